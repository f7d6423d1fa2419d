/*
 * Keeps a venue's street address, its formatted address lines, and its latitude and longitude, and
 * moves them through a Parcel. The Parcel constructor reads the four values in the order
 * writeToParcel writes them: address, address lines, latitude, longitude. Changing the order on
 * one side alone shifts every later read.
 */
package com.dalvebex.places.foursquare.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Where a venue is: street address, the formatted address lines, latitude and longitude.
 */
public class ForsquareLocation implements Parcelable {
    private String address;
    private List<String> formattedAddress;
    private double lat;
    private double lng;

    public ForsquareLocation() {
    }

    protected ForsquareLocation(Parcel in) {
        // readString gives null back when a null address was written.
        address = in.readString();
        formattedAddress = in.createStringArrayList();
        lat = in.readDouble();
        lng = in.readDouble();
    }

    public static final Creator<ForsquareLocation> CREATOR = new Creator<ForsquareLocation>() {
        @Override
        public ForsquareLocation createFromParcel(Parcel in) {
            return new ForsquareLocation(in);
        }

        @Override
        public ForsquareLocation[] newArray(int size) {
            return new ForsquareLocation[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public List<String> getFormattedAddress() {
        return formattedAddress;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        // writeStringList pairs with createStringArrayList in the Parcel constructor.
        dest.writeStringList(this.formattedAddress);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
    }
}
