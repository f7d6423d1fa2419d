/*
 * Stand-in for Google Maps' GoogleMap (Google Play services, the map's host and renderer, can't run
 * here). It draws no map: each marker shows as a tappable view in its MapView, and a tap shows the
 * InfoWindowAdapter's window (getInfoWindow, else getInfoContents) there.
 */
package com.google.android.gms.maps;

import android.view.View;
import android.widget.Button;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView mapView;
    private InfoWindowAdapter infoWindowAdapter;
    private View infoWindow;

    GoogleMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker marker = new Marker();
        Button view = new Button(mapView.getContext());
        view.setText(options.title);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfoWindow(marker);
            }
        });
        mapView.addView(view);
        return marker;
    }

    private void showInfoWindow(Marker marker) {
        mapView.removeView(infoWindow);
        infoWindow = infoWindowAdapter.getInfoWindow(marker);
        if (infoWindow == null) {
            infoWindow = infoWindowAdapter.getInfoContents(marker);
        }
        mapView.addView(infoWindow);
    }
}
