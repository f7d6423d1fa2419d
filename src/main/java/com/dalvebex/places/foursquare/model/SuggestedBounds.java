/*
 * Bounding box given by its north-east and south-west corner coordinates. It parcels both corners
 * as nested Parcelables, north-east first, and the constructor reads them back in that same order.
 */
package com.dalvebex.places.foursquare.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SuggestedBounds implements Parcelable {
    private FourSquareCoordinate northEast;
    private FourSquareCoordinate southWest;

    public SuggestedBounds() {
    }

    /**
     * Order matters: both fields have the same type, so swapping these reads would silently
     * exchange the corners instead of failing.
     */
    protected SuggestedBounds(Parcel in) {
        northEast = in.readParcelable(FourSquareCoordinate.class.getClassLoader());
        southWest = in.readParcelable(FourSquareCoordinate.class.getClassLoader());
    }

    public static final Creator<SuggestedBounds> CREATOR = new Creator<SuggestedBounds>() {
        @Override
        public SuggestedBounds createFromParcel(Parcel in) {
            return new SuggestedBounds(in);
        }

        @Override
        public SuggestedBounds[] newArray(int size) {
            return new SuggestedBounds[size];
        }
    };

    public FourSquareCoordinate getNorthEast() {
        return northEast;
    }

    public void setNorthEast(FourSquareCoordinate northEast) {
        this.northEast = northEast;
    }

    public FourSquareCoordinate getSouthWest() {
        return southWest;
    }

    public void setSouthWest(FourSquareCoordinate southWest) {
        this.southWest = southWest;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each corner may be null; writeParcelable records that, and readParcelable restores it as
        // null.
        dest.writeParcelable(this.northEast, 0);
        dest.writeParcelable(this.southWest, 0);
    }
}
