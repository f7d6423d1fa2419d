package com.dalvebex.places.foursquare.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Why a venue was recommended. The app reads none of the reasons, so none are kept.
 */
public class FourSquareReasons implements Parcelable {
    public FourSquareReasons() {
    }

    protected FourSquareReasons(Parcel in) {
    }

    public static final Creator<FourSquareReasons> CREATOR = new Creator<FourSquareReasons>() {
        @Override
        public FourSquareReasons createFromParcel(Parcel in) {
            return new FourSquareReasons(in);
        }

        @Override
        public FourSquareReasons[] newArray(int size) {
            return new FourSquareReasons[size];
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
