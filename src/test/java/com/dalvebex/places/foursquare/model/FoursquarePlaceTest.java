/*
 * Parses a fixed explore reply with Gson and checks what FoursquarePlace, PlacesGroup,
 * PlaceResultItem, SuggestedBounds and BoundsObject expose, straight from JSON and after a Parcel
 * round trip. The JSON holds one group with one item. Its venue has hours, price, location, one
 * category, two featured photos that repeat a URL, a photo group of three and two tips; the item
 * has one tip of its own. Tests share the parse through group() and the Parcel copy through
 * roundTrip.
 */
package com.dalvebex.places.foursquare.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvebex.places.location.BoundsObject;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FoursquarePlaceTest {
    /**
     * The URL Photo.toString builds from the prefix and suffix pairs in the JSON below.
     */
    private static final String A = "https://p/original/a.jpg";
    private static final String B = "https://p/original/b.jpg";
    /**
     * The featured list repeats a.jpg, and the photo group holds a.jpg once and b.jpg twice; the
     * photo order test depends on this.
     */
    private static final String EXPLORE = """
            {"response":{"groups":[{"type":"Recommended Places","name":"recommended","items":[{"referralId":"e-1",
             "venue":{"id":"v1","name":"Kruh in Sol","rating":8.1,"hours":{"isOpen":true},"price":{"tier":2},
              "location":{"address":"Trubarjeva 12","formattedAddress":["Trubarjeva 12","Ljubljana"],"lat":46.052,"lng":14.506},
              "categories":[{"id":"4bf58dd8d48988d16a941735","name":"Bakery"}],
              "featuredPhotos":{"items":[{"prefix":"https://p/","suffix":"/a.jpg"},{"prefix":"https://p/","suffix":"/a.jpg"}]},
              "photos":{"groups":[{"items":[{"prefix":"https://p/","suffix":"/a.jpg"},{"prefix":"https://p/","suffix":"/b.jpg"},
               {"prefix":"https://p/","suffix":"/b.jpg"}]}]},
              "tips":[{},{}]},
             "tips":[{}]}]}]}}
            """;

    private final Gson gson = new Gson();

    /**
     * Parses again on each call, so fields one test sets on the venue never reach another test.
     */
    private PlacesGroup group() {
        return gson.fromJson(EXPLORE, PlacesResponseRootObject.class).getResponse().getGroups().get(0);
    }

    /**
     * Writes the value, rewinds to position 0 and reads it back with the given creator; without
     * the rewind, the read would start after the written data.
     */
    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void venueReadFromExploreJson() {
        FoursquarePlace venue = group().getItems().get(0).getVenue();
        assertEquals("Kruh in Sol", venue.getName());
        assertEquals("Trubarjeva 12", venue.getAddress());
        // A space follows each address line, including the last, hence the trailing space.
        assertEquals("Trubarjeva 12 Ljubljana ", venue.getFormattedAddress());
        assertEquals(2, venue.getPriceLevel());
        assertTrue(venue.isOpen());
        // A delta of 0 demands the exact double from the JSON.
        assertEquals(8.1, venue.getRating(), 0);
        assertEquals(46.052, venue.getLatLng().latitude, 0);
        assertEquals(14.506, venue.getLatLng().longitude, 0);
        // The venue's two tips; the item's own tip is counted separately.
        assertEquals(2, venue.getTips().size());
        // Featured first with their repeat kept, then group photos not yet listed.
        assertEquals(Arrays.asList(A, A, B), venue.getPhotosUrls());
        // No photo is chosen until setPhoto runs; it then picks the first URL, A, and returns
        // true.
        assertNull(venue.getPhoto());
        assertTrue(venue.setPhoto());
        assertEquals(A, venue.getPhoto());
    }

    @Test
    public void photoFallsBackToGroupsAndMissingPartsGiveDefaults() {
        // A venue with no featured photos still gets a photo from its group, here B.
        FoursquarePlace grouped = gson.fromJson("{\"photos\":{\"groups\":[{\"items\":[{\"prefix\":\"https://p/\","
                + "\"suffix\":\"/b.jpg\"}]}]}}", FoursquarePlace.class);
        assertTrue(grouped.setPhoto());
        assertEquals(B, grouped.getPhoto());

        // Only an id is given, so every other part is missing; setPhoto returns false when there
        // is nothing to pick.
        FoursquarePlace empty = gson.fromJson("{\"id\":\"v2\"}", FoursquarePlace.class);
        assertFalse(empty.setPhoto());
        assertNull(empty.getPhoto());
        assertEquals(Collections.emptyList(), empty.getPhotosUrls());
        assertFalse(empty.isOpen());
        assertEquals("", empty.getAddress());
        assertEquals(0, empty.getPriceLevel());
        assertEquals(0, empty.getTips().size());
    }

    @Test
    public void typeIsLocalCategoryAndEqualityIsById() {
        FoursquarePlace venue = group().getItems().get(0).getVenue();
        // hasType compares against localCategoryId, which the JSON never sets.
        venue.localCategoryId = 1;
        assertTrue(venue.hasType(1));
        assertFalse(venue.hasType(5));

        // A bare venue with only the same id is equal and hashes the same, so name and the other
        // fields play no part in equality.
        FoursquarePlace sameId = new FoursquarePlace();
        sameId.setId("v1");
        assertEquals(venue, sameId);
        assertEquals(venue.hashCode(), sameId.hashCode());
        sameId.setId("v2");
        assertNotEquals(venue, sameId);
    }

    @Test
    public void venueSurvivesParcel() {
        FoursquarePlace venue = group().getItems().get(0).getVenue();
        // Fields set after parsing, as MainActivity sets them, must survive the Parcel too.
        venue.localCategoryId = 1;
        venue.category = "Bakery";
        // The photo is chosen before the copy, so the test also checks that the chosen photo
        // travels with it.
        venue.setPhoto();
        FoursquarePlace copy = roundTrip(venue, FoursquarePlace.CREATOR);
        // Equality is by id, so this only shows that the id survived; the checks below cover the
        // rest.
        assertEquals(venue, copy);
        assertEquals(1, copy.localCategoryId);
        assertEquals("Bakery", copy.category);
        assertEquals("Kruh in Sol", copy.getName());
        assertEquals("Trubarjeva 12 Ljubljana ", copy.getFormattedAddress());
        assertEquals(46.052, copy.getLatLng().latitude, 0);
        assertEquals(1, copy.categories.size());
        assertEquals(8.1, copy.getRating(), 0);
        assertTrue(copy.isOpen());
        assertEquals(2, copy.getPriceLevel());
        assertEquals(venue.getPhotosUrls(), copy.getPhotosUrls());
        assertEquals(A, copy.getPhoto());
        assertEquals(2, copy.getTips().size());
    }

    @Test
    public void groupAndBoundsSurviveParcel() {
        // Round-trips the whole group, so the item and the venue are rebuilt through their nested
        // creators.
        PlacesGroup copy = roundTrip(group(), PlacesGroup.CREATOR);
        assertEquals("recommended", copy.getName());
        assertEquals("Recommended Places", copy.getType());
        PlaceResultItem item = copy.getItems().get(0);
        assertEquals("e-1", item.getReferralId());
        // The item's own single tip, not the venue's two.
        assertEquals(1, item.getTips().size());
        assertEquals("Kruh in Sol", item.getVenue().getName());

        // SuggestedBounds uses the keys northEast and southWest, while BoundsObject below uses
        // lowercase northeast and southwest.
        SuggestedBounds bounds = gson.fromJson("{\"northEast\":{\"lat\":46.1,\"lng\":14.6},"
                + "\"southWest\":{\"lat\":46.0,\"lng\":14.4}}", SuggestedBounds.class);
        SuggestedBounds boundsCopy = roundTrip(bounds, SuggestedBounds.CREATOR);
        // Comparing Gson output checks in one step that every field Gson serializes survived.
        assertEquals(gson.toJson(bounds), gson.toJson(boundsCopy));

        BoundsObject viewport = gson.fromJson("{\"northeast\":{\"lat\":46.1,\"lng\":14.6},"
                + "\"southwest\":{\"lat\":46.0,\"lng\":14.4}}", BoundsObject.class);
        BoundsObject viewportCopy = roundTrip(viewport, BoundsObject.CREATOR);
        // One value from each corner shows that both corners came back, each in its own place.
        assertEquals(46.1, viewportCopy.northeast.lat, 0);
        assertEquals(14.4, viewportCopy.southwest.lng, 0);
    }
}
