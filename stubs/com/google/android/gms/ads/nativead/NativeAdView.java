package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Mobile Ads' NativeAdView: the root of a native ad layout. It keeps the ad and
 * the views registered for its assets (the real view tracks clicks on them).
 */
public final class NativeAdView extends FrameLayout {
    private final Map<String, View> assetViews = new HashMap<>();
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setHeadlineView(View view) {
        assetViews.put("headline", view);
    }

    public void setBodyView(View view) {
        assetViews.put("body", view);
    }

    public void setCallToActionView(View view) {
        assetViews.put("callToAction", view);
    }

    public void setIconView(View view) {
        assetViews.put("icon", view);
    }

    public void setAdvertiserView(View view) {
        assetViews.put("advertiser", view);
    }

    public void setStoreView(View view) {
        assetViews.put("store", view);
    }

    public void setPriceView(View view) {
        assetViews.put("price", view);
    }

    public void setStarRatingView(View view) {
        assetViews.put("starRating", view);
    }

    public void setMediaView(MediaView view) {
        assetViews.put("media", view);
    }

    /** Drops the ad that the view shows; the asset views stay registered. */
    public void reset() {
        nativeAd = null;
    }

    public void destroy() {
        nativeAd = null;
        assetViews.clear();
    }
}
