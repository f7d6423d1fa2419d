/*
 * Stand-in for Google Maps' Marker (Google Play services can't run here): a handle for one marker,
 * equal only to itself, as the app keys its places by it.
 */
package com.google.android.gms.maps.model;

public final class Marker {
}
