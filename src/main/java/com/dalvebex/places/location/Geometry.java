package com.dalvebex.places.location;

/**
 * Where a result lies: its point and the viewport around it; either may be null.
 */
public class Geometry {
	public LocationObject location;
	public BoundsObject viewport;
}
