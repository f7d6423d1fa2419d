/*
 * Stand-in for Google Maps' MarkerOptions (Google Play services can't run here). The stand-in draws
 * no map, so only the title is kept: it is the text of the marker's view.
 */
package com.google.android.gms.maps.model;

public class MarkerOptions {
    public String title;

    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }
}
