/*
 * Runnable posted by SplashCallback.onClick. With closeAfterClick set, it performs the click with
 * a SplashCallbackTask as the follow-up action; otherwise it performs a plain click through
 * loadAd.
 */
package com.brilano.sdk.expressad.adwrapper;

import com.brilano.sdk.expressad.foundation.info.AdInfo;

final class SplashShowTask implements Runnable {
    final SplashCallback callback;
    final AdInfo ad;

    SplashShowTask(SplashCallback splashCallback, AdInfo adInfo) {
        this.callback = splashCallback;
        this.ad = adInfo;
    }

    @Override
    public final void run() {
        if (this.callback.closeAfterClick[0]) {
            this.callback.wrapper.loadAdWithCallback(this.ad, "", new SplashCallbackTask(this));
            return;
        }
        this.callback.wrapper.loadAd(this.ad, "");
    }
}
