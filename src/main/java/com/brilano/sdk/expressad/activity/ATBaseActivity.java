package com.brilano.sdk.expressad.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.OrientationEventListener;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.brilano.sdk.expressad.foundation.config.SdkConfig;

public abstract class ATBaseActivity extends Activity {
    private static final String TAG = "ATBaseActivity";
    /* 1 = rotation 90, 2 = rotation 270, 3 = rotation 0, 4 = rotation 180; -1 until first known */
    int rotationState = -1;
    private Display display;
    private OrientationEventListener orientationListener;

    private void setImmersiveFlags() {
        try {
            getWindow().addFlags(67108864);
            getWindow().getDecorView().setSystemUiVisibility(4098);
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Must run before any content is set, so subclasses call setContentView after
            // super.onCreate.
            requestWindowFeature(1);
            getWindow().setFlags(1024, 1024);
            getWindow().addFlags(512);
            setImmersiveFlags();
            // Called only to cache the display. The return value is unused here.
            getDisplayRotation();
            Window window = getWindow();
            if (window == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= 28) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                if (Build.VERSION.SDK_INT >= 30) {
                    // Cutout mode 3 (always) exists only from API 30. Older releases get 1 (short
                    // edges).
                    layoutParams.layoutInDisplayCutoutMode = 3;
                } else {
                    layoutParams.layoutInDisplayCutoutMode = 1;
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
        // Below API 29, a failure in super.onResume finishes the activity instead of propagating.
        if (Build.VERSION.SDK_INT < 29) {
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
        if (!SdkConfig.skipWindowAdjustment) {
            applyCutoutInsets();
            setImmersiveFlags();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied on focus changes because the system can clear the hide-navigation flags.
        setImmersiveFlags();
    }

    /**
     * Returns Surface rotation 0..3, or -1 when no display is available or the query throws. The
     * display is looked up once and cached.
     */
    private int getDisplayRotation() {
        if (this.display == null) {
            if (Build.VERSION.SDK_INT >= 30) {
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
        // Rate 1 is SensorManager.SENSOR_DELAY_GAME.
        OrientationEventListener local1 = new OrientationEventListener(this, 1) {
            @Override
            public final void onOrientationChanged(int orientation) {
                int rotation = ATBaseActivity.this.getDisplayRotation();
                // A failed rotation query (-1) is treated as natural orientation.
                if (rotation < 0) {
                    rotation = 0;
                }
                // Only a change of rotationState reposts applyCutoutInsets. The sensor fires on
                // every sample, so without this check each sample would queue another delayed run.
                if (rotation == 1 && ATBaseActivity.this.rotationState != 1) {
                    ATBaseActivity.this.rotationState = 1;
                    ATBaseActivity.this.applyCutoutInsets();
                } else if (rotation == 3 && ATBaseActivity.this.rotationState != 2) {
                    ATBaseActivity.this.rotationState = 2;
                    ATBaseActivity.this.applyCutoutInsets();
                } else if (rotation == 0 && ATBaseActivity.this.rotationState != 3) {
                    ATBaseActivity.this.rotationState = 3;
                    ATBaseActivity.this.applyCutoutInsets();
                } else if (rotation == 2 && ATBaseActivity.this.rotationState != 4) {
                    ATBaseActivity.this.rotationState = 4;
                    ATBaseActivity.this.applyCutoutInsets();
                }
            }
        };
        this.orientationListener = local1;
        if (local1.canDetectOrientation()) {
            this.orientationListener.enable();
            return;
        }
        this.orientationListener.disable();
        this.orientationListener = null;
    }

    /**
     * rotation is in degrees (0, 90, 180 or 270), or -1 when no cutout was read. The insets are
     * the cutout's safe insets in pixels, all 0 when there is no cutout.
     */
    public abstract void onSafeInsetsChanged(int rotation, int left, int right, int top, int bottom);

    /**
     * Posted 500 ms later so the root insets reflect the layout after a rotation settles. It runs
     * on the decor view's UI thread, and every failure inside is swallowed.
     */
    public final void applyCutoutInsets() {
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public final void run() {
                try {
                    int rotation = -1;
                    int sdkInt = Build.VERSION.SDK_INT;
                    WindowInsets windowInsets = ATBaseActivity.this.getWindow().getDecorView().getRootWindowInsets();
                    int left = 0;
                    int right = 0;
                    int top = 0;
                    int bottom = 0;
                    // Below API 28, without insets, or without a cutout, the callback gets zero
                    // insets and rotation -1.
                    if (windowInsets != null && sdkInt >= 28) {
                        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                        if (displayCutout != null) {
                            left = displayCutout.getSafeInsetLeft();
                            right = displayCutout.getSafeInsetRight();
                            top = displayCutout.getSafeInsetTop();
                            bottom = displayCutout.getSafeInsetBottom();

                            int displayRotation = ATBaseActivity.this.getDisplayRotation();
                            if (ATBaseActivity.this.rotationState == -1) {
                                if (displayRotation == 0) {
                                    ATBaseActivity.this.rotationState = 3;
                                } else if (displayRotation == 1) {
                                    ATBaseActivity.this.rotationState = 1;
                                } else if (displayRotation == 2) {
                                    ATBaseActivity.this.rotationState = 4;
                                } else if (displayRotation == 3) {
                                    ATBaseActivity.this.rotationState = 2;
                                }
                                int rotationState = ATBaseActivity.this.rotationState;
                            }
                            // Maps Surface rotation to degrees, e.g. displayRotation 1 gives
                            // rotation 90 and rotationState 1.
                            if (displayRotation != 0) {
                                if (displayRotation != 1) {
                                    if (displayRotation != 2) {
                                        if (displayRotation == 3) {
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
