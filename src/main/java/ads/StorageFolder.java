/*
 * Holds a singleton that ShareHelper creates on first use and a shared ShareHelper instance;
 * building the singleton creates the DCIM media folder only when external storage is mounted,
 * readable and writable.
 */
package ads;

import android.os.Environment;

import app.runtime.Checks;

import java.io.File;

public final class StorageFolder {
    public static StorageFolder instance;
    public static final ShareHelper imageSharer = new ShareHelper();

    public StorageFolder() {
        if (Checks.areEqual(Environment.getExternalStorageState(), "mounted") && Environment.getExternalStorageDirectory().canWrite() && Environment.getExternalStorageDirectory().canRead()) {
            File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            String dirPath = dcimDir + File.separator + "Name Latter Dp Maker";
            File mediaDir = new File(dirPath);
            mediaDir.mkdirs();
        }
    }
}
