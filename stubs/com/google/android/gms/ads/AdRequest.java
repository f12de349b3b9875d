package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdRequest, made by its Builder: the stand-in needs no targeting. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
