/*
 * Holds a venue's photos as a list of PhotosGroup objects, each with its own Photo list. It copies
 * this nesting through a Parcel: writeTypedList asks each group to write its photos in turn.
 */
package com.dalvebex.places.foursquare.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A venue's photos, in groups.
 */
public class Photos implements Parcelable {
    private List<PhotosGroup> groups;

    public Photos() {
    }

    protected Photos(Parcel in) {
        // Uses PhotosGroup.CREATOR so each group rebuilds its own Photo list; it must mirror
        // writeTypedList below.
        groups = in.createTypedArrayList(PhotosGroup.CREATOR);
    }

    public static final Creator<Photos> CREATOR = new Creator<Photos>() {
        @Override
        public Photos createFromParcel(Parcel in) {
            return new Photos(in);
        }

        @Override
        public Photos[] newArray(int size) {
            return new Photos[size];
        }
    };

    public List<PhotosGroup> getPhotosGroups() {
        return groups;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.groups);
    }
}
