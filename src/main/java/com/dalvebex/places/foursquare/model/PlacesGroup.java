/*
 * A named, typed group of result items. It parcels as type, then name, then items as a typed list
 * rebuilt with PlaceResultItem.CREATOR.
 */
package com.dalvebex.places.foursquare.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PlacesGroup implements Parcelable {
    private String type;
    private String name;
    private List<PlaceResultItem> items;

    public PlacesGroup() {
    }

    protected PlacesGroup(Parcel in) {
        type = in.readString();
        name = in.readString();
        // Pairs with writeTypedList in writeToParcel; each item is rebuilt through
        // PlaceResultItem's Parcel constructor.
        items = in.createTypedArrayList(PlaceResultItem.CREATOR);
    }

    public static final Creator<PlacesGroup> CREATOR = new Creator<PlacesGroup>() {
        @Override
        public PlacesGroup createFromParcel(Parcel in) {
            return new PlacesGroup(in);
        }

        @Override
        public PlacesGroup[] newArray(int size) {
            return new PlacesGroup[size];
        }
    };

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public List<PlaceResultItem> getItems() {
        return items;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.name);
        dest.writeTypedList(this.items);
    }
}
