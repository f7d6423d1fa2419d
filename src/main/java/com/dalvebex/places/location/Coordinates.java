/*
 * Holds a latitude and a longitude as public fields and passes them through a Parcel, latitude
 * first.
 */
package com.dalvebex.places.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One point; both fields default to 0.0 when unset.
 */
public class Coordinates implements Parcelable {
	public double lat;
	public double lng;

	/**
	 * No other constructor is declared, so instances come from CREATOR or from reflection such as
	 * Gson's.
	 */
	protected Coordinates(Parcel in) {
		lat = in.readDouble();
		lng = in.readDouble();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(lat);
		dest.writeDouble(lng);
	}

	public static final Creator<Coordinates> CREATOR = new Creator<Coordinates>() {
		@Override
		public Coordinates createFromParcel(Parcel in) {
			return new Coordinates(in);
		}

		@Override
		public Coordinates[] newArray(int size) {
			return new Coordinates[size];
		}
	};
}
