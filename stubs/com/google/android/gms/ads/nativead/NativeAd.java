/*
 * Hands the callback a new ad through AdExecutors.complete; its assets are fixed values, not ones
 * served for the request.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import adexec.AdExecutors;
import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdLoadCallback;

/** Stand-in for Google Mobile Ads' NativeAd: a plain ad whose texts the stand-in sets. */
public final class NativeAd {
    /** Stand-in for NativeAd.Image. */
    public static final class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    private final Image icon = new Image(new ColorDrawable(Color.rgb(0x1E, 0x88, 0xE5)));

    public static void load(Context context, AdRequest request, AdLoadCallback<NativeAd> callback) {
        AdExecutors.complete(context, callback, new NativeAd());
    }

    public String getHeadline() {
        return "Quảng cáo mẫu";
    }

    public String getBody() {
        return "Nội dung quảng cáo mẫu";
    }

    public String getCallToAction() {
        return "Cài đặt";
    }

    public String getAdvertiser() {
        return "Nhà quảng cáo";
    }

    public String getStore() {
        return "Google Play";
    }

    public String getPrice() {
        return "Miễn phí";
    }

    public Double getStarRating() {
        return 4.5;
    }

    public Image getIcon() {
        return icon;
    }

    /** The real ad frees its assets; the stand-in holds none beyond its fields. */
    public void destroy() {
    }
}
