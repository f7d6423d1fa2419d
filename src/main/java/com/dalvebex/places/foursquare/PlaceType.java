/*
 * Describes one place category through five fields: a PlaceTypes code, its display string, a
 * string resource id for its title, the category id sent in venue requests, and a span count. The
 * int constructor fills the other four fields from a switch over the code. The Parcel constructor
 * and writeToParcel pass the same five fields through an Android Parcel, and CREATOR lets the
 * framework rebuild instances from one. FoursquareAPIHelper.getPlacesByQuery reads categoryId from
 * the first PlaceType it is given.
 */
package com.dalvebex.places.foursquare;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvebex.places.R;
import com.dalvebex.places.foursquare.Constants.Categories;
import com.dalvebex.places.foursquare.Constants.PlaceTypes;
import com.dalvebex.places.foursquare.Constants.PlaceTypesStrings;

public class PlaceType implements Parcelable
{
    /**
     * Sent as the categoryId query parameter. It is null for a no-arg instance or an unmatched
     * code, and string concatenation then puts the text "null" into the URL.
     */
    public String   categoryId;
    public int      type;
    public String   typeString;
    /**
     * An Android string resource id, left at 0 when no switch case sets it.
     */
    public int      titleRes;
    /**
     * The initializer runs before every constructor body, so the value stays 1 unless a switch
     * case or the Parcel read overwrites it.
     */
    public int      spanCount = 1;

    /**
     * Leaves every field at its default: type 0, null strings, titleRes 0 and spanCount 1.
     */
    public PlaceType()
    {
    }

