/*
 * Generic callback for one HTTP request: the parsed result or a Volley error.
 */
package com.dalvebex.places.networking;

import com.android.volley.VolleyError;

public interface ResponseListener<T> {
	public void onSuccess(T response);
	public void onError(VolleyError error);
}
