package com.google.android.gms.internal.ads;

import android.content.Context;

import adcore.RequestData;
import adexec.AdExecutors;
import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** Stand-in for the ad SDK's app-open ad loader (Google Mobile Ads internals, shortened name to). */
public final class to {
    private final Context context;

    public to(Context context, AdRequest adRequest, RequestData requestData, String adFormatTag) {
        this.context = context;
    }

    /** Loads one app-open ad and hands it to the callback on the main thread. */
    public void b(AdLoadCallback<AppOpenAd> callback) {
        AdExecutors.complete(context, callback, new AppOpenAd());
    }
}