    public PlaceType(int type)
    {
        this.type = type;
        // Each case sets typeString, titleRes and categoryId, and a code with no case keeps only
        // type. For example, TYPE_BAR (2) gives typeString "Bar", titleRes R.string.type_bar, and
        // categoryId Categories.TYPE_BAR[2], which is "4bf58dd8d48988d116941735".
        switch (type)
        {
            case PlaceTypes.TYPE_BAKERY:
            {
                typeString = PlaceTypesStrings.TYPE_BAKERY;
                titleRes  = R.string.type_bakery;
                categoryId = Categories.TYPE_BAKERY[0];
                break;
            }
            case PlaceTypes.TYPE_BAR:
            {
                typeString = PlaceTypesStrings.TYPE_BAR;
                titleRes  = R.string.type_bar;
                categoryId = Categories.TYPE_BAR[2];
                break;
            }
            case PlaceTypes.TYPE_CAFE:
            {
                typeString = PlaceTypesStrings.TYPE_CAFE;
                titleRes  = R.string.type_cafe;
                // A literal id rather than an entry of Categories.TYPE_CAFE, so editing that array
                // does not change what a cafe sends.
                categoryId = "4bf58dd8d48988d1e0931735";
                // Eight types set spanCount to 2: cafe, restaurant, clothing, flea market, museum,
                // shopping mall, scenic lookout and other outdoor. All others keep 1.
                spanCount = 2;
                break;
            }
            case PlaceTypes.TYPE_RESTAURANT:
            {
                typeString = PlaceTypesStrings.TYPE_RESTAURANT;
                titleRes  = R.string.type_restaurant;
                categoryId = "4bf58dd8d48988d1c4941735";
                spanCount = 2;
                break;
            }
            case PlaceTypes.TYPE_AMUSMENT_PARK:
            {
                typeString = PlaceTypesStrings.TYPE_AMUSMENT_PARK;
                titleRes  = R.string.type_amusment_park;
                categoryId = "4bf58dd8d48988d182941735";
                break;
            }
            case PlaceTypes.TYPE_MOVIES:
            {
                typeString = PlaceTypesStrings.TYPE_MOVIES;
                titleRes  = R.string.type_movies;
                categoryId = "4bf58dd8d48988d17f941735";
                break;
            }
            case PlaceTypes.TYPE_NIGHT_CLUB:
            {
                typeString = PlaceTypesStrings.TYPE_NIGHT_CLUB;
                titleRes  = R.string.type_night_club;
                categoryId = "4bf58dd8d48988d11f941735";
                break;
            }
            case PlaceTypes.TYPE_ATM:
            {
                typeString = PlaceTypesStrings.TYPE_ATM;
                titleRes  = R.string.type_atm;
                categoryId = Categories.TYPE_ATM[0];
                break;
            }
            case PlaceTypes.TYPE_GIFTS:
            {
                // Gifts through monuments set categoryId first and typeString last. The order
                // inside a case has no effect, because each assignment is independent.
                categoryId = "4bf58dd8d48988d128951735";
                titleRes  = R.string.type_gifts;
                typeString = PlaceTypesStrings.TYPE_GIFTS;
                break;
            }
            case PlaceTypes.TYPE_CLOTHING:
            {
                categoryId = "4bf58dd8d48988d103951735";
                spanCount = 2;
                titleRes  = R.string.type_clothing;
                typeString = PlaceTypesStrings.TYPE_CLOTHING;
                break;
            }
            case PlaceTypes.TYPE_ELECTRONIC_STORE:
            {
                categoryId = "4bf58dd8d48988d122951735";
                titleRes  = R.string.type_electronics;
                typeString = PlaceTypesStrings.TYPE_ELECTRONIC;
                break;
            }
            case PlaceTypes.TYPE_FLEA_MARKET:
            {
                categoryId = "4bf58dd8d48988d1f7941735";
                titleRes  = R.string.type_flea_market;
                typeString = PlaceTypesStrings.TYPE_FLEA_MARKET;
                spanCount = 2;
                break;
            }
            case PlaceTypes.TYPE_FOOD_DRINKS:
            {
                categoryId = "4bf58dd8d48988d1f9941735";
                titleRes  = R.string.type_food;
                typeString = PlaceTypesStrings.TYPE_FOOD_DRINK;
                break;
            }
            case PlaceTypes.TYPE_BOOK_STORE:
            {
                categoryId = "4bf58dd8d48988d1b1941735";
                titleRes  = R.string.type_book_store;
                typeString = PlaceTypesStrings.TYPE_BOOK_STORE;
                break;
            }
            case PlaceTypes.TYPE_ART_GALLERY:
            {
                categoryId = Categories.TYPE_ART_GALLERY[0];
                titleRes  = R.string.type_art_gallery;
                typeString = PlaceTypesStrings.TYPE_ART_GALLERY;
                break;
            }
            case PlaceTypes.TYPE_HISTORIC_SITE:
            {
                categoryId = "4deefb944765f83613cdba6e";
                titleRes  = R.string.historic_sites;
                typeString = PlaceTypesStrings.TYPE_HISTORIC_SITE;
                break;
            }
            case PlaceTypes.TYPE_PUBLIC_ART:
            {
                categoryId = "507c8c4091d498d9fc8c67a9";
                titleRes  = R.string.public_art;
                typeString = PlaceTypesStrings.TYPE_PUBLIC_ART;
                break;
            }
            case PlaceTypes.TYPE_MUSEUM:
            {
                categoryId = "4bf58dd8d48988d181941735";
                titleRes  = R.string.type_museum;
                typeString = PlaceTypesStrings.TYPE_MUSEUM;
                spanCount = 2;
                break;
            }
            case PlaceTypes.TYPE_PARK:
            {
                categoryId = "4bf58dd8d48988d163941735";
                titleRes  = R.string.type_park;
                typeString = PlaceTypesStrings.TYPE_PARK;
                break;
            }
            case PlaceTypes.TYPE_MONUMENTS:
            {
                categoryId = "4bf58dd8d48988d12d941735";
                titleRes  = R.string.monuments;
                typeString = PlaceTypesStrings.TYPE_MONUMENTS;
                break;
            }
            case PlaceTypes.TYPE_SHOPPING_MALL:
            {
                typeString = PlaceTypesStrings.TYPE_SHOPPING_MALL;
                titleRes  = R.string.type_shopping_mall;
                categoryId = "4bf58dd8d48988d1fd941735";
                spanCount = 2;
                break;
            }
            case PlaceTypes.TYPE_SCENIC_LOOKOUT:
            {
                categoryId = "4bf58dd8d48988d165941735";
                titleRes  = R.string.scenic_lookouts;
                typeString = PlaceTypesStrings.TYPE_SCENIC_LOOKOUT;
                spanCount = 2;
                break;
            }

            case PlaceTypes.TYPE_OTHER_OUTDOOR:
            {
                categoryId = "4bf58dd8d48988d162941735";
                titleRes  = R.string.other_outfoor;
                typeString = PlaceTypesStrings.TYPE_OTHER_OUTDOOR;
                spanCount = 2;
                break;
            }
        }
    }

    /**
     * Must read the fields in the exact order writeToParcel writes them: int, string, int, string, int.
     * Any change to one side must be made to the other.
     */
    public PlaceType(Parcel in)
    {
        type = in.readInt();
        typeString = in.readString();
        titleRes = in.readInt();
        categoryId = in.readString();
        // Restores the written span count, replacing the field initializer's 1, so a value of 2
        // survives the round trip.
        spanCount = in.readInt();
    }

    @Override
    public int describeContents()
    {
        // Returning 0 declares that the flattened form holds no special contents such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // writeString accepts null and readString returns it as null, so an instance built from an
        // unmatched code round-trips unchanged.
        dest.writeInt(type);
        dest.writeString(typeString);
        dest.writeInt(titleRes);
        dest.writeString(categoryId);
        dest.writeInt(spanCount);
    }

    /**
     * Android's Parcelable contract requires a public static field named CREATOR. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<PlaceType> CREATOR = new Parcelable.Creator<PlaceType>()
    {
        @Override
        public PlaceType createFromParcel(Parcel source)
        {
            return new PlaceType(source);
        }

        @Override
        public PlaceType[] newArray(int size)
        {
            return new PlaceType[size];
        }
    };
}
