/*
 * Supplies the inside of a map marker's info window from the FoursquarePlace the caller mapped to
 * that marker. The map is held by reference, so markers the caller adds later are found too. Every
 * marker that opens a window must have an entry in it.
 */
package com.dalvebex.places.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.dalvebex.places.R;
import com.dalvebex.places.foursquare.model.FoursquarePlace;

import java.util.HashMap;

public class InfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

	HashMap<Marker, FoursquarePlace> data;
	LayoutInflater inflater;

	public InfoWindowAdapter(HashMap<Marker, FoursquarePlace> data, Context context) {
		this.data = data;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public View getInfoWindow(Marker marker) {
		// Returning null makes the map draw its default window frame and ask getInfoContents for
		// the contents.
		return null;
	}

	@Override
	public View getInfoContents(Marker marker) {
		FoursquarePlace item = data.get(marker);

		// A new view is inflated on each call, with nothing reused from an earlier window.
		View view = inflater.inflate(R.layout.info_window_item, null);
		// rating
		final TextView rating = view.findViewById(R.id.rating);
		// A rating of zero or below hides the label, but INVISIBLE keeps its space, so the other
		// fields do not shift.
		if (item.getRating() > 0) {
			rating.setText(String.valueOf(item.getRating()));
			rating.setVisibility(View.VISIBLE);
		} else {
			rating.setVisibility(View.INVISIBLE);
		}
		// address
		final TextView address = view.findViewById(R.id.place_address);
		address.setText(item.getAddress());
		// place name
		final TextView placeName = view.findViewById(R.id.place_name);
		placeName.setText(item.getName());
		// category name
		final TextView categoryName = view.findViewById(R.id.title);
		categoryName.setText(item.category);

		return view;
	}

}
