/*
 * Holds one group's list of Photo objects and moves it through a Parcel as a typed list; Photos
 * keeps a list of these groups.
 */
package com.dalvebex.places.foursquare.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One group of venue photos.
 */
public class PhotosGroup implements Parcelable {
    private List<Photo> items;

    public PhotosGroup() {
    }

    protected PhotosGroup(Parcel in) {
        // Pairs with writeTypedList in writeToParcel; a null list reads back as null and an empty
        // one as empty.
        items = in.createTypedArrayList(Photo.CREATOR);
    }

    public static final Creator<PhotosGroup> CREATOR = new Creator<PhotosGroup>() {
        @Override
        public PhotosGroup createFromParcel(Parcel in) {
            return new PhotosGroup(in);
        }

        @Override
        public PhotosGroup[] newArray(int size) {
            return new PhotosGroup[size];
        }
    };

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up here.
     */
    public List<Photo> getPhotos() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.items);
    }
}
