/*
 * Exports a bitmap as a PNG in two ways. getShareUri writes it to a fixed file in the app cache
 * and turns that file into a content URI. The longest configured root that contains the file gives
 * the first path segment, and the rest of the file's path follows it. shareImage sends that URI in
 * a SEND intent through a chooser, optionally limited to one package. saveToGallery instead writes
 * the image into a DCIM folder, through MediaStore on Android 10 and later or as a plain file
 * before that.
 */
package ads;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import app.collection.ItemLists;
import io.CloseUtil;
import storage.FileRootConfig;
import app.runtime.Checks;

public final class ShareHelper {
    /**
     * Each call overwrites cache/images/shared_image.png, so two shares in quick succession both
     * point to the newest image.
     */
    public static Uri getShareUri(ShareHelper shareHelper, Context context, Bitmap bitmap) throws IOException {
        shareHelper.getClass();
        Checks.checkParameter(context, "context");
        Checks.checkParameter(bitmap, "bitmap");
        File imagesDir = new File(context.getCacheDir(), "images");
        imagesDir.mkdirs();
        File imageFile = new File(imagesDir, "shared_image.png");
        FileOutputStream out = new FileOutputStream(imageFile);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseUtil.closeFinally(out, th);
            }
        }
        Map.Entry bestRoot = null;
        // The catch above rethrows after passing the stream to closeFinally, so this line runs
        // only when compress returned normally.
        CloseUtil.closeFinally(out, null);
        // The authority built here, the package name plus ".provider", also becomes the authority
        // of the returned URI.
        FileRootConfig rootConfig = new FileRootConfig(context, context.getPackageName() + ".provider");

        String canonicalPath;
        try {
            canonicalPath = imageFile.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + imageFile);
        }
        // Picks the longest configured root that contains the file
        for (Map.Entry root : (Set<Map.Entry>) rootConfig.roots.entrySet()) {
            String rootPath = ((File) root.getValue()).getPath();
            if (FileRootConfig.isUnderRoot(canonicalPath, rootPath)) {
                // On a tie the first root found is kept, since only a strictly longer path
                // replaces bestRoot.
                if (bestRoot == null || rootPath.length() > ((File) bestRoot.getValue()).getPath().length()) {
                    bestRoot = root;
                }
            }
        }
        if (bestRoot == null) {
            throw new IllegalArgumentException(ItemLists.concat("Failed to find configured root that contains ", canonicalPath));
        }
        String rootPath2 = ((File) bestRoot.getValue()).getPath();
        // For example, root "/data/app/cache" and file "/data/app/cache/images/shared_image.png"
        // give "images/shared_image.png"; for a root that ends in "/", no extra character is
        // skipped.
        String subDir = rootPath2.endsWith("/") ? canonicalPath.substring(rootPath2.length()) : canonicalPath.substring(rootPath2.length() + 1);
        // The root's name is fully encoded while slashes in the sub path are kept, giving a path
        // such as "name/images/shared_image.png".
        String fullPath = Uri.encode((String) bestRoot.getKey()) + "/" + Uri.encode(subDir, "/");

        Uri build = new Uri.Builder().scheme("content").authority(rootConfig.authority).encodedPath(fullPath).build();
        Checks.checkExpressionNotNull(build, "getUriForFile(...)");
        return build;
    }

    public static void saveToGallery(Context context, Bitmap bitmap) throws IOException {
        Checks.checkParameter(context, "context");
        Checks.checkParameter(bitmap, "bitmap");
        // This timestamp is used only as the MediaStore display name; the older branch names its
        // file by currentTimeMillis instead.
        String fileName = new SimpleDateFormat("yyyy.MM.dd G 'at' HH:mm:ss z").format(new Date());
        OutputStream out;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put("_display_name", fileName);
            values.put("mime_type", "image/png");
            values.put("relative_path", "DCIM/Name Latter Dp Maker");
            Uri insert = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Checks.checkNotNull(insert);
            out = resolver.openOutputStream(insert);
            Checks.checkNotNull(out);
        } else {
            File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            String sep = File.separator;
            String dirPath = dcimDir + sep + "/Name Latter Dp Maker";
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdir();
            }
            // Creates the StorageFolder singleton once under a class lock; its constructor creates
            // the DCIM folder when storage is mounted, readable and writable.
            if (StorageFolder.instance == null) {
                synchronized (StorageFolder.class) {
                    if (StorageFolder.instance == null) {
                        context.getApplicationContext();
                        StorageFolder.instance = new StorageFolder();
                    }
                }
            }
            Checks.checkNotNull(StorageFolder.instance);
            File mediaDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + sep + "Name Latter Dp Maker");
            if (!mediaDir.exists()) {
                mediaDir.mkdirs();
            }
            String mediaDirPath = mediaDir.getAbsolutePath();
            Checks.checkExpressionNotNull(mediaDirPath, "getAbsolutePath(...)");
            File imageFile = new File(mediaDirPath + sep + "IMG_" + System.currentTimeMillis() + ".png");
            // The millisecond name makes a clash unlikely; createNewFile leaves an existing file
            // alone, and the stream then overwrites it.
            imageFile.createNewFile();
            out = new FileOutputStream(imageFile);
        }
        // The stream is closed in finally even when compress or flush throws; the exception then
        // propagates and the toast is skipped.
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } finally {
            out.close();
        }
        Toast.makeText(context, "Image Saved", Toast.LENGTH_SHORT).show();
        Checks.checkNotNull(fileName);
    }

    public final void shareImage(Context context, Bitmap bitmap, String packageName) {
        Checks.checkParameter(context, "context");
        Checks.checkParameter(bitmap, "bitmap");
        try {
            Uri uri = getShareUri(this, context, bitmap);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/png");
            // An empty package name leaves the intent open, so the chooser lists every app that
            // accepts it.
            if (packageName.length() != 0) {
                intent.setPackage(packageName);
            }
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent, "Share Image"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
