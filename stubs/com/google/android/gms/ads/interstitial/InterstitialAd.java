package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import adexec.AdExecutors;
import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdLoadCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd. It draws nothing: showing it records the
 * activity that it was shown over.
 */
public final class InterstitialAd {
    /** Every activity that an interstitial was shown over, in order. */
    public static final List<Activity> shows = Collections.synchronizedList(new ArrayList<>());

    public static void load(Context context, AdRequest request, AdLoadCallback<InterstitialAd> callback) {
        AdExecutors.complete(context, callback, new InterstitialAd());
    }

    public void show(Activity activity) {
        shows.add(activity);
        Log.i("InterstitialAd", "shown over " + activity.getClass().getSimpleName());
    }
}
