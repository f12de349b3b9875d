package adsdk;

/** Stand-in for the ad SDK's ad request (Google Mobile Ads AdRequest): the stand-in needs no targeting. */
public final class AdRequestSpec {
}
