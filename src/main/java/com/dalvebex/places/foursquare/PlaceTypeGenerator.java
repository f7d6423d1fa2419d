/*
 * Builds a fresh list of three PlaceType entries: restaurant, bakery and cafe, in that order.
 */
package com.dalvebex.places.foursquare;

import com.dalvebex.places.foursquare.Constants.PlaceTypes;

import java.util.ArrayList;
import java.util.List;

/**
 * Generator of the place types
 * 
 */
public class PlaceTypeGenerator
{

    /**
     * Returns a new ArrayList on each call, so a caller may modify it without affecting later
     * calls.
     */
    public static List<PlaceType> getPlaceTypes()
    {
        List<PlaceType> list = new ArrayList<PlaceType>();

        list.add(new PlaceType(PlaceTypes.TYPE_RESTAURANT));
        list.add(new PlaceType(PlaceTypes.TYPE_BAKERY));
        list.add(new PlaceType(PlaceTypes.TYPE_CAFE));

        return list;
    }

}
