/*
 * Runs a full-screen activity that hides the system bars, lays its window into the display cutout
 * and reports the cutout's safe insets and display rotation to a subclass. onCreate sets the
 * window flags and cutout mode, and onResume schedules an insets pass unless
 * SdkConfig.skipWindowAdjustment is set. Each pass reads the root window insets 500 ms later,
 * calls onSafeInsetsChanged, and on its first run installs an orientation listener. The listener
 * schedules a new pass whenever the display rotation moves to a different quarter turn, and
 * onDestroy disables it. rotationState is shared between the listener and the insets pass so that
 * one rotation is reported once.
 */
package com.brilano.sdk.expressad.activity;

import android.app.Activity;
import android.content.Context;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.brilano.sdk.expressad.foundation.config.SdkConfig;

public abstract class ATBaseActivity extends Activity {
    private static final String TAG = "ATBaseActivity";
    /* 1 = rotation 90, 2 = rotation 270, 3 = rotation 0, 4 = rotation 180; -1 until first known */
    int rotationState = -1;
    /**
     * Filled on the first getDisplayRotation call and reused afterwards; it is never refreshed.
     */
    private Display display;
    /**
     * Null until the first insets pass creates it, and null again after onDestroy or when the
     * device cannot detect orientation.
     */
    private OrientationEventListener orientationListener;

