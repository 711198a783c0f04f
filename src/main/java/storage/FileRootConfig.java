package storage;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The roots a FileProvider authority may share, read from the paths file that the manifest names
 * in the provider's android.support.FILE_PROVIDER_PATHS meta-data. Each root maps its name to a
 * canonical directory; the app's paths file holds cache-path roots only.
 */
public final class FileRootConfig {
    private static final String PATHS_META_DATA = "android.support.FILE_PROVIDER_PATHS";

    public final String authority;
    /** Root name to canonical directory; raw because ShareHelper walks it as raw entries. */
    public final Map roots = new HashMap<String, File>();

    public FileRootConfig(Context context, String authority) {
        this.authority = authority;
        PackageManager packageManager = context.getPackageManager();
        ProviderInfo info = packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        XmlResourceParser parser = info.loadXmlMetaData(packageManager, PATHS_META_DATA);
        if (parser == null) {
            throw new IllegalArgumentException("Missing " + PATHS_META_DATA + " meta-data");
        }
        try {
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG && "cache-path".equals(parser.getName())) {
                    String path = parser.getAttributeValue(null, "path");
                    File root = path != null ? new File(context.getCacheDir(), path) : context.getCacheDir();
                    roots.put(parser.getAttributeValue(null, "name"), root.getCanonicalFile());
                }
            }
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to parse " + PATHS_META_DATA + " meta-data", e);
        } finally {
            parser.close();
        }
    }

    /** True when path is rootPath itself or lies below it; a trailing "/" on rootPath is ignored. */
    public static boolean isUnderRoot(String path, String rootPath) {
        String root = rootPath.endsWith("/") ? rootPath.substring(0, rootPath.length() - 1) : rootPath;
        return path.equals(root) || path.startsWith(root + "/");
    }
}
