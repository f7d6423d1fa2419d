/*
 * Keeps a venue's price tier as one int and passes it through a Parcel unchanged.
 */
package com.dalvebex.places.foursquare.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A venue's price tier, 1 (cheap) to 4 (very expensive).
 */
public class Price implements Parcelable {
    private int tier;

    public Price() {
    }

    protected Price(Parcel in) {
        // There is no range check: whatever int was written comes back as it is, including 0 for a
        // tier that was never set.
        tier = in.readInt();
    }

    public static final Creator<Price> CREATOR = new Creator<Price>() {
        @Override
        public Price createFromParcel(Parcel in) {
            return new Price(in);
        }

        @Override
        public Price[] newArray(int size) {
            return new Price[size];
        }
    };

    public int getTier() {
        return tier;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.tier);
    }
}
