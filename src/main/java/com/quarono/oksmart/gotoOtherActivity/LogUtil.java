package com.quarono.oksmart.gotoOtherActivity;

import android.util.Log;

import org.json.JSONObject;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Collections;

/**
 * The app's logging helpers. Everything goes to android.util.Log, except appendToFile, which appends
 * to a file and logs a warning when it cannot.
 */
public final class LogUtil {
    private static final String TAG = "OkSmart";

    private LogUtil() {
    }

    /** Logs the message under tag, with the class and method that called this. */
    public static void logDebugWithCaller(String tag, String msg) {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        Log.d(tag, caller.getClassName() + "." + caller.getMethodName() + ": " + msg);
    }

    public static void logTrace(String msg) {
        Log.v(TAG, msg);
    }

    public static void logMessage(String msg) {
        Log.i(TAG, msg);
    }

    public static void logOkam(String msg) {
        Log.d("okam", msg);
    }

    public static void logPair(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logPairAlt(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logNote(String msg) {
        Log.d(TAG, msg);
    }

    public static void logPlain(String msg) {
        Log.i(TAG, msg);
    }

    public static void logStatus(String msg) {
        Log.i(TAG, "status: " + msg);
    }

    public static void logEvent(String msg) {
        Log.d(TAG, "event: " + msg);
    }

    public static void logDebug(String msg) {
        Log.d(TAG, msg);
    }

    public static void logRecorded(String msg) {
        Log.v(TAG, msg);
    }

    public static void logPushMessage(String title, String content) {
        Log.d("push", title + ": " + content);
    }

    public static void logWithTag(String tag, String msg) {
        Log.d(tag, msg);
    }

    /** Returns the message wrapped as JSON text, {"message":"..."}, and logs it. */
    public static String wrapAsJson(String msg) {
        String json = new JSONObject(Collections.singletonMap("message", msg)).toString();
        Log.d(TAG, json);
        return json;
    }

    /**
     * Appends content to the file at path where it can be opened. Otherwise writes nothing,
     * creates no folders and throws nothing.
     */
    public static void appendToFile(String content, String path, String tag) {
        try (Writer writer = new FileWriter(path, true)) {
            writer.write(content);
        } catch (IOException e) {
            Log.w(tag, "cannot append to " + path);
        }
    }
}
