/*
 * Reports whether the device has a connected active network, reaching ConnectivityManager through
 * the application instance.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brarano.laban.MainApp;

/** Connectivity state from ConnectivityManager, read through the application context. */
public final class NetworkUtils {
    private NetworkUtils() {}

    /**
     * Returns false, not an error, when the app instance, the manager or an active network is
     * missing.
     */
    public static boolean isNetworkAvailable() {
        MainApp app = MainApp.Companion.getInstance();
        if (app == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
