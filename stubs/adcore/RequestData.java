package adcore;

/** Stand-in for the ad SDK's per-request data (Google Mobile Ads internals); the stand-in sends nothing. */
public final class RequestData {
}
