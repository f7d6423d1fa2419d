/*
 * Wraps one process-wide Volley request queue behind static helpers. init must run first, because
 * every other static method reaches the queue through instance. Each GET helper wraps the caller's
 * ResponseListener in Volley's success and error listeners and builds a JsonObjectRequest or a
 * GsonRequest. It optionally tags the request and queues it. Tags are what the cancel methods use
 * to drop a whole group of pending requests at once.
 */
package com.dalvebex.places.networking;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.dalvebex.places.util.Logger;

import org.json.JSONObject;

public class VolleyHelper {
	 /**
	  * Set only by init. Each init call replaces it together with its queue, and requests still
	  * pending on an earlier queue are no longer reached by the cancel methods.
	  */
	 private static VolleyHelper instance;
	    RequestQueue mRequestQueue;

	    /**
	     * Tag set by httpGetGoogleRequest and used by cancelPlacesRequests; the two must match for
	     * cancelling to find the requests.
	     */
	    private static final String GOOGLE_REQUEST_TAG = "GREQUEST";
	    private static final String FOURSQUARE_REQUEST = "FSREQUEST";


	    private VolleyHelper(Context ctx) {
	        mRequestQueue = Volley.newRequestQueue(ctx, new OkHttpStack());
	    }

	    public static void init(Context ctx) {
	        instance = new VolleyHelper(ctx);
	    }
	   
	    public static void cancelPlacesRequests() {
	        cancelAllRequests(GOOGLE_REQUEST_TAG);
	    }
	    public static void cancelAllFoursquareRequests() {
	        cancelAllRequests(FOURSQUARE_REQUEST);
	    }
	    /**
	     * Cancels the pending requests on the current queue that carry this tag. Requests queued
	     * through the untagged overloads are not matched.
	     */
	    public static void cancelAllRequests(String tag) {
	        if (instance.mRequestQueue != null) {
	            instance.mRequestQueue.cancelAll(tag);
	        }
	    }
	    public static <T> void httpGetGoogleRequest(String url, ResponseListener<T> responseListener, Class<T> clazz) {
	        httpGetGsonRequest(url, responseListener, clazz, GOOGLE_REQUEST_TAG);
	    }
	    public static <T> void httpGetFoursquare(String url, ResponseListener<T> responseListener, Class<T> clazz) {
	        httpGetGsonRequest(url, responseListener, clazz, FOURSQUARE_REQUEST);
	    }
	    /**
	     * Untagged variant: requests queued through it cannot be cancelled by tag.
	     */
	    public static <T> void httpGetGsonRequest(String url, ResponseListener<T> responseListener, Class<T> clazz) {
	        httpGetGsonRequest(url, responseListener, clazz, null);
	    }

	    public static void httpGetRequestJSONRequest(String url, ResponseListener<JSONObject> responseListener) {
	        httpGetRequestJSONRequest(url, responseListener, null);
	    }

	    /**
	     * Success and failure both come back through the caller's single listener. The whole
	     * response is logged before it is handed on.
	     */
	    public static void httpGetRequestJSONRequest(String url, final ResponseListener<JSONObject> responseListener, String tag) {
	        Response.Listener<JSONObject> successResponseListener = new Response.Listener<JSONObject>() {
	            @Override
	            public void onResponse(JSONObject response) {
	                Logger.log("response: " + response);
	                responseListener.onSuccess(response);
	            }
	        };

	        Response.ErrorListener errorListener = new Response.ErrorListener() {
	            @Override
	            public void onErrorResponse(VolleyError error) {
	                responseListener.onError(error);
	            }
	        };
	        JsonObjectRequest request = new JsonObjectRequest(url, successResponseListener, errorListener);
	        // A null tag skips setTag entirely, leaving the request untagged.
	        if (tag != null) {
	            instance.addRequest(request, tag);
	        } else {
	            instance.addRequest(request);
	        }


	    }

	    /**
	     * Same flow as the JSON helper, except the URL is logged before queuing and the result
	     * type delivered to the listener is tied to clazz through GsonRequest.
	     */
	    public static <T> void httpGetGsonRequest(String url, final ResponseListener<T> responseListener, Class<T> clazz, String tag) {
	        Logger.log("url " + url);
	        Response.Listener<T> successResponseListener = new Response.Listener<T>() {
	            @Override
	            public void onResponse(T response) {
	                responseListener.onSuccess(response);
	            }
	        };

	        Response.ErrorListener errorListener = new Response.ErrorListener() {
	            @Override
	            public void onErrorResponse(VolleyError error) {
	                responseListener.onError(error);
	            }
	        };
	        GsonRequest<T> request = new GsonRequest<T>(url, clazz, null, successResponseListener, errorListener);
	        if (tag != null) {
	            instance.addRequest(request, tag);
	        } else {
	            instance.addRequest(request);
	        }


	    }
	    void addRequest(Request<?> request, String tag) {
	        request.setTag(tag);
	        addRequest(request);
	    }

	    void addRequest(Request<?> request) {
	        mRequestQueue.add(request);
	    }

}
