/*
 * One geocoding result: address parts, formatted address, geometry, place id and type tags.
 */
package com.dalvebex.places.location;

import java.util.List;

public class LocationResult {
	 public List<AddressComponent> address_components;
	    public String formatted_address;
	    public Geometry geometry;
	    public String place_id;
	    public List<String> types;
	}
