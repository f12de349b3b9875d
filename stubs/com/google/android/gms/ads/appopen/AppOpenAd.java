package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Google Mobile Ads' AppOpenAd (loaded through the SDK's app-open loader). It draws
 * nothing: showing it records the activity that it was shown over.
 */
public final class AppOpenAd {
    /** Every activity that an app-open ad was shown over, in order. */
    public static final List<Activity> shows = Collections.synchronizedList(new ArrayList<>());

    public void show(Activity activity) {
        shows.add(activity);
        Log.i("AppOpenAd", "shown over " + activity.getClass().getSimpleName());
    }
}
