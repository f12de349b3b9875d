package adexec;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the ad SDK's executors (Google Mobile Ads): the background executor that loads run
 * on, and the completion of every stand-in load, which reaches its callback on the main thread.
 */
public final class AdExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ad-background");
        thread.setDaemon(true);
        return thread;
    });

    private AdExecutors() {
    }

    /** A load needs a network, as the real SDK's does; no request leaves this machine. */
    public static <T> void complete(Context context, AdLoadCallback<T> callback, T ad) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean online = info != null && info.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad("No network connection");
            }
        });
    }
}
