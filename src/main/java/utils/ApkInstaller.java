package utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** Installs the APK that the updater downloaded. */
public final class ApkInstaller {
    /** The preferences where the updater keeps the id of its download. */
    public static final String PREFS = "updater";
    public static final String KEY_DOWNLOAD_ID = "download_id";
    private static final String APK_TYPE = "application/vnd.android.package-archive";
    /** The manifest's FileProvider, which hands the installer a content Uri of the download. */
    private static final String AUTHORITY = "com.quarono.oksmart.fileprovider";

    private ApkInstaller() {
    }

    /** The kept download id, -1 when none is kept. */
    public static long getDownloadId(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(KEY_DOWNLOAD_ID, -1);
    }

    /** The file at uri is an APK that the package manager can read. */
    public static boolean isApkValid(Context context, Uri uri) {
        String path = uri.getPath();
        return path != null && context.getPackageManager().getPackageArchiveInfo(path, 0) != null;
    }

    /**
     * Starts the system installer for the APK at the file uri, in a new task, with read access
     * granted to the content Uri that the FileProvider gives for that file.
     */
    public static void startInstall(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(context, AUTHORITY, new File(uri.getPath())), APK_TYPE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
