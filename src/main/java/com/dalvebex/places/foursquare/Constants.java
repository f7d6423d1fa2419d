/*
 * Groups the lookup tables used by the place-browsing code: integer type codes, plus the display
 * strings and remote category ids that go with them, alongside a few standalone constants.
 * PlaceType switches on a PlaceTypes code and copies the matching PlaceTypesStrings value into its
 * own fields. It also copies one category id, taken either from a Categories array by index or
 * from a string literal. FoursquareAPIHelper then sends that id as the categoryId query parameter.
 * Every field is static final, so the tables exist once per class load and need no instance.
 */
package com.dalvebex.places.foursquare;

public class Constants
{
    /**
     * A compile-time int constant, so its value 13 is inlined into any class that reads it;
     * changing it needs those classes recompiled too.
     */
    public static final int      MAP_ZOOM = 13;

    /**
     * Codes 1 through 11, each distinct and in declaration order. They are a separate numbering
     * from PlaceTypes, so the same int means different things depending on its table; for example
     * 6 is PLACE here and TYPE_AMUSMENT_PARK there.
     */
    public static class CategoryTypes
    {
        public static final int FLIGHTS = 1;
        public static final int HOTELS = 2;
        public static final int WEATHER = 3;
        public static final int ACTIVITIES = 4;
        public static final int CITY = 5;
        public static final int PLACE = 6;
        public static final int MY_TRIP = 7;
        public static final int TRAVEL_LIST = 8;
        public static final int TOURISM = 9;
        public static final int MAP = 10;
        public static final int SHOPPING = 11;
    }

    /**
     * Each key's value is identical to its field name, such as "locality" or
     * "administrative_area_level_1", so the field stands in directly for the raw key text.
     */
    public static class AddressComponents
    {
        public static final String country = "country";
        public static final String administrative_area_level_1 = "administrative_area_level_1";
        public static final String administrative_area_level_2 = "administrative_area_level_2";
        public static final String locality = "locality";
        public static final String city = "city";
    }

    /**
     * Codes are neither contiguous nor sorted (1, 2, 3, 5, 6, 8, up to 37, then 999), so they
     * cannot be enumerated by looping over a numeric range. PlaceType's constructor uses them as
     * switch case labels, so those labels must stay distinct compile-time constants or that switch
     * will not compile. MUSIC (27) and OTHER (999) have no case there, so new PlaceType(27) keeps
     * null typeString and categoryId, titleRes 0 and spanCount 1.
     */
    public static class PlaceTypes
    {
        public static final int TYPE_BAKERY          = 1;
        public static final int TYPE_BAR             = 2;
        public static final int TYPE_CAFE            = 3;
        public static final int TYPE_RESTAURANT      = 5;
        public static final int TYPE_AMUSMENT_PARK   = 6;
        public static final int TYPE_MOVIES          = 8;
        public static final int TYPE_NIGHT_CLUB      = 9;
        public static final int MUSIC                = 27;
        public static final int TYPE_ATM             = 19;
        public static final int TYPE_ART_GALLERY     = 11;
        public static final int TYPE_BOOK_STORE      = 15;
        public static final int TYPE_CLOTHING        = 28;
        public static final int TYPE_FOOD_DRINKS     = 29;
        public static final int TYPE_GIFTS           = 30;
        public static final int TYPE_ELECTRONIC_STORE= 31;
        public static final int TYPE_FLEA_MARKET     = 32;
        public static final int TYPE_HISTORIC_SITE   = 33;
        public static final int TYPE_PUBLIC_ART      = 34;
        public static final int TYPE_MUSEUM          = 12;
        public static final int TYPE_PARK            = 13;
        public static final int TYPE_SHOPPING_MALL   = 17;
        public static final int TYPE_SCENIC_LOOKOUT  = 35;
        public static final int TYPE_MONUMENTS       = 36;
        public static final int TYPE_OTHER_OUTDOOR   = 37;
        public static final int OTHER                = 999;
    }

