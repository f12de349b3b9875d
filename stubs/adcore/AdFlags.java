package adcore;

import com.google.android.gms.internal.ads.Xg;

/** Stand-in for the ad SDK's flag store (Google Mobile Ads internals): each flag reads its default. */
public final class AdFlags {
    private static final AdFlags INSTANCE = new AdFlags();

    public static AdFlags getInstance() {
        return INSTANCE;
    }

    public Object getValue(Xg flag) {
        return flag.defaultValue;
    }
}
