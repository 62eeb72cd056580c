package com.brilano.sdk.expressad.foundation.config;

public final class SdkConfig {
    /** When set, ATBaseActivity leaves cutout insets and immersive flags alone on resume. */
    public static boolean skipWindowAdjustment = false;

    private SdkConfig() {
    }
}
