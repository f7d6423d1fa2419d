/*
 * A Parcelable that carries no data: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so a menu read back from a Parcel is an empty object.
 */
package com.dalvebex.places.foursquare.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A venue's menu link. The app reads none of its fields, so none are kept.
 */
public class FourSquarePlaceMenu implements Parcelable {
    public FourSquarePlaceMenu() {
    }

    protected FourSquarePlaceMenu(Parcel in) {
    }

    public static final Creator<FourSquarePlaceMenu> CREATOR = new Creator<FourSquarePlaceMenu>() {
        @Override
        public FourSquarePlaceMenu createFromParcel(Parcel in) {
            // Reads zero bytes, which keeps it in step with the empty writeToParcel; a new field
            // must be added to both.
            return new FourSquarePlaceMenu(in);
        }

        @Override
        public FourSquarePlaceMenu[] newArray(int size) {
            return new FourSquarePlaceMenu[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
