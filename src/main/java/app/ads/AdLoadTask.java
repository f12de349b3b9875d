/*
 * Holds the arguments of one ad load so that the load can run later, on whichever thread executes
 * it as a Runnable. AdLoader hands it to the background executor when the load is deferred.
 */
package app.ads;

import android.content.Context;

import adcore.RequestData;
import com.google.android.gms.ads.AdRequest;
import adsdk.RequestProvider;

import com.google.android.gms.internal.ads.to;

public final class AdLoadTask implements Runnable {
    public final Context context;
    public final AdRequest adRequest;
    public final RequestProvider provider;
    public final String adFormatTag;
    public final AdLoadCallback callback;

    public AdLoadTask(final Context context, final AdRequest adRequest, final RequestProvider provider, final String adFormatTag, final AdLoadCallback callback) {
        this.context = context;
        this.adRequest = adRequest;
        this.provider = provider;
        this.adFormatTag = adFormatTag;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The provider is asked for request data only when run executes, not when the task is
        // built, so the data reflects the provider at that moment. A null provider gives null
        // request data.
        RequestData requestData;
        RequestProvider provider = this.provider;
        if (provider == null) {
            requestData = null;
        } else {
            requestData = provider.getRequestData();
        }
        new to(this.context, this.adRequest, requestData, this.adFormatTag).b(this.callback);
    }
}
