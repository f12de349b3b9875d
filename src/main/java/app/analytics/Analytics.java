package app.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Logs the app's named events through Firebase Analytics. */
public final class Analytics {
    private Analytics() {}

    public static void logEvent(Context context, String name) {
        FirebaseAnalytics.getInstance(context).logEvent(name, null);
    }
}
