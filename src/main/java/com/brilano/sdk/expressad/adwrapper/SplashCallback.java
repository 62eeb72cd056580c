package com.brilano.sdk.expressad.adwrapper;

import com.brilano.sdk.basead.action.AdEventTracker;
import com.brilano.sdk.basead.listener.AdEventInfo;
import com.brilano.sdk.basead.listener.AdEventListener;
import com.brilano.sdk.basead.model.AdErrors;
import com.brilano.sdk.basead.model.AdTrackingInfo;
import com.brilano.sdk.core.common.utils.thread.ThreadHelper;
import com.brilano.sdk.expressad.foundation.info.AdInfo;
import com.brilano.sdk.expressad.out.SplashAdListener;

import java.util.Map;

/**
 * Splash listener. closeAfterClick holds the flag read in showSplash, and closed is
 * shared with the container-detach listener.
 */
final class SplashCallback implements SplashAdListener {
    final ExpressAdWrapper wrapper;
    final boolean[] closeAfterClick;
    final boolean[] closed;
    final Map extras;

    SplashCallback(ExpressAdWrapper expressAdWrapper, boolean[] closeAfterClick, boolean[] closed, Map map) {
        this.wrapper = expressAdWrapper;
        this.closeAfterClick = closeAfterClick;
        this.closed = closed;
        this.extras = map;
    }

    @Override
    public final void onCountdown() {
    }

    @Override
    public final void onLoadSuccess() {
    }

    @Override
    public final void onClose(int closeScene) {
        // A close already reported by a detach of the container is not reported again. Set first,
        // so a detach during or after this close is not reported as a second close.
        if (this.closed[0]) {
            return;
        }
        this.closed[0] = true;
        // Records the scene passed by the ad, overwriting any scene stored earlier. extras must be
        // mutable.
        this.extras.put("close_scene", Integer.valueOf(closeScene));
        AdEventListener listener = this.wrapper.adListener;
        if (listener != null) {
            listener.onAdClosed();
        }
        this.wrapper.releaseAds();
    }

    @Override
    public final void onClick(AdInfo adInfo) {
        // Click handling is posted through ThreadHelper rather than run on the callback thread.
        ThreadHelper.getInstance().post(new SplashShowTask(this, adInfo));
    }

    @Override
    public final void onShowFailed(String message) {
        // A failed show does not mark the splash closed, so a later detach of the container still
        // reports a close.
        AdEventListener listener = this.wrapper.adListener;
        if (listener != null) {
            listener.onShowFailed(AdErrors.create("40002", message));
        }
    }

    @Override
    public final void onShow() {
        AdEventListener listener = this.wrapper.adListener;
        if (listener != null) {
            listener.onAdShow(new AdEventInfo());
        }
        if (this.wrapper.impressionSent) {
            return;
        }
        this.wrapper.impressionSent = true;
        AdEventTracker.track(8, this.wrapper.adUnit, new AdTrackingInfo(this.wrapper.adParams, ""));
    }

    @Override
    public final void onZoomOut() {
    }
}
