package adcore;

/** Stand-in for the ad SDK's ad-string source (Google Mobile Ads internals). */
public interface AdStringHolder {
    String getAdString();
}
