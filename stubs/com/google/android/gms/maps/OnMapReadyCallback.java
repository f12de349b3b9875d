// Stand-in for Google Maps' com.google.android.gms.maps.OnMapReadyCallback: told when MapView's
// map is ready. The maps library is served, but it draws through the map engine of the Play
// services app, which this host does not have; this stand-in keeps its API so that the map screen
// runs.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
