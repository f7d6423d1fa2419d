/*
 * A plain latitude and longitude pair held as two doubles.
 */
package com.dalvebex.places.location;

public class LocationObject {
	public double lat;
	public double lng;
}
