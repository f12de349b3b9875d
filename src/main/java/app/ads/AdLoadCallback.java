package app.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The result of an app-open ad load through AdLoader: onAdLoaded with the ad, or
 * onAdFailedToLoad.
 */
public abstract class AdLoadCallback extends com.google.android.gms.ads.AdLoadCallback<AppOpenAd> {
}
