/*
 * Wraps one search-result entry: the venue, its reasons, tips and a referral id. Parceling writes
 * and reads these in the fixed order reasons, venue, tips, referralId.
 */
package com.dalvebex.places.foursquare.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PlaceResultItem implements Parcelable {
    private FourSquareReasons reasons;
    private FoursquarePlace venue;
    private List<Tip> tips;
    private String referralId;

    public PlaceResultItem() {
    }

    /**
     * Must read in the same order writeToParcel writes. The venue is rebuilt through
     * FoursquarePlace's CREATOR, which readParcelable finds through the given class loader.
     */
    protected PlaceResultItem(Parcel in) {
        reasons = in.readParcelable(FourSquareReasons.class.getClassLoader());
        venue = in.readParcelable(FoursquarePlace.class.getClassLoader());
        tips = new ArrayList<>();
        // readList stores entries into the fresh list and needs Tip's class loader, because
        // writeList records each element together with its class rather than as a typed list.
        in.readList(tips, Tip.class.getClassLoader());
        referralId = in.readString();
    }

    public static final Creator<PlaceResultItem> CREATOR = new Creator<PlaceResultItem>() {
        @Override
        public PlaceResultItem createFromParcel(Parcel in) {
            return new PlaceResultItem(in);
        }

        @Override
        public PlaceResultItem[] newArray(int size) {
            return new PlaceResultItem[size];
        }
    };

    public FourSquareReasons getReasons() {
        return reasons;
    }

    public FoursquarePlace getVenue() {
        return venue;
    }

    public List<Tip> getTips() {
        return tips;
    }

    public void setTips(List<Tip> tips) {
        this.tips = tips;
    }

    public String getReferralId() {
        return referralId;
    }

    public void setReferralId(String referralId) {
        this.referralId = referralId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.reasons, 0);
        dest.writeParcelable(this.venue, 0);
        // Uses the generic writeList, matching the readList in the constructor; switching one side
        // to writeTypedList would break reading.
        dest.writeList(this.tips);
        dest.writeString(this.referralId);
    }
}
