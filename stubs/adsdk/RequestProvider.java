package adsdk;

import adcore.RequestData;

/** Stand-in for the ad SDK's request-data provider (Google Mobile Ads internals). */
public interface RequestProvider {
    RequestData getRequestData();
}
