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
     * Builds new objects on every call, in display order: restaurant, bakery, cafe.
     */
    public static List<PlaceType> getPlaceTypes()
    {
        List<PlaceType> list = new ArrayList<PlaceType>();

        PlaceType placeType;

        placeType = new PlaceType(PlaceTypes.TYPE_RESTAURANT);
        list.add(placeType);

        placeType = new PlaceType(PlaceTypes.TYPE_BAKERY);
        list.add(placeType);

        placeType = new PlaceType(PlaceTypes.TYPE_CAFE);
        list.add(placeType);

        return list;
    }

}
