/*
 * Holds the Photo list a venue features and carries it through a Parcel. The Parcel constructor
 * must read exactly what writeToParcel writes, which here is one typed list built with
 * Photo.CREATOR.
 */
package com.dalvebex.places.foursquare.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A venue's featured photos.
 */
public class FeaturedPhotos implements Parcelable {
    private List<Photo> items;

    public FeaturedPhotos() {
    }

    protected FeaturedPhotos(Parcel in) {
        // Pairs with writeTypedList below; a list written as null reads back as null.
        items = in.createTypedArrayList(Photo.CREATOR);
    }

    public static final Creator<FeaturedPhotos> CREATOR = new Creator<FeaturedPhotos>() {
        @Override
        public FeaturedPhotos createFromParcel(Parcel in) {
            return new FeaturedPhotos(in);
        }

        @Override
        public FeaturedPhotos[] newArray(int size) {
            return new FeaturedPhotos[size];
        }
    };

    public List<Photo> getItems() {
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
