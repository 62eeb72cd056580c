/*
 * Adapts one loaded ad content object (a TemplateBannerView, NativeAdvancedAd, SplashAd or
 * RewardVideoAd) to the generic wrapper API. Most public methods check the content's runtime type
 * with instanceof and forward to it, or return false, null or 0 when the type does not match.
 * Clicks reported by the content go through loadAd or loadAdWithCallback, which keep one
 * AdActionController per ad id in cache, fill in tracking info and call performClick. Shows call
 * adListener and send tracking event 8 at most once, guarded by impressionSent, which this class
 * shares with the reward and splash callbacks. Closes call releaseAds, which releases the base
 * controller and every cached one.
 */
package com.brilano.sdk.expressad.adwrapper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.brilano.sdk.basead.action.AdActionController;
import com.brilano.sdk.basead.action.AdEventTracker;
import com.brilano.sdk.basead.ad.wrapper.AdContent;
import com.brilano.sdk.basead.ad.wrapper.BaseAdWrapper;
import com.brilano.sdk.basead.listener.AdEventInfo;
import com.brilano.sdk.basead.listener.AdEventListener;
import com.brilano.sdk.basead.model.AdTrackingInfo;
import com.brilano.sdk.basead.model.ClickDetail;
import com.brilano.sdk.core.api.IOfferClickHandler;
import com.brilano.sdk.core.common.entity.AdRequestInfo;
import com.brilano.sdk.core.common.entity.AdUnitInfo;
import com.brilano.sdk.core.common.utils.thread.ThreadHelper;
import com.brilano.sdk.expressad.advanced.core.NativeAdvancedAd;
import com.brilano.sdk.expressad.foundation.info.AdInfo;
import com.brilano.sdk.expressad.out.BannerAdListener;
import com.brilano.sdk.expressad.out.NativeAdvancedListener;
import com.brilano.sdk.expressad.out.TemplateBannerView;
import com.brilano.sdk.expressad.reward.core.RewardVideoAd;
import com.brilano.sdk.expressad.splash.core.SplashAd;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ExpressAdWrapper extends BaseAdWrapper {
    /**
     * Read by this class and by the reward and splash callbacks. Each reads it into a local and
     * null-checks it, because destroy sets it to null.
     */
    public AdEventListener adListener;
    /**
     * The runtime type of this object decides which of the show, size and playback methods do
     * anything. Only destroy, for a banner, sets it to null.
     */
    AdContent adContent;
    AdRequestInfo adParams;
    AdUnitInfo adUnit;
    /**
     * Base controller built in the constructor. It is the template for per-ad controllers, and its
     * null state is the signal that releaseAds has run.
     */
    protected AdActionController adController;
    /**
     * Maps an ad id to its controller. It is created lazily with capacity 2 and emptied by
     * releaseAds.
     */
    protected ConcurrentHashMap<String, AdActionController> cache;
    Context context;
    final String tag = ExpressAdWrapper.class.getSimpleName();
    /**
     * Also set by RewardVideoCallback, RewardVideoPlayCallback and SplashCallback. The first show
     * of any kind sets it, so tracking event 8 is sent once per wrapper, not once per show.
     */
    boolean impressionSent = false;
    private void reportEvent(int eventType) {
        AdEventTracker.track(eventType, adUnit, new AdTrackingInfo(adParams, ""));
    }

    /**
     * Performs a click for adInfo with no follow-up action. It is called by the banner and native
     * listeners and by SplashShowTask.
     */
    protected final synchronized void loadAd(AdInfo adInfo, String extra) {
        loadAdWithCallback(adInfo, extra, null);
    }

    /**
     * The method is synchronized, so the get-then-put on cache runs for one click at a time and
     * two clicks on the same id share one controller. Any Throwable is printed and swallowed, so a
     * failed click never reaches the caller.
     */
    protected final synchronized void loadAdWithCallback(AdInfo adInfo, String extra, final Runnable onClickAction) {
        try {
            // After releaseAds has cleared adController, clicks are dropped silently.
            if (this.adController == null) {
                return;
            }
            if (this.cache == null) {
                this.cache = new ConcurrentHashMap<>(2);
            }
            // One action controller per ad, created on first use
            AdActionController controller = this.cache.get(adInfo.getId());
            if (controller == null) {
                // The factory derives the new controller from the base one. A null result means no
                // click is performed.
                controller = AdControllerFactory.create(this.adController, adInfo);
                this.cache.put(adInfo.getId(), controller);
            }
            if (controller != null) {
                AdTrackingInfo trackingInfo = new AdTrackingInfo(this.adParams, extra);
                AdContent content = this.adContent;
                // View geometry comes only from NativeAdvancedAd content. For banner, splash and
                // reward video content the tracking info carries no size or position.
                View adView = content instanceof NativeAdvancedAd ? ((NativeAdvancedAd) content).getAdView() : null;
                if (adView != null) {
                    trackingInfo.viewHeight = adView.getHeight();
                    trackingInfo.viewWidth = adView.getWidth();
                    // A failure here leaves screenX and screenY unset but keeps the size. For
                    // example, a 1080x300 view at (0, 120) gives viewWidth 1080, viewHeight 300,
                    // screenX 0 and screenY 120.
                    try {
                        int[] location = new int[2];
                        adView.getLocationOnScreen(location);
                        trackingInfo.screenX = location[0];
                        trackingInfo.screenY = location[1];
                    } catch (Throwable ignored) {
                    }
                    // This is a fixed value whenever a view exists, not a measured one.
                    trackingInfo.visiblePercent = 100;
                }
                trackingInfo.clickDetail = new ClickDetail();
                // The listener is replaced on every click, so a cached controller always runs the
                // onClickAction of the latest click.
                controller.setListener(new AdActionController.Listener() {
                    @Override
                    public final void onClickStart() {
                    }

                    @Override
                    public final void onClickEnd() {
                    }

                    @Override
                    public final void onClick() {
                        AdEventListener listener = ExpressAdWrapper.this.adListener;
                        if (listener != null) {
                            listener.onAdClick(new AdEventInfo().setTypes(1, 13));
                        }
                        // The follow-up runs after adListener has been told of the click.
                        // SplashShowTask supplies one only when closeAfterClick is set.
                        if (onClickAction != null) {
                            onClickAction.run();
                        }
                    }

                    @Override
                    public final boolean interceptClick(String url, IOfferClickHandler clickHandler) {
                        // Returns false for every url and never intercepts a click.
                        return false;
                    }

                    @Override
                    public final void onDeeplinkResult(boolean success) {
                        AdEventListener listener = ExpressAdWrapper.this.adListener;
                        if (listener != null) {
                            listener.onDeeplinkCallback(success);
                        }
                    }
                });
                // Runs last, after the listener is attached, so callbacks raised during the click
                // reach the listener set above.
                controller.performClick(trackingInfo);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void destroy() {
        // Only the banner reference is cleared. Splash and native content are released but stay
        // referenced, RewardVideoAd content is not released here, and the controllers are left to
        // releaseAds.
        if (this.adContent instanceof TemplateBannerView) {
            ((TemplateBannerView) this.adContent).release();
            this.adContent = null;
        }
        // Read after the banner branch, so for a banner it is null and both checks below are
        // skipped.
        AdContent content = this.adContent;
        if (content != null && (content instanceof SplashAd)) {
            ((SplashAd) content).release();
        }
        if (content != null && (content instanceof NativeAdvancedAd)) {
            ((NativeAdvancedAd) content).release();
        }
        // Later content callbacks still arrive but reach no app listener, because every one of
        // them null-checks adListener.
        this.adListener = null;
    }

    /**
     * Called on close by the banner listener, the splash paths and both reward callbacks. The base
     * controller is released first; after that, loadAdWithCallback returns at once.
     */
    protected final void releaseAds() {
        AdActionController controller = this.adController;
        if (controller != null) {
            controller.release();
            this.adController = null;
        }
        ConcurrentHashMap<String, AdActionController> controllers = this.cache;
        // Stops here if the cache was never created or is already empty.
        if (controllers == null || controllers.size() <= 0) {
            return;
        }
        // ConcurrentHashMap permits iterator removal during iteration and never holds null values,
        // so every entry is released and removed.
        Iterator<Map.Entry<String, AdActionController>> it = this.cache.entrySet().iterator();
        while (it.hasNext()) {
            AdActionController value = it.next().getValue();
            if (value != null) {
                value.release();
                it.remove();
            }
        }
    }

    @Override
    public final boolean isReady() {
        AdContent content = this.adContent;
        // Returns false when there is no content, for example after destroy has cleared a banner.
        return content != null && content.isReady();
    }

    @Override
    public final void bindBannerListener() {
        // Does nothing unless the content is a TemplateBannerView.
        AdContent content = this.adContent;
        if (content != null && (content instanceof TemplateBannerView)) {
            ((TemplateBannerView) content).setBannerAdListener(new BannerAdListener() {
                @Override
                public final void onClose() {
                    AdEventListener listener = ExpressAdWrapper.this.adListener;
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                    // A banner close releases all controllers after notifying the listener, so
                    // later clicks on this wrapper are ignored.
                    ExpressAdWrapper.this.releaseAds();
                }

                @Override
                public final void onShow() {
                    AdEventListener listener = ExpressAdWrapper.this.adListener;
                    if (listener != null) {
                        listener.onAdShow(new AdEventInfo());
                    }
                    // The impression is reported only once
                    if (ExpressAdWrapper.this.impressionSent) {
                        return;
                    }
                    ExpressAdWrapper.this.impressionSent = true;
                    AdEventTracker.track(8, ExpressAdWrapper.this.adUnit, new AdTrackingInfo(ExpressAdWrapper.this.adParams, ""));
                }

                @Override
                public final void onLoadSuccess() {
                }

                @Override
                public final void onShowFullScreen() {
                }

                @Override
                public final void onCloseFullScreen() {
                }

                @Override
                public final void onLoadFailed(String message) {
                }

                @Override
                public final void onLeaveApp() {
                }

                @Override
                public final void onClick(final AdInfo adInfo) {
                    // Banner clicks are posted through ThreadHelper. The native listener's onClick
                    // instead calls loadAd directly on the calling thread.
                    ThreadHelper.getInstance().post(new Runnable() {
                        @Override
                        public final void run() {
                            ExpressAdWrapper.this.loadAd(adInfo, "");
                        }
                    });
                }
            });
        }
    }

    @Override
    public final void setAdEventListener(AdEventListener listener) {
        this.adListener = listener;
    }

    @Override
    public final boolean showRewardVideo(final Activity activity, final Map<String, Object> map, final String extraInfo, final String unitId) {
        // These flags are one-element arrays so that the callback can set them. They are new for
        // each call, so each show can notify play start and play end once.
        final boolean[] endNotified = {false};
        final boolean[] startNotified = {false};
        AdContent content = this.adContent;
        if (content instanceof RewardVideoAd) {
            ((RewardVideoAd) content).setRewardListener(new RewardVideoPlayCallback(this, map, extraInfo, startNotified, unitId, endNotified));
            ((RewardVideoAd) this.adContent).show(activity, "", "", "", this.adParams);
            // True means show was requested, not that it succeeded. The outcome arrives later
            // through onShowSuccess or onShowFail.
            return true;
        }
        return false;
    }

    @Override
    public final void setCloseStyle(int style) {
        // Like setSize, setMute, setPlayMode, pause and resume, this acts only on NativeAdvancedAd
        // content and is silently ignored for any other type.
        AdContent content = this.adContent;
        if (content instanceof NativeAdvancedAd) {
            ((NativeAdvancedAd) content).setCloseStyle(style);
        }
    }

    @Override
    public final void setSize(int width, int height) {
        AdContent content = this.adContent;
        if (content instanceof NativeAdvancedAd) {
            ((NativeAdvancedAd) content).setSize(width, height);
        }
    }

    @Override
    public final boolean showInterstitialVideo(Activity activity, Map<String, Object> map, String extraInfo, String unitId) {
        // Uses RewardVideoCallback, which tracks only the end of play. This path never sends
        // onVideoAdPlayStart or onRewarded.
        AdContent content = this.adContent;
        if (content instanceof RewardVideoAd) {
            boolean[] endNotified = {false};
            ((RewardVideoAd) content).setRewardListener(new RewardVideoCallback(this, map, extraInfo, unitId, endNotified));
            ((RewardVideoAd) this.adContent).show(activity, "", "", "", this.adParams);
            return true;
        }
        return false;
    }

    @Override
    public final void resume() {
        AdContent content = this.adContent;
        if (content instanceof NativeAdvancedAd) {
            ((NativeAdvancedAd) content).resume(3);
        }
    }

    @Override
    public final int getNativeStatus() {
        AdContent content = this.adContent;
        if (content instanceof NativeAdvancedAd) {
            return ((NativeAdvancedAd) content).getStatus();
        }
        // Returns 0 for any content that is not a NativeAdvancedAd.
        return 0;
    }

    @Override
    public final void setMute(int mute) {
        AdContent content = this.adContent;
        if (content instanceof NativeAdvancedAd) {
            ((NativeAdvancedAd) content).setMute(mute);
        }
    }

    @Override
    public final void setPlayMode(int mode) {
        AdContent content = this.adContent;
        if (content instanceof NativeAdvancedAd) {
            ((NativeAdvancedAd) content).setPlayMode(mode);
        }
    }

    @Override
    public final void pause() {
        AdContent content = this.adContent;
        if (content instanceof NativeAdvancedAd) {
            ((NativeAdvancedAd) content).pause(3);
        }
    }

    @Override
    public final View getBannerView() {
        AdContent content = this.adContent;
        if (content != null && (content instanceof TemplateBannerView)) {
            // The banner content is itself the View that is returned.
            return (TemplateBannerView) content;
        }
        return null;
    }

    @Override
    public final View getNativeView() {
        AdContent content = this.adContent;
        if (content instanceof NativeAdvancedAd) {
            return ((NativeAdvancedAd) content).getAdView();
        }
        return null;
    }

    @Override
    public final void bindNativeListener() {
        // Unlike the banner listener, onClose here only notifies adListener and does not call
        // releaseAds, so the controllers stay usable.
        AdContent content = this.adContent;
        if (content instanceof NativeAdvancedAd) {
            ((NativeAdvancedAd) content).setAdListener(new NativeAdvancedListener() {
                @Override
                public final void onLoadSuccess() {
                }

                @Override
                public final void onShowFullScreen() {
                }

                @Override
                public final void onCloseFullScreen() {
                }

                @Override
                public final void onLoadFailed(String message) {
                }

                @Override
                public final void onLeaveApp() {
                }

                @Override
                public final void onClose() {
                    AdEventListener listener = ExpressAdWrapper.this.adListener;
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                }

                @Override
                public final void onShow() {
                    AdEventListener listener = ExpressAdWrapper.this.adListener;
                    if (listener != null) {
                        listener.onAdShow(new AdEventInfo());
                    }
                    if (ExpressAdWrapper.this.impressionSent) {
                        return;
                    }
                    ExpressAdWrapper.this.impressionSent = true;
                    AdEventTracker.track(8, ExpressAdWrapper.this.adUnit, new AdTrackingInfo(ExpressAdWrapper.this.adParams, ""));
                }

                @Override
                public final void onClick(AdInfo adInfo) {
                    ExpressAdWrapper.this.loadAd(adInfo, "");
                }
            });
        }
    }

    @Override
    public final boolean showSplash(ViewGroup viewGroup, Map<String, Object> map) {
        // Returns false without touching the container when the content is not a SplashAd.
        if (!(this.adContent instanceof SplashAd)) {
            return false;
        }
        // Set by SplashCallback.onClose or by the detach listener and read by both, so one close
        // is never reported twice.
        final boolean[] closed = {false};
        // Defaults to false when adUnit or its setting is null. SplashShowTask reads it when a
        // click arrives.
        final boolean[] closeAfterClick = {false};
        AdUnitInfo unitInfo = this.adUnit;
        if (unitInfo != null && unitInfo.getSetting() != null) {
            closeAfterClick[0] = this.adUnit.getSetting().isCloseAfterClick();
        }
        ((SplashAd) this.adContent).setAdListener(new SplashCallback(this, closeAfterClick, closed, map));
        // Treat removal of the container as a close if the ad did not close itself
        viewGroup.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public final void onViewAttachedToWindow(View view) {
            }

            @Override
            public final void onViewDetachedFromWindow(View view) {
                if (closed[0]) {
                    return;
                }
                closed[0] = true;
                // The listener removes itself, so later attach and detach cycles of the container
                // fire nothing.
                view.removeOnAttachStateChangeListener(this);
                try {
                    // A detach close is recorded as close_scene 3. SplashCallback writes the ad's
                    // own closeScene instead.
                    map.put("close_scene", 3);
                    AdEventListener listener = ExpressAdWrapper.this.adListener;
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                    // Exceptions from the map, the listener or releaseAds are swallowed, for
                    // example an UnsupportedOperationException from an unmodifiable map.
                    ExpressAdWrapper.this.releaseAds();
                } catch (Throwable ignored) {
                }
            }
        });
        ((SplashAd) this.adContent).show(viewGroup);
        return true;
    }

    public ExpressAdWrapper(Context context, AdRequestInfo requestInfo, AdUnitInfo unitInfo, AdContent content) {
        this.adContent = content;
        this.context = context;
        this.adParams = requestInfo;
        this.adUnit = unitInfo;
        // Every new wrapper starts with tracking event 8 unsent.
        this.impressionSent = false;
        AdActionController controller = new AdActionController(context, requestInfo, unitInfo, null);
        this.adController = controller;
        // The base listener forwards clicks and deeplink results like the per-click listener does,
        // but it has no follow-up action.
        controller.setListener(new AdActionController.Listener() {
            @Override
            public final void onClickStart() {
            }

            @Override
            public final void onClickEnd() {
            }

            @Override
            public final void onClick() {
                AdEventListener listener = ExpressAdWrapper.this.adListener;
                if (listener != null) {
                    listener.onAdClick(new AdEventInfo().setTypes(1, 13));
                }
            }

            @Override
            public final boolean interceptClick(String url, IOfferClickHandler clickHandler) {
                return false;
            }

            @Override
            public final void onDeeplinkResult(boolean success) {
                AdEventListener listener = ExpressAdWrapper.this.adListener;
                if (listener != null) {
                    listener.onDeeplinkCallback(success);
                }
            }
        });
    }
}
