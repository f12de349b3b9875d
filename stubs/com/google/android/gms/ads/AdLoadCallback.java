package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdLoadCallback: the result of one ad load. The stand-in's
 * loaders call it on the main thread (see adexec.AdExecutors.complete).
 */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(String error) {
    }
}