    /**
     * Makes the status bar translucent and hides the navigation bar in sticky immersive mode, so
     * bars swiped in by the user hide again on their own. It is reapplied on create, on resume and
     * on every focus change, and any failure is swallowed.
     */
    private void setImmersiveFlags() {
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // requestWindowFeature only works before content is added, so subclasses must call
            // super.onCreate before setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            setImmersiveFlags();
            // The returned rotation is discarded; the call is made to cache the display field
            // early.
            getDisplayRotation();
            Window window = getWindow();
            if (window == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // The always cutout mode exists only from API 30. Older releases get short
                    // edges.
                    layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
                } else {
                    layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                }
                window.setAttributes(layoutParams);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.orientationListener != null) {
            this.orientationListener.disable();
            this.orientationListener = null;
        }
    }

    @Override
    protected void onResume() {
        // Below API 29 a throw from super.onResume is caught and the activity finishes instead of
        // crashing; from API 29 on the exception propagates.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                super.onResume();
            } catch (Throwable e) {
                try {
                    finish();
                } catch (Throwable e1) {
                }
            }
        } else {
            super.onResume();
        }
        // With this flag set, onResume schedules no insets pass, so no listener is created from
        // here and onSafeInsetsChanged is not called.
        if (!SdkConfig.skipWindowAdjustment) {
            applyCutoutInsets();
            setImmersiveFlags();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        setImmersiveFlags();
    }

    /**
     * Returns a Surface.ROTATION_* value from 0 to 3, or -1 when no display is available or the
     * query throws. API 30 and later use the activity's own display; older releases use the
     * default display.
     */
    private int getDisplayRotation() {
        if (this.display == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                this.display = getDisplay();
            } else {
                this.display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            }
        }
        if (this.display != null) {
            try {
                return this.display.getRotation();
            } catch (Throwable th) {
                return -1;
            }
        } else {
            return -1;
        }
    }

    private void setupOrientationListener() {
        // Sensor events arrive at game rate, but the raw degree value is ignored and only the
        // display rotation is compared.
        this.orientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_GAME) {
            @Override
            public final void onOrientationChanged(int orientation) {
                int rotation = ATBaseActivity.this.getDisplayRotation();
                // An unknown rotation is treated as ROTATION_0, so a failed query sets state 3.
                if (rotation < 0) {
                    rotation = 0;
                }
                // Each branch acts only when the state changes. For example, turning from
                // ROTATION_0 (state 3) to ROTATION_90 sets state 1 and schedules one insets pass;
                // later events at 90 do nothing.
                if (rotation == Surface.ROTATION_90 && ATBaseActivity.this.rotationState != 1) {
                    ATBaseActivity.this.rotationState = 1;
                    ATBaseActivity.this.applyCutoutInsets();
                } else if (rotation == Surface.ROTATION_270 && ATBaseActivity.this.rotationState != 2) {
                    ATBaseActivity.this.rotationState = 2;
                    ATBaseActivity.this.applyCutoutInsets();
                } else if (rotation == Surface.ROTATION_0 && ATBaseActivity.this.rotationState != 3) {
                    ATBaseActivity.this.rotationState = 3;
                    ATBaseActivity.this.applyCutoutInsets();
                } else if (rotation == Surface.ROTATION_180 && ATBaseActivity.this.rotationState != 4) {
                    ATBaseActivity.this.rotationState = 4;
                    ATBaseActivity.this.applyCutoutInsets();
                }
            }
        };
        // Without an orientation sensor the listener is dropped and the field reset to null, so
        // the next insets pass tries again.
        if (this.orientationListener.canDetectOrientation()) {
            this.orientationListener.enable();
            return;
        }
        this.orientationListener.disable();
        this.orientationListener = null;
    }

    /**
     * rotation is in degrees (0, 90, 180 or 270), or -1 when there are no insets, no cutout, the
     * release is below API 28, or the rotation is unknown; in the first three cases all four
     * insets are zero. It is called on the thread that runs the decor view's posted tasks.
     */
    public abstract void onSafeInsetsChanged(int rotation, int left, int right, int top, int bottom);

    /**
     * Each call posts its own task on the decor view that runs 500 ms later, so several calls in
     * quick succession produce several callbacks.
     */
    public final void applyCutoutInsets() {
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public final void run() {
                try {
                    int rotation = -1;
                    WindowInsets windowInsets = ATBaseActivity.this.getWindow().getDecorView().getRootWindowInsets();
                    int left = 0;
                    int right = 0;
                    int top = 0;
                    int bottom = 0;
                    if (windowInsets != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                        if (displayCutout != null) {
                            left = displayCutout.getSafeInsetLeft();
                            right = displayCutout.getSafeInsetRight();
                            top = displayCutout.getSafeInsetTop();
                            bottom = displayCutout.getSafeInsetBottom();

                            int displayRotation = ATBaseActivity.this.getDisplayRotation();
                            // The state is seeded only while it is still -1, so the listener does
                            // not fire again for the rotation just reported. For example, a start
                            // at ROTATION_90 sets state 1, and the listener's first event at 90 is
                            // ignored.
                            if (ATBaseActivity.this.rotationState == -1) {
                                if (displayRotation == Surface.ROTATION_0) {
                                    ATBaseActivity.this.rotationState = 3;
                                } else if (displayRotation == Surface.ROTATION_90) {
                                    ATBaseActivity.this.rotationState = 1;
                                } else if (displayRotation == Surface.ROTATION_180) {
                                    ATBaseActivity.this.rotationState = 4;
                                } else if (displayRotation == Surface.ROTATION_270) {
                                    ATBaseActivity.this.rotationState = 2;
                                }
                            }
                            // Converts the Surface constant to degrees; for example, ROTATION_180
                            // gives 180. A -1 from getDisplayRotation leaves rotation at -1 even
                            // though the insets were filled.
                            if (displayRotation != Surface.ROTATION_0) {
                                if (displayRotation != Surface.ROTATION_90) {
                                    if (displayRotation != Surface.ROTATION_180) {
                                        if (displayRotation == Surface.ROTATION_270) {
                                            rotation = 270;
                                        }
                                    } else {
                                        rotation = 180;
                                    }
                                } else {
                                    rotation = 90;
                                }
                            } else {
                                rotation = 0;
                            }
                        }
                    }
                    ATBaseActivity.this.onSafeInsetsChanged(rotation, left, right, top, bottom);

                    // The listener is created lazily after the first insets pass. If orientation
                    // can't be detected it stays null, so each later pass tries again. A pass that
                    // runs after onDestroy creates none, as nothing would disable it.
                    if (ATBaseActivity.this.orientationListener == null && !ATBaseActivity.this.isDestroyed()) {
                        ATBaseActivity.this.setupOrientationListener();
                    }
                } catch (Throwable e) {
                    // Any failure here is swallowed, so that pass neither calls
                    // onSafeInsetsChanged nor creates the listener.
                    e.getMessage();
                }
            }
        }, 500);
    }

    private void closeActivity() {
        try {
            finish();
        } catch (Throwable th) {
        }
    }
}
