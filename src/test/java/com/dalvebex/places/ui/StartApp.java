package com.dalvebex.places.ui;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvebex.places.MainLooper;
import com.dalvebex.places.R;
import com.dalvebex.places.networking.OkHttpStack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import apistub.ApiServer;

/**
 * The app's start here: Robolectric, the app's host on this machine, runs MainActivity with the API
 * server stand-in running, the API host setting pointed at it and the device's last known location in
 * the stand-in's town; it prints the drawer's rows and the markers that a tap on the first place type
 * puts on the map. The README's start command runs it; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    static MainActivity start(ApiServer server) {
        System.setProperty(OkHttpStack.API_HOST_PROPERTY, server.url());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(46.0510);
        location.setLongitude(14.5060);
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        return activity;
    }

    /** The text of each child view, "" for one that shows none. */
    static List<String> texts(ViewGroup parent) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            texts.add(child instanceof TextView ? ((TextView) child).getText().toString() : "");
        }
        return texts;
    }

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer();
        MainActivity activity = start(server);
        ViewGroup drawer = activity.findViewById(R.id.drawer_list);
        System.out.println("Drawer: " + texts(drawer));
        drawer.getChildAt(0).performClick();
        MainLooper.idleUntil(() -> !activity.places.isEmpty());
        System.out.println("Map after a tap on " + texts(drawer).get(0) + ": "
                + texts(activity.findViewById(R.id.map)));
        server.stop();
    }
}
