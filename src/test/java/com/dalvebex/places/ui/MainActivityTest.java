/*
 * Starts MainActivity through StartApp.start against a local ApiServer, then checks the drawer,
 * the store intents, the markers a place-type tap adds and the info window a marker tap opens.
 * Views are found by their text: tap clicks the child at that text's index in texts. A missing
 * text gives index -1, getChildAt returns null and the test fails with NullPointerException.
 * Replies arrive asynchronously, so tests wait with idleUntil on activity.places before reading
 * the map.
 */
package com.dalvebex.places.ui;

import static com.dalvebex.places.MainLooper.idleUntil;
import static com.dalvebex.places.ui.StartApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvebex.places.R;
import com.dalvebex.places.foursquare.Constants.PlaceTypes;
import com.dalvebex.places.foursquare.model.FoursquarePlace;
import com.dalvebex.places.networking.OkHttpStack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ApiServer server;
    private MainActivity activity;
    private ViewGroup drawer;
    /**
     * Here the map view is a vertical list with one button per marker, titled with the place name,
     * plus the info window once one is shown, so texts(map) reads marker titles.
     */
    private ViewGroup map;

    @Before
    public void setUp() throws Exception {
        server = new ApiServer();
        activity = StartApp.start(server);
        drawer = activity.findViewById(R.id.drawer_list);
        map = activity.findViewById(R.id.map);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(OkHttpStack.API_HOST_PROPERTY);
    }

    private static void tap(ViewGroup parent, String text) {
        parent.getChildAt(texts(parent).indexOf(text)).performClick();
    }

    private String infoWindowText(int id) {
        return ((TextView) map.findViewById(id)).getText().toString();
    }

    @Test
    public void drawerListsPlaceTypesThenSeparatorThenMenu() {
        // The "" entry is the separator row, which shows no text.
        assertEquals(Arrays.asList("Restaurant", "Bakery", "Cafe", "", "Share", "Rate", "More apps"), texts(drawer));
    }

    @Test
    public void shareAndRateStartStoreIntents() {
        tap(drawer, "Share");
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.dalvebex.restaurants"));

        tap(drawer, "Rate");
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.dalvebex.restaurants", rate.getDataString());
    }

    @Test
    public void bakeryTapPutsNearbyBakeriesOnTheMap() throws Exception {
        tap(drawer, "Bakery");
        assertTrue(idleUntil(() -> !activity.places.isEmpty()));
        // The map's children follow the order in which markers were added.
        assertEquals(Arrays.asList("Kruh in Sol", "Pekarna Breg"), texts(map));
        for (FoursquarePlace place : activity.places.values()) {
            assertTrue(place.hasType(PlaceTypes.TYPE_BAKERY));
            assertEquals("Bakery", place.category);
        }
    }

    @Test
    public void markerTapShowsItsInfoWindow() throws Exception {
        tap(drawer, "Bakery");
        assertTrue(idleUntil(() -> !activity.places.isEmpty()));
        // A marker tap removes the previous info window before adding the new one, so findViewById
        // finds only the current window's views.
        tap(map, "Kruh in Sol");
        assertEquals("Kruh in Sol", infoWindowText(R.id.place_name));
        assertEquals("Trubarjeva 12", infoWindowText(R.id.place_address));
        assertEquals("Bakery", infoWindowText(R.id.title));
        assertEquals("8.1", infoWindowText(R.id.rating));
        assertEquals(View.VISIBLE, map.findViewById(R.id.rating).getVisibility());

        // No rating: hidden.
        tap(map, "Pekarna Breg");
        assertEquals("Pekarna Breg", infoWindowText(R.id.place_name));
        // The rating view stays in the layout but is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, map.findViewById(R.id.rating).getVisibility());
    }

    @Test
    public void failedRequestShowsMessage() throws Exception {
        // With the server stopped, the request cannot connect, and the activity has to report that
        // failure as the load_error toast.
        server.stop();
        tap(drawer, "Bakery");
        assertTrue(idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals(activity.getString(R.string.load_error), ShadowToast.getTextOfLatestToast());
    }
}
