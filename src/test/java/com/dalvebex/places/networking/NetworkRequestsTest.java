/*
 * Runs the app's request helpers against a local ApiServer, or against a one-reply HttpServer, and
 * checks what reaches the listener. Each test hands a helper a Result, which records whichever
 * callback fires. The test then waits with idleUntil until Result.done reports an answer or an
 * error. setUp has to run before any request: it starts the server, sets OkHttpStack's host
 * property to it and initialises VolleyHelper. tearDown stops the server and clears that property.
 */
package com.dalvebex.places.networking;

import static com.dalvebex.places.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.dalvebex.places.foursquare.Constants.PlaceTypes;
import com.dalvebex.places.foursquare.FoursquareAPIHelper;
import com.dalvebex.places.foursquare.PlaceType;
import com.dalvebex.places.foursquare.model.PlaceResultItem;
import com.dalvebex.places.foursquare.model.PlacesGroup;
import com.dalvebex.places.foursquare.model.PlacesResponseRootObject;
import com.dalvebex.places.location.LocationAddressResult;
import com.dalvebex.places.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apistub.ApiServer;

/**
 * The app's network calls through VolleyHelper, OkHttpStack and GsonRequest, against the API server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkRequestsTest {
    /**
     * The same point StartApp gives the device as its last known location, so expected names and
     * distances here match the app's own start.
     */
    private static final LatLng TOWN = new LatLng(46.0510, 14.5060);

    private ApiServer server;

    /**
     * Serves as both a Volley-style ResponseListener and the Flickr helper's PhotosCallback, so
     * one type fits every test. Its fields stay null until a callback fires, and both error
     * callbacks write the same error field.
     */
    static class Result<T> implements ResponseListener<T>, FlickrPlacesAPiHelper.PhotosCallback {
        T response;
        List<FlickrPlacesAPiHelper.FlickrObject> photos;
        VolleyError error;

        @Override
        public void onSuccess(T response) {
            this.response = response;
        }

        @Override
        public void onError(VolleyError error) {
            this.error = error;
        }

        @Override
        public void onLoadPhotos(List<FlickrPlacesAPiHelper.FlickrObject> urls) {
            photos = urls;
        }

        @Override
        public void onLoadError(VolleyError error) {
            this.error = error;
        }

        /**
         * A success that delivers a null response or a null photo list never counts as done, so it
         * cannot be told apart from no answer yet.
         */
        boolean done() {
            return response != null || photos != null || error != null;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = new ApiServer();
        // Set before any request is queued, so helper calls naming other hosts land on this
        // server.
        System.setProperty(OkHttpStack.API_HOST_PROPERTY, server.url());
        VolleyHelper.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(OkHttpStack.API_HOST_PROPERTY);
    }

    /**
     * Each group's items are flattened into venue names in the order the server sent them;
     * ApiServer sorts by distance, so the lists asserted below are nearest first. If the request
     * failed, response is null and this throws NullPointerException instead of an assertion error.
     */
    private static List<String> names(Result<PlacesResponseRootObject> result) throws InterruptedException {
        assertTrue(idleUntil(result::done));
        List<String> names = new ArrayList<>();
        for (PlacesGroup group : result.response.getResponse().getGroups()) {
            for (PlaceResultItem item : group.getItems()) {
                names.add(item.getVenue().getName());
            }
        }
        return names;
    }

    /** Points OkHttpStack at a server that answers every request with body. */
    private static HttpServer replying(String body) throws Exception {
        HttpServer other = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        other.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        other.start();
        // This replaces the ApiServer URL from setUp for the rest of the test. The caller has to
        // stop this server, because tearDown only clears the property.
        System.setProperty(OkHttpStack.API_HOST_PROPERTY, "http://127.0.0.1:" + other.getAddress().getPort());
        return other;
    }

    @Test
    public void placesByQueryGivesNearbyVenuesOfTheType() throws Exception {
        Result<PlacesResponseRootObject> result = new Result<>();
        FoursquareAPIHelper.getPlacesByQuery(TOWN, result, new PlaceType(PlaceTypes.TYPE_BAKERY));
        // The third bakery lies 24 km away, beyond the 10 km of a type query.
        assertEquals(Arrays.asList("Kruh in Sol", "Pekarna Breg"), names(result));
    }

    @Test
    public void sectionGivesFiveWithin50Km() throws Exception {
        Result<PlacesResponseRootObject> result = new Result<>();
        FoursquareAPIHelper.getPlacesForSection(TOWN, result, FoursquareAPIHelper.Sections.FOOD);
        List<String> names = names(result);
        // ApiServer filters by distance and section and then cuts the list to the limit parameter
        // (30 if absent), so this count depends on what the helper sends.
        assertEquals(5, names.size());
        assertTrue(names.contains("Gostilna Kamnik"));
        assertFalse(names.contains("Kavarna Zvezda"));
    }

    @Test
    public void searchFindsPlacesByName() throws Exception {
        Result<PlacesResponseRootObject> result = new Result<>();
        FoursquareAPIHelper.searchForPlace(TOWN, result, "kavarna");
        assertEquals(Arrays.asList("Kavarna Zvezda"), names(result));
        // Spaces and '&' stay part of the text searched for.
        Result<PlacesResponseRootObject> words = new Result<>();
        // ApiServer splits the query on '&' before URL-decoding. An unencoded '&' would therefore
        // shorten the query to "gostilna ", which also matches other names such as Gostilna
        // Kamnik, so this single result shows the helper encodes it.
        FoursquareAPIHelper.searchForPlace(TOWN, words, "Gostilna & Pivnica");
        assertEquals(Arrays.asList("Gostilna & Pivnica Pri Mostu"), names(words));
    }

    @Test
    public void noUserIsLoggedIn() {
        assertFalse(FoursquareAPIHelper.isUserLoggedIn());
    }

    @Test
    public void eachCancelDropsOnlyItsOwnRequests() throws Exception {
        Result<PlacesResponseRootObject> foursquare = new Result<>();
        Result<PlacesResponseRootObject> google = new Result<>();
        FoursquareAPIHelper.getPlacesByQuery(TOWN, foursquare, new PlaceType(PlaceTypes.TYPE_CAFE));
        VolleyHelper.httpGetGoogleRequest(server.url() + "/v2/venues/explore?ll=46.05,14.50", google,
                PlacesResponseRootObject.class);
        // Only the Foursquare request is cancelled; the Google-style one still has to complete for
        // idleUntil to return true.
        FoursquareAPIHelper.cancelRequests();
        assertTrue(idleUntil(google::done));

        Result<PlacesResponseRootObject> laterFoursquare = new Result<>();
        Result<PlacesResponseRootObject> laterGoogle = new Result<>();
        FoursquareAPIHelper.getPlacesByQuery(TOWN, laterFoursquare, new PlaceType(PlaceTypes.TYPE_CAFE));
        VolleyHelper.httpGetGoogleRequest(server.url() + "/v2/venues/explore?ll=46.05,14.50", laterGoogle,
                PlacesResponseRootObject.class);
        // The reverse case: the places cancel drops the Google-style request while the Foursquare
        // one completes.
        VolleyHelper.cancelPlacesRequests();
        assertTrue(idleUntil(laterFoursquare::done));
        // idleUntil waited only for the request that survived. The sleep lets the cancelled
        // replies arrive, and idling the main looper delivers any posted callback, so the checks
        // below would see a callback that fired late.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(foursquare.done());
        assertFalse(laterGoogle.done());
    }

    @Test
    public void imagesComeFromFarmServerIdAndSecret() throws Exception {
        Result<Object> result = new Result<>();
        FlickrPlacesAPiHelper.getImageURLS("sights", TOWN.latitude, TOWN.longitude, result);
        assertTrue(idleUntil(result::done));
        // The expected URL joins farm 5, server 4021, id 5101 and secret a1b2c3 with a _c suffix.
        assertEquals(3, result.photos.size());
        assertEquals("http://farm5.static.flickr.com/4021/5101_a1b2c3_c.jpg", result.photos.get(0).img);
        assertEquals("82311@N02", result.photos.get(0).attribution);

        // The one photo near this point has no secret.
        Result<Object> broken = new Result<>();
        // This point is about 35 km from TOWN, outside ApiServer's 5000 m photo radius, so none of
        // TOWN's photos come back with it.
        FlickrPlacesAPiHelper.getImageURLS("sights", 46.3683, 14.1146, broken);
        assertTrue(idleUntil(broken::done));
        // A single bad photo turns the whole load into onLoadError with no partial list.
        assertTrue(broken.error != null && broken.photos == null);
    }

    @Test
    public void googleRequestReadsGeocodingReply() throws Exception {
        // The request names maps.googleapis.com over https, yet this local plain-http server
        // answers it, so the test depends on OkHttpStack sending it to the host in the property.
        HttpServer geocoding = replying("{\"status\":\"OK\",\"results\":[{\"formatted_address\":\"Trubarjeva 12, Ljubljana\","
                + "\"address_components\":[{\"long_name\":\"Ljubljana\",\"types\":[\"locality\"]}],"
                + "\"geometry\":{\"location\":{\"lat\":46.052,\"lng\":14.506},"
                + "\"viewport\":{\"northeast\":{\"lat\":46.06,\"lng\":14.51},\"southwest\":{\"lat\":46.04,\"lng\":14.50}}}}]}");
        Result<LocationAddressResult> result = new Result<>();
        VolleyHelper.httpGetGoogleRequest("https://maps.googleapis.com/maps/api/geocode/json?latlng=46.052,14.506",
                result, LocationAddressResult.class);
        assertTrue(idleUntil(result::done));
        geocoding.stop(0);
        LocationResult first = result.response.results.get(0);
        assertEquals("OK", result.response.status);
        assertEquals("Trubarjeva 12, Ljubljana", first.formatted_address);
        assertEquals("Ljubljana", first.address_components.get(0).long_name);
        assertEquals(46.052, first.geometry.location.lat, 0);
        assertEquals(46.06, first.geometry.viewport.northeast.lat, 0);
    }

    @Test
    public void failuresReachOnError() throws Exception {
        Result<PlacesResponseRootObject> noLocation = new Result<>();
        VolleyHelper.httpGetGsonRequest(server.url() + "/v2/venues/explore?query=cafe", noLocation,
                PlacesResponseRootObject.class);
        assertTrue(idleUntil(noLocation::done));
        // ApiServer answers 400 when ll is missing. Volley reports a non-2xx reply as an error
        // that carries networkResponse, which is where the status is read.
        assertEquals(400, noLocation.error.networkResponse.statusCode);

        HttpServer notJson = replying("<html>busy</html>");
        Result<PlacesResponseRootObject> unreadable = new Result<>();
        VolleyHelper.httpGetGsonRequest("https://api.foursquare.com/v2/venues/explore?ll=46.05,14.50", unreadable,
                PlacesResponseRootObject.class);
        assertTrue(idleUntil(unreadable::done));
        notJson.stop(0);
        // The transport succeeds with HTTP 200, so the failure has to come from parsing the HTML
        // body, which is reported as ParseError.
        assertTrue(unreadable.error instanceof ParseError);
    }
}
