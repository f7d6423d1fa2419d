/*
 * Finds geotagged photos near a point through the Flickr photo search and turns each hit into an
 * image address plus its owner. getImageURLS builds one search URL, hands it to VolleyHelper for a
 * JSON GET, and when the reply arrives walks photos.photo, making one FlickrObject per entry.
 * Results and errors reach the caller only through PhotosCallback. VolleyHelper.init must have run
 * before the first call.
 */
package com.dalvebex.places.networking;

import com.android.volley.VolleyError;
import com.dalvebex.places.util.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FlickrPlacesAPiHelper {
	

	    public static class ImageClass {
	        public String url;
	        public String thumbnail;
	    }
	    /**
	     * One search hit: img is the composed photo address, attribution the raw owner value of
	     * the photo.
	     */
	    public static class FlickrObject {
	        public String img;
	        public String attribution;
	    }
	    
	    private static final int FLICKR_GET_SIZES_ID = 2;
	    private static final String FLICKR_GET_SIZES_STRING = "flickr.photos.getSizes";
	    private static final String PHOTO_ID_STRING = "&photo_id=";

	    private static final String FLICKR_PHOTOS_SEARCH_STRING = "flickr.photos.search";
	    private static final String KEY = "YOUR_FLICKR_API_KEY";
	    private static final String FLICKR_PHOTOS_SEARCH_ID = "flickr.photos.search";
	    private static final String FORMAT_STRING = "&format=json";
	    private static final String FLICKR_BASE_URL = "https://api.flickr.com/services/rest/?method=";
	    private static final String HAS_GEO = "&has_geo=1";
	    private static final String TAGS_STRING = "&tags=";
	    private static final String LAT = "&lat=";
	    private static final String LON = "&lon=";
	    private static final String CONTENT_PHOTOS = "&content_type=1";
	    /**
	     * Page size of the search, so one call yields at most 40 photos.
	     */
	    private static final int NUMBER_OF_PHOTOS = 40;

	    /**
	     * Returns as soon as the request is queued; the callback fires later on Volley's delivery
	     * thread. The query asks for random order, photo content only, fixed tags and a geotag
	     * near latitude/longitude. nojsoncallback=1 makes Flickr return bare JSON rather than a
	     * function-wrapped body, which JsonObjectRequest needs in order to parse it.
	     */
	    public static void getImageURLS(String category, double latitude, double longitude,
	                                    final PhotosCallback callback) {
	        // generate url (tags are fixed, the category is not used)
	        // GET request json
	        // parse urls
	        String url = "https://api.flickr.com/services/rest/?format=json" + "&nojsoncallback=1" + "&sort=random" + "&method=" + FLICKR_PHOTOS_SEARCH_STRING + TAGS_STRING + "touristic,site,building,mountain" + HAS_GEO + LAT + latitude + LON + longitude + "&api_key=" + KEY + "&media=photos" + CONTENT_PHOTOS + "&per_page=" + NUMBER_OF_PHOTOS;
	        Logger.log("url " + url);
	        VolleyHelper.httpGetRequestJSONRequest(url, new ResponseListener<JSONObject>() {
	            @Override
	            public void onSuccess(JSONObject response) {
	                try {
	                    // A missing photos or photo key throws here and ends in onLoadError; an
	                    // empty array gives onLoadPhotos an empty list.
	                    JSONArray images = response.getJSONObject("photos").getJSONArray("photo");
	                    List<FlickrObject> imagesList = new ArrayList<>();
	                    for (int i = 0; i < images.length(); i++) {
	                        JSONObject imageItem = images.getJSONObject(i);
	                        String imageUrl = "http://farm" + imageItem.getString("farm") + ".static.flickr.com/"
	                                + imageItem.getString("server") + "/" + imageItem.getString("id") + "_"
	                                + imageItem.getString("secret") + "_c.jpg";
	                        final FlickrObject object = new FlickrObject();
	                        object.img = imageUrl;
	                        object.attribution = imageItem.getString("owner");
	                        imagesList.add(object);
	                    }
	                    // This call sits inside the try, so an exception thrown by the caller's
	                    // own onLoadPhotos is caught below and reported again through onLoadError.
	                    callback.onLoadPhotos(imagesList);
	                } catch (Exception e) {
	                    // JSON errors are wrapped in a VolleyError so callers handle one error
	                    // type; if any entry fails, no partial list is delivered.
	                    callback.onLoadError(new VolleyError(e));
	                }
	            }

	            @Override
	            public void onError(VolleyError error) {
	                // Network and HTTP failures pass through unchanged.
	                callback.onLoadError(error);
	            }
	        });
	    }

	    public static interface PhotosCallback {
	        public void onLoadPhotos(List<FlickrObject> urls);

	        public void onLoadError(VolleyError error);
	    }

	}
