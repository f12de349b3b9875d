package config;

/**
 * Stand-in for Firebase Remote Config's settings (FirebaseRemoteConfigSettings, imported by the app
 * as config.RemoteConfigSettings), which no registry serves: holds the minimum fetch interval.
 */
public final class RemoteConfigSettings {
    private final long minimumFetchIntervalInSeconds;

    private RemoteConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }

    public static final class Builder {
        private long minimumFetchIntervalInSeconds = 43200L;

        public Builder setMinimumFetchInterval(long seconds) {
            this.minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public RemoteConfigSettings build() {
            return new RemoteConfigSettings(this);
        }
    }
}
