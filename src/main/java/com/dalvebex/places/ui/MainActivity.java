/*
 * Sets up the launcher screen: a drawer that lists place types and menu rows, and a map that shows
 * found places as markers. Tapping a place type reads the last GPS fix and asks
 * FoursquareAPIHelper for nearby venues. It then adds one marker per venue and records each
 * marker's venue in places, which the InfoWindowAdapter receives. The map arrives asynchronously
 * in onMapReady, so map stays null until then. The menu rows start share, rate and store search
 * intents.
 */
package com.dalvebex.places.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.dalvebex.places.BuildConfig;
import com.dalvebex.places.R;
import com.dalvebex.places.foursquare.FoursquareAPIHelper;
import com.dalvebex.places.foursquare.PlaceType;
import com.dalvebex.places.foursquare.PlaceTypeGenerator;
import com.dalvebex.places.foursquare.model.FoursquarePlace;
import com.dalvebex.places.foursquare.model.PlaceResultItem;
import com.dalvebex.places.foursquare.model.PlacesGroup;
import com.dalvebex.places.foursquare.model.PlacesResponseRootObject;
import com.dalvebex.places.networking.ResponseListener;
import com.dalvebex.places.networking.VolleyHelper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;

/**
 * Launcher screen: the drawer list of place types and menu rows beside the map of found places.
 */
public class MainActivity extends Activity implements DrawerAdapter.IDrawerAdapter, OnMapReadyCallback {

    /**
     * Store page prefix; the application id is appended to it when sharing.
     */
    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=";
    private static final String PUBLISHER = "Dalvebex";

    /**
     * Keyed by the marker shown for each venue; this class only adds entries, so markers from
     * earlier searches stay.
     */
    HashMap<Marker, FoursquarePlace> places = new HashMap<>();
    /**
     * Null until onMapReady runs.
     */
    GoogleMap map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialised before anything on this screen can send a request.
        VolleyHelper.init(this);
        setContentView(R.layout.activity_main);

        RecyclerView drawer = findViewById(R.id.drawer_list);
        drawer.setLayoutManager(new LinearLayoutManager(this));
        drawer.setAdapter(new DrawerAdapter(PlaceTypeGenerator.getPlaceTypes(), this, this));
        ((MapView) findViewById(R.id.map)).getMapAsync(this);

        // Asks for fine location only when it is not yet granted. The answer is not awaited here,
        // so onPlaceTypeClick checks the permission again itself.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, 0);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // The adapter gets this same places object, so markers added later can be looked up
        // through it.
        map.setInfoWindowAdapter(new InfoWindowAdapter(places, this));
    }

    @Override
    public void onDrawerItemClick(int type) {
        // Type codes that match no case below do nothing.
        switch (type) {
            case DrawerAdapter.DrawerTypes.SHARE:
                startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, STORE_URL + BuildConfig.APPLICATION_ID));
                break;
            case DrawerAdapter.DrawerTypes.RATE:
                // The market scheme opens the store app on this app's own page.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID)));
                break;
            case DrawerAdapter.DrawerTypes.MORE_APPS:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + PUBLISHER)));
                break;
        }
    }

    @Override
    public void onPlaceTypeClick(final PlaceType type) {
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Without the permission the location is taken as null, which leads to the toast below and
        // no request.
        Location location = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ? manager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
        // getLastKnownLocation also gives null when the GPS provider has no cached fix.
        if (location == null) {
            Toast.makeText(this, R.string.no_location, Toast.LENGTH_SHORT).show();
            return;
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        FoursquareAPIHelper.getPlacesByQuery(latLng, new ResponseListener<PlacesResponseRootObject>() {
            @Override
            public void onSuccess(PlacesResponseRootObject response) {
                // Goes through every item of every group. Each venue is tagged with this place
                // type's id and its localized title before its marker is added.
                for (PlacesGroup group : response.getResponse().getGroups()) {
                    for (PlaceResultItem item : group.getItems()) {
                        FoursquarePlace place = item.getVenue();
                        place.localCategoryId = type.type;
                        place.category = getString(type.titleRes);
                        // Adds the marker and stores it as the key to its venue in one step; this
                        // uses map, which onMapReady sets.
                        places.put(map.addMarker(new MarkerOptions().position(place.getLatLng()).title(place.getName())), place);
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                // Any VolleyError shows the same short toast, and no markers are added.
                Toast.makeText(MainActivity.this, R.string.load_error, Toast.LENGTH_SHORT).show();
            }
        }, type);
    }
}
