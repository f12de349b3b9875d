package app.parcel;

import android.content.Context;

public abstract class ProviderFactory {
    /**
     * Each call constructs a new provider for the given context; nothing is cached.
     */
    public static Provider create(Context context) {
        return new F2.r_2(context);
    }
}
