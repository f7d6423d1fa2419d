/*
 * Keeps one flag, whether the venue is open, and passes it through a Parcel as a single byte.
 */
package com.dalvebex.places.foursquare.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A venue's opening hours; isOpen is whether it is open now.
 */
public class Hours implements Parcelable {
    private boolean isOpen;

    public Hours() {
    }

    protected Hours(Parcel in) {
        // Any nonzero byte reads as open; writeToParcel writes 1 or 0, so a round trip keeps the
        // value.
        isOpen = in.readByte() != 0;
    }

    public static final Creator<Hours> CREATOR = new Creator<Hours>() {
        @Override
        public Hours createFromParcel(Parcel in) {
            return new Hours(in);
        }

        @Override
        public Hours[] newArray(int size) {
            return new Hours[size];
        }
    };

    /**
     * When the value was never set, the primitive default false is returned.
     */
    public boolean getIsOpen() {
        return isOpen;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isOpen ? (byte) 1 : (byte) 0);
    }
}
