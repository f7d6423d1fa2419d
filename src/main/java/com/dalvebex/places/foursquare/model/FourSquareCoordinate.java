/*
 * Holds one latitude and longitude pair and copies it through a Parcel, latitude first and then
 * longitude. No getter is declared, so only Gson's reflection or the Parcel methods reach these
 * private fields.
 */
package com.dalvebex.places.foursquare.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One corner of the suggested map bounds.
 */
public class FourSquareCoordinate implements Parcelable {
    private double lat;
    private double lng;

    public FourSquareCoordinate() {
    }

    protected FourSquareCoordinate(Parcel in) {
        lat = in.readDouble();
        lng = in.readDouble();
    }

    public static final Creator<FourSquareCoordinate> CREATOR = new Creator<FourSquareCoordinate>() {
        @Override
        public FourSquareCoordinate createFromParcel(Parcel in) {
            return new FourSquareCoordinate(in);
        }

        @Override
        public FourSquareCoordinate[] newArray(int size) {
            return new FourSquareCoordinate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Latitude goes first, matching the read order in the Parcel constructor.
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
    }
}
