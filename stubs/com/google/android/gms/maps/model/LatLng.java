// Stand-in for Google Maps' com.google.android.gms.maps.model.LatLng: a latitude/longitude pair.
// The maps library is served, but it draws through the map engine of the Play services app, which
// this host does not have; this stand-in keeps its API so that the map screen runs.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
