package com.google.android.gms.internal.ads;

import adcore.AdFlags;

/** Stand-in for one ad-SDK flag (Google Mobile Ads internals, shortened name Xg): a name and its default. */
public final class Xg {
    /** Loads may run on the background executor. */
    public static final Xg j = new Xg("gads:background_load:enabled", Boolean.TRUE);

    public final String name;
    public final Object defaultValue;

    public Xg(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The flag's current value. */
    public Object e() {
        return AdFlags.getInstance().getValue(this);
    }
}
