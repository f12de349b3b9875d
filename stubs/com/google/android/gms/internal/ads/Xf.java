package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the ad SDK's flag set-up (Google Mobile Ads internals, shortened name Xf). */
public final class Xf {
    /** App-open loads may run on the background executor. */
    public static final Xg Fb = new Xg("gads:app_open_background_load:enabled", Boolean.TRUE);

    private Xf() {
    }

    /** The real SDK reads its flag store from the context; the stand-in's flags keep their defaults. */
    public static void a(Context context) {
    }
}
