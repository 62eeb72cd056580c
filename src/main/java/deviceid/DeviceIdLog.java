/*
 * Sends OAID messages to logcat under one tag, only while the static enabled flag is set:
 * Throwables as warnings with stack trace, anything else as debug text.
 */
package deviceid;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 * OAID 日志输出，默认不打开日志功能。
 */
public final class DeviceIdLog {

    private static final String TAG = "OAID";

    /** 日志开关，默认关闭 */
    private static boolean enabled;

    public static void log(@NonNull Object message) {
        if(!enabled) return;
        if (message instanceof Throwable) {
            Log.w(TAG, (Throwable) message);
        } else {
            Log.d(TAG, message.toString());
        }
    }
}
