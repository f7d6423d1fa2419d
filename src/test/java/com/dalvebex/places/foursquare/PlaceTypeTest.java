/*
 * Checks PlaceType against the ids declared in Constants.PlaceTypes: each public field becomes a
 * PlaceType, which is checked for its type string, category id, title resource and span. The tests
 * also check the order of PlaceTypeGenerator's list and that it is built new on each call. A third
 * test checks that a PlaceType written to a Parcel reads back with the same values. Robolectric
 * supplies the application so that title resources resolve and Parcels work.
 */
package com.dalvebex.places.foursquare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.dalvebex.places.R;
import com.dalvebex.places.foursquare.Constants.PlaceTypes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlaceTypeTest {

    @Test
    public void everyPlaceTypeIdGetsTitleCategoryAndSpan() throws Exception {
        // Ids expected to have spanCount 2; every other checked id expects 1.
        List<Integer> wide = Arrays.asList(PlaceTypes.TYPE_CAFE, PlaceTypes.TYPE_RESTAURANT, PlaceTypes.TYPE_CLOTHING,
                PlaceTypes.TYPE_FLEA_MARKET, PlaceTypes.TYPE_MUSEUM, PlaceTypes.TYPE_SHOPPING_MALL,
                PlaceTypes.TYPE_SCENIC_LOOKOUT, PlaceTypes.TYPE_OTHER_OUTDOOR);
        // Reads every public field as a static int id, so an id added to PlaceTypes is covered
        // here without changing the test.
        for (Field field : PlaceTypes.class.getFields()) {
            int id = field.getInt(null);
            PlaceType type = new PlaceType(id);
            assertEquals(id, type.type);
            // These two ids are expected to have no category and title resource 0, so their type
            // string and span are not checked.
            if (id == PlaceTypes.MUSIC || id == PlaceTypes.OTHER) {
                assertNull(type.categoryId);
                assertEquals(0, type.titleRes);
                continue;
            }
            assertNotNull(field.getName(), type.typeString);
            assertNotNull(field.getName(), type.categoryId);
            assertNotNull(field.getName(), RuntimeEnvironment.getApplication().getString(type.titleRes));
            // The field name is the assertion message, so a failure names the id that failed.
            assertEquals(field.getName(), wide.contains(id) ? 2 : 1, type.spanCount);
        }
        // Pins one resolved title, and pins the bakery category to the first entry of its category
        // array.
        assertEquals("Bakery", RuntimeEnvironment.getApplication().getString(new PlaceType(PlaceTypes.TYPE_BAKERY).titleRes));
        assertEquals(Constants.Categories.TYPE_BAKERY[0], new PlaceType(PlaceTypes.TYPE_BAKERY).categoryId);
        // Literal ids, so a changed category constant fails here.
        assertEquals("4bf58dd8d48988d116941735", new PlaceType(PlaceTypes.TYPE_BAR).categoryId);
        assertEquals("4bf58dd8d48988d1e0931735", new PlaceType(PlaceTypes.TYPE_CAFE).categoryId);
    }

    @Test
    public void generatorGivesRestaurantBakeryCafeAnewEachCall() {
        List<PlaceType> types = PlaceTypeGenerator.getPlaceTypes();
        assertEquals(3, types.size());
        assertEquals(PlaceTypes.TYPE_RESTAURANT, types.get(0).type);
        assertEquals(PlaceTypes.TYPE_BAKERY, types.get(1).type);
        assertEquals(PlaceTypes.TYPE_CAFE, types.get(2).type);
        // A different first object on a second call shows that the list is rebuilt each time, not
        // cached.
        assertNotSame(types.get(0), PlaceTypeGenerator.getPlaceTypes().get(0));
    }

    @Test
    public void placeTypeSurvivesParcel() {
        Parcel parcel = Parcel.obtain();
        new PlaceType(PlaceTypes.TYPE_BAR).writeToParcel(parcel, 0);
        // Rewinds so the CREATOR reads from the start of what was just written.
        parcel.setDataPosition(0);
        PlaceType copy = PlaceType.CREATOR.createFromParcel(parcel);
        assertEquals(PlaceTypes.TYPE_BAR, copy.type);
        assertEquals(Constants.PlaceTypesStrings.TYPE_BAR, copy.typeString);
        assertEquals(R.string.type_bar, copy.titleRes);
        assertEquals("4bf58dd8d48988d116941735", copy.categoryId);
    }
}
