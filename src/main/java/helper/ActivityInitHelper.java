package helper;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps the app's live screens: a screen adds itself when it starts and releases itself when it
 * ends. Weak keys, so a screen that never releases itself is not kept alive.
 */
public final class ActivityInitHelper {
    private static final Set<Activity> liveActivities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

    private ActivityInitHelper() {
    }

    public static synchronized void init(Activity activity) {
        liveActivities.add(activity);
    }

    public static synchronized void release(Context context) {
        liveActivities.remove(context);
    }

    public static synchronized List<Activity> getLiveActivities() {
        return new ArrayList<>(liveActivities);
    }
}
