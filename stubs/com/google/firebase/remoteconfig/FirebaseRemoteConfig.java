package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig),
 * which no registry serves. The "server" is a local properties file: system property
 * remote.config.file, default stubs/remote_config.properties. fetch reads that file into the
 * fetched values, activate makes them the active ones, and the getters read the active values
 * (with Remote Config's defaults "", 0 and false for a missing key).
 */
public final class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private boolean hasFetched;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Reads the values file; the task fails when the file cannot be read. */
    public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        String path = System.getProperty("remote.config.file", "stubs/remote_config.properties");
        Properties properties = new Properties();
        try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            properties.load(reader);
        } catch (Exception e) {
            Log.e(TAG, "fetch failed: " + path, e);
            return Tasks.forException(e);
        }
        fetched.clear();
        for (String key : properties.stringPropertyNames()) {
            fetched.put(key, properties.getProperty(key).trim());
        }
        hasFetched = true;
        Log.i(TAG, "fetched " + fetched.size() + " values from " + path);
        return Tasks.forResult(null);
    }

    /** Applies the last fetched values; the result tells whether there were any to apply. */
    public synchronized Task<Boolean> activate() {
        if (!hasFetched) {
            return Tasks.forResult(false);
        }
        active.clear();
        active.putAll(fetched);
        hasFetched = false;
        return Tasks.forResult(true);
    }

    public synchronized long getLong(String key) {
        String value = active.get(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public synchronized boolean getBoolean(String key) {
        String value = active.get(key);
        return value != null && (value.equalsIgnoreCase("true") || value.equals("1"));
    }
}
