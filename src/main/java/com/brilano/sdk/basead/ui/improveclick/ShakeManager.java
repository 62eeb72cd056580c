/*
 * Sends shake gestures from one shared sensor handler to registered listeners and lets a single
 * listener claim each shake. Listeners join and leave under a shared lock: the first to join
 * registers the handler with ShakeSensorManager, and the last to leave unregisters it. Each
 * reading is compared with the last accepted one and then offered to the listeners' thumb views in
 * ascending priority order. The first view that handles it turns dispatch off until enableShake
 * runs, or until the list grows from empty to one listener. Screen size and default thumb size in
 * pixels are also cached here.
 */
package com.brilano.sdk.basead.ui.improveclick;

import android.content.Context;
import android.hardware.SensorEvent;

import com.brilano.sdk.basead.ui.ShakeNativeBorderThumbView;
import com.brilano.sdk.core.common.init.MediationManager;
import com.brilano.sdk.core.common.utils.ParamUtils;
import com.brilano.sdk.core.common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ShakeManager {
    private final String className = ShakeManager.class.getSimpleName();

    public interface ShakeListener {
        int getPriority();
        ShakeNativeBorderThumbView.ShakeHandler getThumbView();
    }

    /**
     * Read and changed only while holding lock, apart from its creation in the constructor.
     */
    List<ShakeListener> listeners;
    Object lock;

    private boolean shakeEnabled;

    com.brilano.sdk.basead.sensor.SensorEventHandler sensorListener;

    /**
     * Default thumb size in dp, converted to pixels once by getDefaultHeight and getDefaultWidth.
     */
    private final int maxHeightDp;
    private final int maxWidthDp;
    private int heightPx;
    private int widthPx;
    private int screenHeight;

    public final int getScreenHeight() {
        // Zero means not yet measured; the first call fills the cache from MediationManager's
        // context, and later calls return the stored value.
        if (screenHeight == 0) {
            screenHeight = ScreenUtils.getScreenHeight(MediationManager.getInstance().getContext());
        }
        return screenHeight;
    }

    public final int getScreenWidth() {
        if (screenWidth == 0) {
            screenWidth = ScreenUtils.getScreenWidth(MediationManager.getInstance().getContext());
        }
        return screenWidth;
    }

    private int screenWidth;

    public ShakeManager() {
        this.lock = new Object();
        this.shakeEnabled = true;
        this.maxHeightDp = 148;
        this.maxWidthDp = 50;
        this.heightPx = 0;
        this.widthPx = 0;
        this.screenHeight = 0;
        this.screenWidth = 0;
        this.lastX = 0.0f;
        this.lastY = 0.0f;
        this.lastZ = 0.0f;
        this.sensorListener = new com.brilano.sdk.basead.sensor.SensorEventHandler() {
            @Override
            public final boolean onSensorEvent(final SensorEvent sensorEvent) {
                synchronized (lock) {
                    float x = 0.0f;
                    float y = 0.0f;
                    float z = 0.0f;
                    if (sensorEvent != null) {
                        final float[] values = sensorEvent.values;
                        if (values != null && values.length >= 3) {
                            // All three axes are negated; a null event, or one with fewer than
                            // three values, yields 0, 0, 0.
                            x = -values[0];
                            y = -values[1];
                            z = -values[2];
                        }
                    }
                    // Ignore readings that barely differ from the previous one
                    if (lastX != 0.0f || lastY != 0.0f || lastZ != 0.0f) {
                        if (Math.abs(x - lastX) + Math.abs(y - lastY) + Math.abs(z - lastZ) < 0.5) {
                            return false;
                        }
                    }
                    lastX = x;
                    lastY = y;
                    lastZ = z;
                    // The stored values update even while dispatch is off, so the filter keeps
                    // following movement between shakes.
                    if (!shakeEnabled) {
                        return false;
                    }
                    final Iterator<ShakeListener> iterator = ShakeManager.this.listeners.iterator();
                    final List<ShakeEntry> list = new ArrayList<ShakeEntry>();
                    while (iterator.hasNext()) {
                        final ShakeListener shakeListener = iterator.next();
                        list.add(new ShakeEntry(shakeListener.getPriority(), shakeListener));
                    }
                    // Collections.sort is stable, so listeners with equal priority keep the order
                    // in which they were added.
                    Collections.sort(list);
                    // The first listener (lowest priority value) that handles the shake wins
                    for (final ShakeEntry shakeEntry : list) {
                        final ShakeNativeBorderThumbView.ShakeHandler thumbView = shakeEntry.listener.getThumbView();
                        if (thumbView.handleShake(sensorEvent)) {
                            shakeEntry.listener.hashCode();
                            // Once one listener handles a shake, later readings reach no listener
                            // until enableShake or a new first listener turns dispatch back on.
                            shakeEnabled = false;
                            return true;
                        }
                    }
                    return false;
                }
            }
        };
        this.listeners = new ArrayList<ShakeListener>();
    }

    public static ShakeManager getInstance() {
        if (ShakeManager.instance == null) {
            // Double-checked locking on the volatile field means concurrent first calls create one
            // instance.
            synchronized (ShakeManager.class) {
                if (ShakeManager.instance == null) {
                    ShakeManager.instance = new ShakeManager();
                }
            }
        }
        return ShakeManager.instance;
    }

    public final void removeListener(final ShakeListener shakeListener) {
        synchronized (lock) {
            listeners.remove(shakeListener);
            shakeListener.hashCode();
            listeners.size();
            if (listeners.size() == 0) {
                com.brilano.sdk.core.express.sensor.ShakeSensorManager.getInstance().unregister(sensorListener);
            }
        }
    }

    public final void enableShake() {
        synchronized (lock) {
            shakeEnabled = true;
        }
    }

    public final void addListener(final ShakeListener shakeListener) {
        synchronized (lock) {
            // A listener that is already present by equals is ignored, so it cannot be offered the
            // same reading twice.
            if (listeners.contains(shakeListener)) {
                return;
            }
            listeners.add(shakeListener);
            shakeListener.hashCode();
            listeners.size();
            // Registering only on the change from zero to one listener keeps the handler
            // registered once, which matches the unregister in removeListener when the count
            // returns to zero.
            if (listeners.size() == 1) {
                shakeEnabled = true;
                com.brilano.sdk.core.express.sensor.ShakeSensorManager.getInstance().register(sensorListener);
            }
        }
    }

    private static volatile ShakeManager instance;


    private float lastX;
    private float lastY;
    private float lastZ;

    public final int getDefaultWidth(final Context context) {
        // The context of the first call decides the cached value; contexts passed later are
        // ignored.
        if (widthPx == 0) {
            widthPx = ParamUtils.dip2px(context, maxWidthDp);
        }
        return widthPx;
    }

    public final int getDefaultHeight(final Context context) {
        if (heightPx == 0) {
            heightPx = ParamUtils.dip2px(context, maxHeightDp);
        }
        return heightPx;
    }

    public final class ShakeEntry implements Comparable {
        public ShakeListener listener;
        public int priority;

        public ShakeEntry(final int priority, final ShakeListener listener) {
            super();
            this.priority = priority;
            this.listener = listener;
        }

        @Override
        public final int compareTo(final Object o) {
            if (o instanceof ShakeEntry) {
                // Sorts in ascending order of priority, so for priorities 5 and 2 the entry with 2
                // comes first; an object that is not a ShakeEntry compares as equal.
                return this.priority - ((ShakeEntry) o).priority;
            }
            return 0;
        }
    }
}
