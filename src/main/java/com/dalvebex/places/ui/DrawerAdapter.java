/*
 * Feeds a navigation drawer list: one row per place type, a separator, then fixed menu rows.
 * Clicks go back through IDrawerAdapter. The constructor builds items once, and getItemViewType,
 * onCreateViewHolder and onBindViewHolder all read that list, so its order is the display order.
 * Each item reports a DrawerItemType code, which picks the layout when a holder is created and the
 * bind path when it is filled. Place-type rows pass their PlaceType to onPlaceTypeClick; menu rows
 * pass their DrawerTypes id to onDrawerItemClick.
 */
package com.dalvebex.places.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvebex.places.R;
import com.dalvebex.places.foursquare.Constants.PlaceTypes;
import com.dalvebex.places.foursquare.PlaceType;

import java.util.ArrayList;
import java.util.List;

class DrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Built only by fillItems from the constructor; getItemCount and every position lookup read
     * it.
     */
    List<BaseDrawerItem> items;

    /**
     * View-type codes returned by getItemViewType. RecyclerView only reuses a holder between rows
     * with equal codes, so a separator holder never lands on a text row.
     */
    private static final class DrawerItemType {
        public static final int SEPERATOR = 1;
        public static final int MENU_ITEM = 2;
        public static final int PLACE_TYPE = 3;
    }
    /**
     * Ids a DrawerItem carries and hands to onDrawerItemClick; onBindMenuViewHolder gives text and
     * an icon to SHARE, RATE and MORE_APPS.
     */
    public static final class DrawerTypes {
        public static final int SHARE = 2;
        public static final int RATE = 3;
        public static final int MORE_APPS = 7;
        public static final int FACEBOOK_PAGE = 6;
        public static final int FOURSQUARE = 10;
    }

	/**
	 * Each subclass fixes its view-type code, which is all the adapter needs to choose a layout
	 * and a cast.
	 */
	public static abstract class BaseDrawerItem {
		public abstract int getDrawerItemType();
	}

	public static class PlaceTypeDrawerItem extends BaseDrawerItem {

        PlaceType placeType;

        public PlaceTypeDrawerItem(PlaceType type) {
            placeType = type;
        }

        @Override
        public int getDrawerItemType() {
            return DrawerItemType.PLACE_TYPE;
        }
    }

	/**
	 * A menu row whose id holds a DrawerTypes value; for example, DrawerTypes.RATE is 3.
	 */
	public static class DrawerItem extends BaseDrawerItem {
		public int id;

		public DrawerItem(int type) {
			super();
            id = type;
        }

		@Override
		public int getDrawerItemType() {
			return DrawerItemType.MENU_ITEM;
		}
	}

	public static class SeperatorDrawerItem extends BaseDrawerItem {

		@Override
		public int getDrawerItemType() {
			return DrawerItemType.SEPERATOR;
		}
	}

    /**
     * Receives every row click; set once in the constructor.
     */
    IDrawerAdapter callback;

	LayoutInflater inflater;

    /**
     * A copy of the list passed to the constructor, so later changes to the caller's list do not
     * reach it.
     */
    List<PlaceType> types;

    public static interface IDrawerAdapter {
        public void onDrawerItemClick(int type);

        public void onPlaceTypeClick(PlaceType element);

	}

    public DrawerAdapter(List<PlaceType> types, Context context, IDrawerAdapter callback) {
        this.types = new ArrayList<PlaceType>(types);
        inflater = LayoutInflater.from(context);
        this.callback = callback;
        // Rows come from the argument, in its order.
        fillItems(types);
    }

	/**
	 * List order is display order: one row per place type, a separator, then share, rate and more
	 * apps.
	 */
	private void fillItems(List<PlaceType> types) {
		items = new ArrayList<BaseDrawerItem>();
		for (PlaceType type : types) {
			items.add(new PlaceTypeDrawerItem(type));
		}
		items.add(new SeperatorDrawerItem());
		items.add(new DrawerItem(DrawerTypes.SHARE));
		items.add(new DrawerItem(DrawerTypes.RATE));
        items.add(new DrawerItem(DrawerTypes.MORE_APPS));
    }

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		// Any code other than SEPERATOR gets the drawer_item layout. MENU_ITEM and PLACE_TYPE rows
		// therefore share DrawerViewHolder, and the casts in onBindViewHolder depend on that.
		return (viewType == DrawerItemType.SEPERATOR) ? new DrawerSeperatorViewHolder(inflater.inflate(R.layout.drawer_seperator, viewGroup, false)) : new DrawerViewHolder(inflater.inflate(R.layout.drawer_item, viewGroup, false));

	}

	@Override
	public int getItemViewType(int position) {
		// With two place types, positions 0 and 1 return PLACE_TYPE (3), position 2 returns
		// SEPERATOR (1), and positions 3 to 5 return MENU_ITEM (2).
		return items.get(position).getDrawerItemType();
	}

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        int type = items.get(position).getDrawerItemType();
        // Separator rows have nothing to bind. Every other row was created as a DrawerViewHolder,
        // so the cast holds.
        if (type != DrawerItemType.SEPERATOR) {
            final DrawerViewHolder holder = (DrawerViewHolder) viewHolder;

            switch (type) {
            case DrawerItemType.MENU_ITEM:
                // The cast matches because only DrawerItem reports MENU_ITEM.
                onBindMenuViewHolder(holder, ((DrawerItem) items.get(position)).id);
                break;
            case DrawerItemType.PLACE_TYPE:
                onBindPlaceTypeViewHolder(holder, ((PlaceTypeDrawerItem) items.get(position)).placeType);
                break;
            }

        }
	}

    /**
     * Runs on every bind, so this listener replaces the one a recycled row carried and the click
     * reports this row's id.
     */
    private void onBindMenuViewHolder(DrawerViewHolder holder, final int type) {
        holder.itemText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                callback.onDrawerItemClick(type);

            }
        });
        // An id outside these three cases leaves the text and icon from whatever row the holder
        // showed before.
        switch (type) {
            case DrawerTypes.SHARE:
                holder.itemText.setText(R.string.drawer_share);
                holder.itemText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_share, 0, 0, 0);
                break;
            case DrawerTypes.RATE:
                holder.itemText.setText(R.string.drawer_rate);
                holder.itemText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_star_10, 0, 0, 0);
                break;
            case DrawerTypes.MORE_APPS:
                holder.itemText.setText(R.string.drawer_more_apps);
                holder.itemText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_google_play, 0, 0, 0);
                break;
			}
		}

    private void onBindPlaceTypeViewHolder(DrawerViewHolder holder, final PlaceType type) {
        holder.itemText.setText(type.titleRes);
        // Replaced on every bind, so a recycled row reports the PlaceType it now shows.
        holder.itemText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                callback.onPlaceTypeClick(type);

            }
        });
        // Only restaurant, cafe and bakery get an icon; any other type keeps the recycled row's
        // previous drawable.
        switch (type.type) {
        case PlaceTypes.TYPE_RESTAURANT:
            holder.itemText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_restaurant, 0, 0, 0);
            break;
        case PlaceTypes.TYPE_CAFE:
            holder.itemText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_coffee, 0, 0, 0);
            break;
        case PlaceTypes.TYPE_BAKERY:
            holder.itemText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_coffee2go, 0, 0, 0);
            break;
        }
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Its one TextView carries both the label and the left-hand icon for menu and place-type rows.
	 */
	class DrawerViewHolder extends RecyclerView.ViewHolder {
        TextView itemText;

		public DrawerViewHolder(View itemView) {
			super(itemView);
            itemText = itemView.findViewById(R.id.drawer_item);
        }
	}

	class DrawerSeperatorViewHolder extends RecyclerView.ViewHolder {
		public DrawerSeperatorViewHolder(View itemView) {
			super(itemView);
		}
	}
}
