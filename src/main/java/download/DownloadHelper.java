/*
 * Keeps one shared instance that reaches the system DownloadManager through a context and reads
 * one download's row by id to find the file it produced. getDownloadUri gives a Uri only when the
 * row exists, its status is successful and it has a local URI.
 */
package download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** The updater's access to the system DownloadManager. */
public class DownloadHelper {
    private static final DownloadHelper instance = new DownloadHelper();

    public static DownloadHelper getInstance() {
        return instance;
    }

    public DownloadManager getDownloadManager(Context context) {
        return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /** The downloaded file of a finished download; null when there is none. */
    public Uri getDownloadUri(Context context, long id) {
        // Try-with-resources closes the cursor on each return, including the early null returns.
        try (Cursor cursor = getDownloadManager(context).query(new DownloadManager.Query().setFilterById(id))) {
            if (cursor == null || !cursor.moveToFirst()
                    || cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) != DownloadManager.STATUS_SUCCESSFUL) {
                return null;
            }
            String localUri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
            return localUri == null ? null : Uri.parse(localUri);
        }
    }
}
