/*
 * Holds one venue's data: identity, contact, location, categories, price, rating, hours, photos,
 * tips and a local favorite flag. It travels between Android components as a Parcelable, so the
 * Parcel constructor and writeToParcel must stay in the same field order. Equality and hashing
 * depend only on id. Photos work in two steps: setPhoto picks a single photo and caches its string
 * in photoURL, and getPhoto returns that cached value, so getPhoto gives null until setPhoto finds
 * one or a parcel restores it. getPhotosUrls separately gathers every featured and grouped photo
 * string, with grouped duplicates removed.
 */
package com.dalvebex.places.foursquare.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.dalvebex.places.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class FoursquarePlace implements Parcelable {
    /**
     * Local category id; hasType checks against it, and it defaults to 0 when never set.
     */
    public int localCategoryId;
    /**
     * Starts as an empty string rather than null.
     */
    public String category = "";
    private String id;
    private String name;
    private Contact contact;
    private ForsquareLocation location;
    public List<Category> categories;
    private boolean verified;
    private Stats stats;
    private String url;
    private Price price;
    private boolean hasMenu;
    private double rating;
    private int ratingSignals;
    private FourSquarePlaceMenu menu;
    private boolean allowMenuUrlEdit;
    private Hours hours;
    private Specials specials;
    private Photos photos;
    private FeaturedPhotos featuredPhotos;
    private boolean isFavorite;
    private String photoURL;
    private List<Tip> tips;

    public FoursquarePlace() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding or moving a field on
     * one side alone shifts every later read. Booleans arrive as one byte each, with any nonzero
     * value meaning true.
     */
    protected FoursquarePlace(Parcel in) {
        localCategoryId = in.readInt();
        category = in.readString();
        id = in.readString();
        name = in.readString();
        contact = in.readParcelable(Contact.class.getClassLoader());
        location = in.readParcelable(ForsquareLocation.class.getClassLoader());
        categories = in.createTypedArrayList(Category.CREATOR);
        verified = in.readByte() != 0;
        stats = in.readParcelable(Stats.class.getClassLoader());
        url = in.readString();
        price = in.readParcelable(Price.class.getClassLoader());
        hasMenu = in.readByte() != 0;
        rating = in.readDouble();
        ratingSignals = in.readInt();
        menu = in.readParcelable(FourSquarePlaceMenu.class.getClassLoader());
        allowMenuUrlEdit = in.readByte() != 0;
        hours = in.readParcelable(Hours.class.getClassLoader());
        specials = in.readParcelable(Specials.class.getClassLoader());
        photos = in.readParcelable(Photos.class.getClassLoader());
        featuredPhotos = in.readParcelable(FeaturedPhotos.class.getClassLoader());
        isFavorite = in.readByte() != 0;
        photoURL = in.readString();
        tips = in.createTypedArrayList(Tip.CREATOR);
    }

    /**
     * Parcel uses this to rebuild places, including when PlaceResultItem reads its venue with
     * readParcelable.
     */
    public static final Creator<FoursquarePlace> CREATOR = new Creator<FoursquarePlace>() {
        @Override
        public FoursquarePlace createFromParcel(Parcel in) {
            return new FoursquarePlace(in);
        }

        @Override
        public FoursquarePlace[] newArray(int size) {
            return new FoursquarePlace[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FoursquarePlace that = (FoursquarePlace) o;

        // Two places are equal when both ids are null or both are equal strings. Every other field
        // is ignored, so copies that differ in favorite state or photos still compare equal.
        return !(id != null ? !id.equals(that.id) : that.id != null);

    }

    @Override
    public int hashCode() {
        // Matches equals: a null id hashes to 0, so places without ids share one bucket.
        return id != null ? id.hashCode() : 0;
    }

    public List<Tip> getTips() {
        // Swaps a null list for an empty one and stores it, so callers can add tips to the
        // returned list and they persist.
        if (tips == null)
            tips = new ArrayList<>();
        return tips;
    }

    public void setTips(List<Tip> tips) {
        this.tips = tips;
    }

    private String getPhotoURL() {
        String photo = null;
        // Featured photos win. The fallback looks only at the first group's first photo, so if the
        // first group is empty the result is null even when later groups have photos.
        if (featuredPhotos != null && featuredPhotos.getItems().size() > 0) {
            photo = featuredPhotos.getItems().get(0).toString();
        } else if (photos != null && photos.getPhotosGroups() != null && photos.getPhotosGroups().size() > 0
                && photos.getPhotosGroups().get(0).getPhotos().size() > 0) {
            photo = photos.getPhotosGroups().get(0).getPhotos().get(0).toString();
        }
        return photo;
    }

    /**
     * Builds a new list: featured photos first, in their order, then grouped photos not already
     * present. For example, featured [A, B] and groups [[B, C]] give [A, B, C]. Repeats within the
     * featured items are kept, because only the group loop checks contains.
     */
    public List<String> getPhotosUrls() {
        List<String> urls = new ArrayList<>();
        if (featuredPhotos != null && featuredPhotos.getItems().size() > 0) {
            Logger.log("photos size " + featuredPhotos.getItems().size());
            for (Photo photo : featuredPhotos.getItems()) {
                urls.add(photo.toString());
            }
        }
        if (photos != null && photos.getPhotosGroups() != null && photos.getPhotosGroups().size() > 0) {
            Logger.log("photos getPhotosGroups size " + photos.getPhotosGroups().size());
            for (PhotosGroup group : photos.getPhotosGroups()) {
                for (Photo photo : group.getPhotos()) {
                    if (!urls.contains(photo.toString())) {
                        urls.add(photo.toString());

                    }
                }
            }
        }
        return urls;
    }

    /**
     * Must run before getPhoto is useful. Returns false and stores null when no featured or
     * first-group photo exists.
     */
    public boolean setPhoto() {
        photoURL = getPhotoURL();
        return photoURL != null;
    }

    public String getPhoto() {

        return photoURL;
    }

    public boolean isOpen() {
        // Treated as closed when no hours data is present.
        return hours != null ? hours.getIsOpen() : false;
    }

    public String getAddress() {
        // Returns an empty string, not null, when the location or its address is missing.
        return location != null && location.getAddress() != null ? location.getAddress() : "";
    }

    /**
     * Precondition: location and its formatted-address list are non-null. Each line is followed by
     * a space, so ["1 Main St", "City"] gives "1 Main St City " with a trailing space.
     */
    public String getFormattedAddress() {
        StringBuilder builder = new StringBuilder();

        for (String address : location.getFormattedAddress()) {
            builder.append(address);
            builder.append(" ");
        }

        return builder.toString();
    }

    public int getPriceLevel() {
        // A missing price reads as tier 0.
        return price != null ? price.getTier() : 0;
    }

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public LatLng getLatLng() {
        // Precondition: location is non-null.
        return new LatLng(location.getLat(), location.getLng());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }


    public Contact getContact() {
        return contact;
    }

    public ForsquareLocation getLocation() {
        return location;
    }

    private List<Category> getTypes() {
        return categories;
    }

    /**
     * Compares only with localCategoryId and ignores the categories list.
     */
    public boolean hasType(int typeId) {
        return localCategoryId==typeId;
    }

    public boolean getVerified() {
        return verified;
    }

    public Stats getStats() {
        return stats;
    }

    public String getUrl() {
        return url;
    }

    public Price getPrice() {
        return price;
    }

    public boolean getHasMenu() {
        return hasMenu;
    }

    public double getRating() {
        return rating;
    }

    public int getRatingSignals() {
        return ratingSignals;
    }

    public FourSquarePlaceMenu getMenu() {
        return menu;
    }

    public boolean getAllowMenuUrlEdit() {
        return allowMenuUrlEdit;
    }

    public Hours getHours() {
        return hours;
    }


    public Photos getPhotos() {
        return photos;
    }

    public FeaturedPhotos getFeaturedPhotos() {
        return featuredPhotos;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.localCategoryId);
        dest.writeString(this.category);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeParcelable(this.contact, 0);
        dest.writeParcelable(this.location, 0);
        dest.writeTypedList(this.categories);
        dest.writeByte(this.verified ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.stats, 0);
        dest.writeString(this.url);
        dest.writeParcelable(this.price, 0);
        dest.writeByte(this.hasMenu ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.rating);
        dest.writeInt(this.ratingSignals);
        dest.writeParcelable(this.menu, 0);
        dest.writeByte(this.allowMenuUrlEdit ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.hours, 0);
        dest.writeParcelable(this.specials, 0);
        dest.writeParcelable(this.photos, 0);
        dest.writeParcelable(this.featuredPhotos, 0);
        dest.writeByte(this.isFavorite ? (byte) 1 : (byte) 0);
        dest.writeString(this.photoURL);
        dest.writeTypedList(this.tips);
    }
}
