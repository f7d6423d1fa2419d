/*
 * Top-level geocoding reply: a list of results plus a status string.
 */
package com.dalvebex.places.location;

import java.util.List;

public class LocationAddressResult {
    public List<LocationResult> results;
    public String status;
}
