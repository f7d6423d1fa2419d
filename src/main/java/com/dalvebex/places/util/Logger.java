package com.dalvebex.places.util;

import android.util.Log;

/**
 * Writes the app's debug messages to Android's log under one tag.
 */
public class Logger {
    private static final String TAG = "Places";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
