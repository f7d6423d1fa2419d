/*
 * Holds the two halves of a photo URL and joins them around a fixed size word in toString. Only
 * prefix and suffix go through a Parcel; the size word is a constant.
 */
package com.dalvebex.places.foursquare.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One venue photo; its URL is prefix, size and suffix joined.
 */
public class Photo implements Parcelable {
    /**
     * Placed between prefix and suffix; it is not written to the Parcel.
     */
    private static final String SIZE = "original";
    private String prefix;
    private String suffix;

    public Photo() {
    }

    protected Photo(Parcel in) {
        prefix = in.readString();
        suffix = in.readString();
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    @Override
    public String toString() {
        // For example, prefix "p/" and suffix "/a.jpg" give "p/original/a.jpg".
        return prefix + SIZE + suffix;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.prefix);
        dest.writeString(this.suffix);
    }
}
