/*
 * Holds one business listing, with its names, coordinates, scores, check-in counts, tags, regions
 * and a top media item, and lets Android pass it between components as a Parcelable. writeToParcel
 * writes fields in one fixed sequence and the Parcel constructor reads them back in that same
 * sequence, so the two lists must change together: a field added to one but not the other shifts
 * every later read. Nullable numbers travel through writeValue and readValue so a null survives
 * the trip, booleans travel as single bytes, and topMedia is nested as its own Parcelable. Getters
 * such as getName, getLatLng and getPrimaryTag derive display values from the raw fields.
 */
package com.mivero.domainv2.entities.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BusinessEntity implements Parcelable {

    /**
     * Parcelable.Creator that Android reaches through the static CREATOR field below, to rebuild
     * instances from a parcel or to allocate typed arrays of them.
     */
    public static final class CREATOR implements Parcelable.Creator<BusinessEntity> {
        private CREATOR() {
        }

        /**
         * Delegates to the private constructor; the static CREATOR field passes null as the
         * marker, and the marker is not used.
         */
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override // android.os.Parcelable.Creator
        public BusinessEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Hands the parcel to the BusinessEntity(Parcel) constructor, which must read fields
            // in exactly the order writeToParcel wrote them.
            return new BusinessEntity(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public BusinessEntity[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null, as the Creator
            // contract expects.
            return new BusinessEntity[size];
        }
    }

    /**
     * Leaves every field at its default: references are null, distance is 0.0, booleans are false
     * and price is the empty string.
     */
    public BusinessEntity() {
    }

    public BusinessEntity(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Each read must mirror writeToParcel step for step, so this first readString pairs with
        // the first writeString, the one for address.
        this.address = parcel.readString();
        // Booleans were written as one byte, 1 for true and 0 for false, so any non-zero byte
        // reads back as true.
        this.bookmarked = parcel.readByte() != 0;
        this.distance = parcel.readDouble();
        // readValue reads the type tag that writeValue stored, so a null count comes back as null.
        // Integer.TYPE is int.class, whose class loader is null, and that is enough for boxed
        // primitives. The instanceof check turns anything other than an Integer into null instead
        // of throwing on the cast.
        Object checkInsValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.checkInsCount = (Integer) (checkInsValue instanceof Integer ? checkInsValue : null);
        Object userCheckinsValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.thisUserCheckinsCount = (Integer) (userCheckinsValue instanceof Integer ? userCheckinsValue : null);
        this.enName = parcel.readString();
        this.id = parcel.readString();
        // Coordinates use the same null-preserving pattern; getLatLng later maps a null here to
        // 0.0.
        Object latitudeValue = parcel.readValue(Double.TYPE.getClassLoader());
        this.latitude = (Double) (latitudeValue instanceof Double ? latitudeValue : null);
        Object longitudeValue = parcel.readValue(Double.TYPE.getClassLoader());
        this.longitude = (Double) (longitudeValue instanceof Double ? longitudeValue : null);
        this.localName = parcel.readString();
        this.osmId = parcel.readString();
        this.website = parcel.readString();
        this.description = parcel.readString();
        this.icon = parcel.readString();
        Object stateIdValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.stateId = (Integer) (stateIdValue instanceof Integer ? stateIdValue : null);
        this.topBusiness = parcel.readByte() != 0;
        this.defaultImage = parcel.readString();
        Object scoreValue = parcel.readValue(Double.TYPE.getClassLoader());
        this.score = (Double) (scoreValue instanceof Double ? scoreValue : null);
        Object scoreCountValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.scoreCount = (Integer) (scoreCountValue instanceof Integer ? scoreCountValue : null);
        Object myScoreValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.myScore = (Integer) (myScoreValue instanceof Integer ? myScoreValue : null);
        this.shortId = parcel.readString();
        this.url = parcel.readString();
        Object priceValue = parcel.readString();
        // String.valueOf turns a null read into the four-letter text "null", so price is never
        // null after this line.
        this.price = String.valueOf(priceValue);
        this.selected = parcel.readByte() != 0;
        // topMedia is read with MediaEntity's own class loader so that its nested Creator can be
        // found; the result is null when writeParcelable was given null.
        this.topMedia = (MediaEntity) parcel.readParcelable(MediaEntity.class.getClassLoader());
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public final String getAddress() {
        return this.address;
    }

    public final boolean getBookmarked() {
        return this.bookmarked;
    }

    public final Integer getCheckInsCount() {
        return this.checkInsCount;
    }

    public final String getDefaultImage() {
        return this.defaultImage;
    }

    public final String getDescription() {
        return this.description;
    }

    public final double getDistance() {
        return this.distance;
    }

    public final String getEnName() {
        return this.enName;
    }

    public final String getFullName() {
        // Joins both names with a pipe, and a null part appears as the text "null": for example,
        // enName "Cafe" with localName null gives "Cafe|null".
        return this.enName + "|" + this.localName;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getId() {
        return this.id;
    }

    public final LatLng getLatLng() {
        Double lat = this.latitude;
        double longitudeValue = 0.0d;
        // A missing coordinate defaults to 0.0 on its own; for example, latitude 41.4 with
        // longitude null gives LatLng(41.4, 0.0).
        double latitudeValue = lat != null ? lat.doubleValue() : 0.0d;
        Double lng = this.longitude;
        if (lng != null) {
            longitudeValue = lng.doubleValue();
        }
        return new LatLng(latitudeValue, longitudeValue);
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final String getLocalName() {
        return this.localName;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final Integer getMyScore() {
        return this.myScore;
    }

    /**
     * Uses the English name only when the default locale's language is English and enName
     * is not empty; in every other case, including a null enName, it returns
     * localName, which may itself be null.
     */
    public final String getName() {
        if (this.enName != null) {
            Locale defaultLocale = Locale.getDefault();
            Locale locale = Locale.ENGLISH;
            // getLanguage returns only the language code, so en_US and en_GB both match
            // Locale.ENGLISH; the null check above protects the isEmpty call.
            if (Intrinsics.areEqual(defaultLocale.getLanguage(), locale.getLanguage()) && !this.enName.isEmpty()) {
                return this.enName;
            }
        }
        return this.localName;
    }

    public final String getOsmId() {
        return this.osmId;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getPrimaryTag() {
        ArrayList<String> tagList = this.tags;
        // A null tag list counts as size 0, so both a null list and an empty list make this return
        // null; otherwise the first tag wins, so ["pizza", "bar"] gives "pizza".
        int size = tagList != null ? tagList.size() : 0;
        String primaryTag = null;
        if (size > 0) {
            ArrayList<String> currentTags = this.tags;
            if (currentTags != null) {
                primaryTag = currentTags.get(0);
            }
        }
        return primaryTag;
    }

    public final ArrayList<RegionEntity> getRegions() {
        return this.regions;
    }

    public final Double getScore() {
        return this.score;
    }

    public final Integer getScoreCount() {
        return this.scoreCount;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final String getShortId() {
        return this.shortId;
    }

    public final Integer getStateId() {
        return this.stateId;
    }

    public final ArrayList<String> getTags() {
        return this.tags;
    }

    public final Integer getThisUserCheckinsCount() {
        return this.thisUserCheckinsCount;
    }

    public final boolean getTopBusiness() {
        return this.topBusiness;
    }

    public final MediaEntity getTopMedia() {
        return this.topMedia;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getWebsite() {
        return this.website;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public final void setCheckInsCount(Integer checkInsCount) {
        this.checkInsCount = checkInsCount;
    }

    public final void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDistance(double distance) {
        this.distance = distance;
    }

    public final void setEnName(String enName) {
        this.enName = enName;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final void setLocalName(String localName) {
        this.localName = localName;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public final void setMyScore(Integer myScore) {
        this.myScore = myScore;
    }

    public final void setOsmId(String osmId) {
        this.osmId = osmId;
    }

    public final void setPrice(String price) {
        // Throws at once on null, which keeps price non-null; use an empty string to clear it.
        Intrinsics.checkNotNullParameter(price, "<set-?>");
        this.price = price;
    }

    public final void setRegions(ArrayList<RegionEntity> regions) {
        this.regions = regions;
    }

    public final void setScore(Double score) {
        this.score = score;
    }

    public final void setScoreCount(Integer scoreCount) {
        this.scoreCount = scoreCount;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setShortId(String shortId) {
        this.shortId = shortId;
    }

    public final void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public final void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public final void setThisUserCheckinsCount(Integer thisUserCheckinsCount) {
        this.thisUserCheckinsCount = thisUserCheckinsCount;
    }

    public final void setTopBusiness(boolean topBusiness) {
        this.topBusiness = topBusiness;
    }

    public final void setTopMedia(MediaEntity mediaEntity) {
        this.topMedia = mediaEntity;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setWebsite(String website) {
        this.website = website;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Fails at once, naming the parameter, when given a null parcel.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This write order is the wire format and must match the reads in BusinessEntity(Parcel)
        // one for one.
        parcel.writeString(this.address);
        parcel.writeByte(this.bookmarked ? (byte) 1 : 0);
        parcel.writeDouble(this.distance);
        // writeValue stores a type tag before the value, which lets null Integer and Double fields
        // round-trip; writeInt or writeDouble cannot take a null boxed value.
        parcel.writeValue(this.checkInsCount);
        parcel.writeValue(this.thisUserCheckinsCount);
        parcel.writeString(this.enName);
        parcel.writeString(this.id);
        parcel.writeValue(this.latitude);
        parcel.writeValue(this.longitude);
        parcel.writeString(this.localName);
        parcel.writeString(this.osmId);
        parcel.writeString(this.website);
        parcel.writeString(this.description);
        parcel.writeString(this.icon);
        parcel.writeValue(this.stateId);
        parcel.writeByte(this.topBusiness ? (byte) 1 : 0);
        parcel.writeString(this.defaultImage);
        parcel.writeValue(this.score);
        parcel.writeValue(this.scoreCount);
        parcel.writeValue(this.myScore);
        parcel.writeString(this.shortId);
        parcel.writeString(this.url);
        parcel.writeString(this.price);
        parcel.writeByte(this.selected ? (byte) 1 : 0);
        // Passes flags through so that the nested MediaEntity is written with the same flags.
        parcel.writeParcelable(this.topMedia, flags);
    }

    /**
     * Android looks for a public static field named CREATOR on a Parcelable when unparcelling it;
     * this instance fills that role.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    private String address;
    private boolean bookmarked;
    private Integer checkInsCount;
    private String defaultImage;
    private String description;
    /**
     * A primitive, so distance defaults to 0.0 and can never be null, unlike the boxed score and
     * coordinate fields.
     */
    private double distance;
    private String enName;
    private String icon;
    private String id;
    private Double latitude;
    private String localName;
    private Double longitude;
    private Integer myScore;
    private String osmId;
    private ArrayList<RegionEntity> regions;
    private Double score;
    private Integer scoreCount;
    private String shortId;
    private Integer stateId;
    private ArrayList<String> tags;
    private Integer thisUserCheckinsCount;
    private boolean topBusiness;
    private MediaEntity topMedia;
    private String url;
    private String website;
    /**
     * Starts as the empty string, so price is non-null from construction onward.
     */
    private String price = "";
    private boolean selected;
}
