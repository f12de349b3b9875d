package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import adexec.AdExecutors;

/**
 * Stand-in for Google Mobile Ads' banner AdView: a plain view that, once loaded, shows one line
 * of text in place of the banner.
 */
public final class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void loadAd(AdRequest request, AdLoadCallback<AdView> callback) {
        AdExecutors.complete(getContext(), new AdLoadCallback<AdView>() {
            @Override
            public void onAdLoaded(AdView ad) {
                if (getChildCount() == 0) {
                    TextView text = new TextView(getContext());
                    text.setText("Quảng cáo mẫu");
                    text.setGravity(Gravity.CENTER);
                    text.setTextColor(Color.BLACK);
                    text.setBackgroundColor(Color.rgb(0xFF, 0xE0, 0x82));
                    text.setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
                    addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
                callback.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(String error) {
                callback.onAdFailedToLoad(error);
            }
        }, this);
    }

    /** The real banner stops refreshing; the stand-in never refreshes, so there is nothing to stop. */
    public void pause() {
    }

    public void destroy() {
        removeAllViews();
    }
}
