/*
 * Builds request URLs for a venue-explore endpoint and hands each one, with a listener and the
 * PlacesResponseRootObject class, to VolleyHelper to perform the GET. Every URL starts from one of
 * two static prefixes holding the client id, secret and version date. The three query methods then
 * append coordinates, a radius and one filter.
 */
package com.dalvebex.places.foursquare;

import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;
import com.dalvebex.places.foursquare.model.PlacesResponseRootObject;
import com.dalvebex.places.networking.ResponseListener;
import com.dalvebex.places.networking.VolleyHelper;

/**
 * Foursquare venues api helper
 * 
 */
public class FoursquareAPIHelper
{

    /**
     * Search radius used only by getPlacesByQuery; the section and text searches write 50000
     * directly into their URLs.
     */
    private static final int RADIUS = 10000;
    public static final String     USER_INFO      = "user_info";
    public static final String     ACCESS_TOKEN   = "access_token";
    public static final String     CALLBACK_URL   = "http://localhost:8888";
    public static final String     API_DATE_VERSION = "20130815";
    public static final String     CLIENT_ID      = "YOUR_FOURSQUARE_CLIENT_ID";
    public static final String     CLIENT_SECRET  = "YOUR_FOURSQUARE_CLIENT_SECRET";


    public static class Sections {
        public static final String TRENDING = "trending";
        public static final String SPECIALS = "specials";
        public static final String ARTS = "arts";
        public static final String SHOPS = "shops";
        public static final String SIGHTS = "sights";
        public static final String FOOD = "food";
        public static final String TOP_PICKS = "topPicks";
        public static final String OUTDOORS = "outdoors";
        public static final String COFFEE = "coffee";
        public static final String DRINKS = "drinks";
    }

    /**
     * Both prefixes are compile-time constants concatenated from the fields above. URL_SEARCH
     * differs only by the extra limit=10.
     */
    static final String URL = "https://api.foursquare.com/v2/venues/explore?venuePhotos=1&client_id="
                            + CLIENT_ID+"&client_secret=" + CLIENT_SECRET+"&v="+API_DATE_VERSION;
    static final String URL_SEARCH = "https://api.foursquare.com/v2/venues/explore?venuePhotos=1&client_id="
            + CLIENT_ID+"&client_secret=" + CLIENT_SECRET+"&v="+API_DATE_VERSION+"&limit=10";

    /**
     * Only types[0] is read, so extra types are ignored and a call with none throws
     * ArrayIndexOutOfBoundsException. For (40.7, -74.0) and a bakery type, the URL ends
     * "&ll=40.7,-74.0&radius=10000&categoryId=4bf58dd8d48988d16a941735".
     */
    public static void getPlacesByQuery(LatLng location, ResponseListener<PlacesResponseRootObject> listener,PlaceType... types)
    {
        String url = URL +"&ll="+ location.latitude+","+location.longitude+"&radius="+RADIUS;
        url = url + "&categoryId=" + types[0].categoryId;
        VolleyHelper.httpGetFoursquare(url, listener, PlacesResponseRootObject.class);
    }

    public static void getPlacesForSection(LatLng location, ResponseListener<PlacesResponseRootObject> listener,String section)
    {
        // Adds limit=5 to the shared prefix. The section is appended as given, which for the
        // Sections constants is plain letters only.
        String url = URL +"&limit=5&ll="+ location.latitude+","+location.longitude+"&radius=50000";
        url = url + "&section="+section;
        VolleyHelper.httpGetFoursquare(url, listener, PlacesResponseRootObject.class);
    }

    public static void searchForPlace(LatLng location, ResponseListener<PlacesResponseRootObject> listener,String query)
    {
        String url = URL_SEARCH +"&ll="+ location.latitude+","+location.longitude+"&radius=50000";
        // Uri.encode escapes the free text so that spaces or ampersands in a query cannot split
        // the URL.
        url = url + "&query="+Uri.encode(query);
        VolleyHelper.httpGetFoursquare(url, listener, PlacesResponseRootObject.class);
    }

    /**
     * Always returns false.
     */
    public static boolean isUserLoggedIn()
    {
        return false;
    }

    public static void cancelRequests()
    {
        VolleyHelper.cancelAllFoursquareRequests();
    }
}