    /**
     * PlaceType copies these values verbatim into typeString, and their casing and separators
     * vary, for example "Bakery", "cafe" and "Movie_Theater". Two names differ from their
     * PlaceTypes partner: TYPE_FOOD_DRINK pairs with TYPE_FOOD_DRINKS, and TYPE_ELECTRONIC with
     * TYPE_ELECTRONIC_STORE.
     */
    public static class PlaceTypesStrings
    {
        public static final String TYPE_BAKERY          = "Bakery";
        public static final String TYPE_BAR             = "Bar";
        public static final String TYPE_CAFE            = "cafe";
        public static final String TYPE_RESTAURANT      = "restaurant";
        public static final String TYPE_AMUSMENT_PARK   = "amusement_park";
        public static final String TYPE_MOVIES          = "Movie_Theater";
        public static final String TYPE_NIGHT_CLUB      = "Nightclub";
        public static final String TYPE_ATM             = "ATM";
        public static final String TYPE_ART_GALLERY     = "Art_Gallery";
        public static final String TYPE_BOOK_STORE      = "Bookstore";
        public static final String TYPE_CLOTHING        = "clothing";
        public static final String TYPE_FOOD_DRINK      = "food_drink";
        public static final String TYPE_GIFTS           = "gifts";
        public static final String TYPE_ELECTRONIC      = "electronics";
        public static final String TYPE_FLEA_MARKET     = "flea_market";
        public static final String TYPE_HISTORIC_SITE   = "historic_site";
        public static final String TYPE_PUBLIC_ART      = "public_art";
        public static final String TYPE_MUSEUM          = "museum";
        public static final String TYPE_PARK            = "park";
        public static final String TYPE_SHOPPING_MALL   = "Mall";
        public static final String TYPE_SCENIC_LOOKOUT  = "scenic_lookout";
        public static final String TYPE_MONUMENTS       = "monuments";
        public static final String TYPE_OTHER_OUTDOOR   = "other_outdoor";
        public static final String OTHER                = "other";
    }

    /**
     * For each type, a list of category id strings that can be sent as the categoryId query
     * parameter. PlaceType reads exactly one element from four of these arrays: TYPE_BAKERY[0],
     * TYPE_BAR[2], TYPE_ATM[0] and TYPE_ART_GALLERY[0]. Its other types use string literals, so
     * reordering one of those four arrays changes which id that type sends.
     */
    public static class Categories
    {
        /**
         * PlaceType takes index 2 of this list for a bar, so the third entry is the one sent in
         * requests. Inserting or removing an earlier entry changes that id without any error.
         */
        public static final String[] TYPE_BAR           = { "4bf58dd8d48988d1e8931735",  "4bf58dd8d48988d112941735",
                                                            "4bf58dd8d48988d116941735", "52e81612bcbc57f1066b7a0d",
                                                            "52e81612bcbc57f1066b7a0e", "4bf58dd8d48988d11e941735",
                                                            "4bf58dd8d48988d118941735", "4bf58dd8d48988d1d8941735",
                                                            "4bf58dd8d48988d119941735", "4bf58dd8d48988d1d5941735",
                                                            "4bf58dd8d48988d120941735", "4bf58dd8d48988d11c941735",
                                                            "4bf58dd8d48988d11d941735", "4bf58dd8d48988d122941735",
                                                            "4bf58dd8d48988d123941735", "4bf58dd8d48988d1d4941735",
                                                            "4bf58dd8d48988d1ea941735" };


        public static final String[] TYPE_CAFE          = { "4bf58dd8d48988d1a1941735", "4bf58dd8d48988d1c9941735",
                                                            "4bf58dd8d48988d128941735", "4bf58dd8d48988d16d941735",
                                                            "54135bf5e4b08f3d2429dfe7", "54f4ba06498e2cf5561da814",
                                                            "4bf58dd8d48988d18d941735", "4bf58dd8d48988d1f0941735" };

        /**
         * A single-element array that PlaceType reads at index 0, so emptying it would make
         * constructing a bakery type throw ArrayIndexOutOfBoundsException.
         */
        public static final String[] TYPE_BAKERY        = { "4bf58dd8d48988d16a941735" };

        public static final String[] TYPE_MOVIES        = { "4bf58dd8d48988d17f941735", "4bf58dd8d48988d17e941735",
                                                            "4bf58dd8d48988d180941735" };

        public static final String[] TYPE_NIGHT_CLUB    = { "52e81612bcbc57f1066b7a06", "4d4b7105d754a06376d81259",
                                                            "4bf58dd8d48988d117941735" };

        public static final String[] TYPE_ATM           = { "52f2ab2ebcbc57f1066b8b56" };

