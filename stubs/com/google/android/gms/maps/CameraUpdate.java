// Stand-in for Google Maps' com.google.android.gms.maps.CameraUpdate: a change that
// GoogleMap.moveCamera applies to the current camera position. The maps library is served, but it
// draws through the map engine of the Play services app, which this host does not have; this
// stand-in keeps its API so that the map screen runs.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current);
    }

    private final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }

    CameraPosition applyTo(CameraPosition current) {
        return change.apply(current);
    }
}
