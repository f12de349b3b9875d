/*
 * Application class that turns on multidex before anything else. On creation it stores itself as a
 * static singleton, enables analytics collection, and starts the app's shared services in a fixed
 * order: Firebase, preferences, storage, database, ads, and last remote config. Remote config is
 * fetched asynchronously. The completion callback pushes the values into AppSettings only when the
 * fetch succeeds.
 */
package com.brarano.laban;

import android.content.Context;

import app.ads.AdManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.database.DBManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import prefs.AppPrefs;

import com.google.firebase.FirebaseApp;

import app.storage.AppSettings;
import app.storage.StorageManager;

import androidx.multidex.MultiDexApplication;
import androidx.multidex.MultiDex;

import com.google.android.gms.tasks.Task;

public final class MainApp extends MultiDexApplication {
    private static MainApp instance;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The running application, set first thing in onCreate. */
        public final MainApp getInstance() {
            return MainApp.instance;
        }
    }

    private final void setupRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchInterval(3600L).build();
        Intrinsics.checkNotNullExpressionValue(settings, "build(...)");
        remoteConfig.setConfigSettingsAsync(settings);
        // This fetch uses a 300-second minimum interval for this one call, in place of the 3600
        // seconds set in the settings above. The listener runs whether the fetch succeeds or
        // fails.
        remoteConfig.fetch(300L).addOnCompleteListener(task -> onFetchComplete(remoteConfig, task));
    }

    // Once the fetch succeeds, the fetched values are applied and reloaded.
    private static final void onFetchComplete(FirebaseRemoteConfig remoteConfig, Task task) {
        // A failed fetch leaves AppSettings untouched, and loadValues always runs before
        // applyValues.
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            remoteConfig.activate();
            AppSettings.loadValues();
            AppSettings.applyValues();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        super.attachBaseContext(base);
        // Installed right after the base context is attached, so secondary dex files are loaded
        // before onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Assigned before any service initialiser runs, so one that calls
            // Companion.getInstance gets this object. Before onCreate it returns null.
            instance = this;
            // Analytics has its own try, so a failure here is only printed and the rest of the
            // setup still runs.
            try {
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
                Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(...)");
                analytics.setUserProperty("allow_personalized_ads", "true");
                analytics.setAnalyticsCollectionEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // From here, an exception in any step is printed and skips every later step. For
            // example, a failure in StorageManager leaves the database, ads and remote config
            // uninitialised.
            FirebaseApp.initializeApp(this);
            AppPrefs.Companion.init(this);
            StorageManager.Companion.initializeInstance(this);
            DBManager.Companion.initializeInstance(this);
            AdManager.Companion.init(this);
            setupRemoteConfig();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
