package com.dalvebex.places.foursquare.model;

import java.util.List;

/**
 * The venues explore reply: its response holds the result groups and the suggested map bounds.
 */
public class PlacesResponseRootObject {
    private PlacesResponse response;

    public PlacesResponse getResponse() {
        return response;
    }

    public static class PlacesResponse {
        private List<PlacesGroup> groups;
        private SuggestedBounds suggestedBounds;

        public List<PlacesGroup> getGroups() {
            return groups;
        }
    }
}
