// Stand-in for Google Maps' com.google.android.gms.maps.CameraUpdateFactory: makes the camera
// changes that the app asks for. The maps library is served, but it draws through the map engine of
// the Play services app, which this host does not have; this stand-in keeps its API so that the map
// screen runs.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(current -> CameraPosition.builder(current).target(latLng).zoom(zoom).build());
    }

    public static CameraUpdate newCameraPosition(CameraPosition camera) {
        return new CameraUpdate(current -> camera);
    }
}
