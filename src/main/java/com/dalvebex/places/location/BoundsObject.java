/*
 * Holds a northeast and southwest corner pair and lets it travel through an Android Parcel. The
 * constructor reads the two corners back in the same order that writeToParcel writes them. CREATOR
 * is the hook the platform uses to rebuild instances and arrays.
 */
package com.dalvebex.places.location;

import android.os.Parcel;
import android.os.Parcelable;

public class BoundsObject implements Parcelable{
    public Coordinates northeast;
    public Coordinates southwest;
    
    
    protected BoundsObject(Parcel in) {
    	northeast = in.readParcelable(Coordinates.class.getClassLoader());
    	southwest = in.readParcelable(Coordinates.class.getClassLoader());
	}
    @Override
	public int describeContents() {
		return 0;
	}
    @Override
	public void writeToParcel(Parcel dest, int flags) {
    	dest.writeParcelable(northeast, flags);
    	dest.writeParcelable(southwest, flags);
	}
    public static final Creator<BoundsObject> CREATOR = new Creator<BoundsObject>() {
		@Override
		public BoundsObject createFromParcel(Parcel in) {
			return new BoundsObject(in);
		}
		@Override
		public BoundsObject[] newArray(int size) {
			return new BoundsObject[size];
		}
	};
}
