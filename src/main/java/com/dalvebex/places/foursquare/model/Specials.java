/*
 * Carries no data: the Parcel constructor reads nothing and writeToParcel writes nothing, so an
 * instance read back from a Parcel is new and empty.
 */
package com.dalvebex.places.foursquare.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A venue's specials. The app reads none of them, so none are kept.
 */
public class Specials implements Parcelable {
    public Specials() {
    }

    protected Specials(Parcel in) {
    }

    public static final Creator<Specials> CREATOR = new Creator<Specials>() {
        @Override
        public Specials createFromParcel(Parcel in) {
            // Uses no bytes of the Parcel, so the read position stays where the enclosing object
            // expects it.
            return new Specials(in);
        }

        @Override
        public Specials[] newArray(int size) {
            return new Specials[size];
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