        public static final String[] TYPE_CLOTHING      = { "4bf58dd8d48988d103951735", "4bf58dd8d48988d102951735",
                                                            "4bf58dd8d48988d106951735", "4bf58dd8d48988d105951735",
                                                            "4bf58dd8d48988d109951735", "4bf58dd8d48988d108951735",
                                                            "52f2ab2ebcbc57f1066b8b17"    };

        public static final String[] TYPE_GIFTS         = { "4bf58dd8d48988d128951735", "4bf58dd8d48988d1fb941735",
                                                            "4bf58dd8d48988d111951735", "4bf58dd8d48988d1fe941735",
                                                            "4bf58dd8d48988d1f3941735" };

        /**
         * PlaceType writes this same id as a literal rather than reading this array, so editing
         * the value here does not change what a mall type sends. The same holds for the
         * electronics, scenic lookout and monuments arrays.
         */
        public static final String[] TYPE_SHOPPING_MALL = { "4bf58dd8d48988d1fd941735" };

        public static final String[] TYPE_ELECTRONIC    = { "4bf58dd8d48988d122951735" };

        public static final String[] TYPE_FLEA_MARKET   = { "4bf58dd8d48988d1f7941735", "50be8ee891d4fa8dcc7199a7" };

        public static final String[] TYPE_FOOD_DRINK    = { "4bf58dd8d48988d1fa941735", "4bf58dd8d48988d10e951735",
                                                            "4d4b7105d754a06374d81259", "4bf58dd8d48988d1f9941735"     };

        public static final String[] TYPE_BOOK_STORE    = { "4bf58dd8d48988d114951735", "52f2ab2ebcbc57f1066b8b30",
                                                            "4bf58dd8d48988d1b1941735" };

        /**
         * PlaceType reads element 0 for art galleries, so the second entry is never sent by that
         * constructor.
         */
        public static final String[] TYPE_ART_GALLERY   = { "4bf58dd8d48988d1e2931735", "4d4b7104d754a06370d81259"    };

        public static final String[] TYPE_MUSEUM        = { "4bf58dd8d48988d181941735",
                                                            "4bf58dd8d48988d18f941735",
                                                            "559acbe0498e472f1a53fa23",
                                                            "4bf58dd8d48988d190941735",
                                                            "4bf58dd8d48988d192941735",
                                                            "4bf58dd8d48988d191941735"
                                                          };

        public static final String[] TYPE_HISTORIC_SITE = { "4deefb944765f83613cdba6e", "50aaa49e4b90af0d42d5de11",
                                                            "52e81612bcbc57f1066b7a14" };

        public static final String[] TYPE_PARK          = { "52e81612bcbc57f1066b79eb","52e81612bcbc57f1066b79ed",
                                                            "4bf58dd8d48988d17b941735", "4bf58dd8d48988d167941735",
                                                            "4bf58dd8d48988d168941735", "52e81612bcbc57f1066b7a22",
                                                            "4bf58dd8d48988d1df941735", "4bf58dd8d48988d1e4941735",
                                                            "4bf58dd8d48988d1e5941735", "52e81612bcbc57f1066b7a21",
                                                            "4bf58dd8d48988d163941735"   };

        public static final String[] TYPE_OTHER_OUTDOOR = { "4bf58dd8d48988d15f941735",
                                                            "52e81612bcbc57f1066b7a23",
                                                            "4bf58dd8d48988d15a941735",
                                                            "52e81612bcbc57f1066b7a11",
                                                            "4bf58dd8d48988d1e0941735",
                                                            "4bf58dd8d48988d160941735",
                                                            "50aaa4314b90af0d42d5de10",
                                                            "4bf58dd8d48988d161941735",
                                                            "4bf58dd8d48988d15d941735",
                                                            "4eb1d4d54b900d56c88a45fc",
                                                            "52e81612bcbc57f1066b7a13",
                                                            "4bf58dd8d48988d1e7941735",
                                                            "4bf58dd8d48988d164941735",
                                                            "4bf58dd8d48988d15e941735",
                                                            "4eb1d4dd4b900d56c88a45fd",
                                                            "50328a4b91d4c4b30a586d6b",
                                                            ""
                                                          };

        public static final String[] TYPE_SCENIC_LOOKOUT = { "4bf58dd8d48988d165941735" };

        public static final String[] TYPE_PUBLIC_ART     = { "507c8c4091d498d9fc8c67a9", "52e81612bcbc57f1066b79ee" };

        public static final String[] TYPE_MONUMENTS      = { "4bf58dd8d48988d12d941735" };
    }

}
