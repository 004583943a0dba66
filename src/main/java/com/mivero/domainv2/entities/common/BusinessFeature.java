/*
 * Holds one feature of a business as a user sees it: its names, icon, the user's own vote and
 * score, and the vote and score totals. It is carried between Android components as a Parcelable.
 * writeToParcel and the BusinessFeature(Parcel) constructor share one fixed field order, so any
 * change must be made in both. Nullable counts and scores go through writeValue and readValue to
 * keep nulls, while myVote is a primitive int written with writeInt. getLocalName picks the
 * English or the local name according to the device locale.
 */
package com.mivero.domainv2.entities.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivero.domainv2.entities.enums.FeatureMode;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BusinessFeature implements Parcelable {

    /**
     * Android reaches this through the static CREATOR field to rebuild instances from a parcel or
     * to allocate arrays of them.
     */
    public static final class CREATOR implements Parcelable.Creator<BusinessFeature> {
        private CREATOR() {
        }

        /**
         * Delegates to the private constructor; the marker passed by the static field is null and
         * is not used.
         */
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override // android.os.Parcelable.Creator
        public BusinessFeature createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Delegates to the Parcel constructor, whose read order must track writeToParcel.
            return new BusinessFeature(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public BusinessFeature[] newArray(int size) {
            return new BusinessFeature[size];
        }
    }

    public BusinessFeature() {
    }

    public BusinessFeature(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads mirror writeToParcel in order: five strings come first, starting with businessId,
        // and then the myVote int.
        this.businessId = parcel.readString();
        this.enName = parcel.readString();
        this.featureId = parcel.readString();
        this.icon = parcel.readString();
        this.id = parcel.readString();
        // myVote was written with writeInt, so this slot needs readInt; using readValue here would
        // shift every later read.
        this.myVote = parcel.readInt();
        // readValue follows the type tag that writeValue stored and returns null for a written
        // null; the instanceof guard maps any other type to null instead of failing the cast.
        Object myScoreValue = parcel.readValue(Integer.TYPE.getClassLoader());
        // Declared early and set only when the last value read is an Integer, so a null or any
        // other type leaves votesResult null.
        Integer votesResultOrNull = null;
        this.myScore = (Integer) (myScoreValue instanceof Integer ? myScoreValue : null);
        this.name = parcel.readString();
        Object scoreValue = parcel.readValue(Double.TYPE.getClassLoader());
        this.score = (Double) (scoreValue instanceof Double ? scoreValue : null);
        Object scoreCountValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.scoreCount = (Integer) (scoreCountValue instanceof Integer ? scoreCountValue : null);
        // The three vote totals are read one by one in the order down, up, total, matching the
        // writes.
        Object downVotesValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.totalDownVotes = (Integer) (downVotesValue instanceof Integer ? downVotesValue : null);
        Object upVotesValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.totalUpVotes = (Integer) (upVotesValue instanceof Integer ? upVotesValue : null);
        Object totalVotesValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.totalVotes = (Integer) (totalVotesValue instanceof Integer ? totalVotesValue : null);
        Object votesResultValue = parcel.readValue(Integer.TYPE.getClassLoader());
        if (votesResultValue instanceof Integer) {
            votesResultOrNull = (Integer) votesResultValue;
        }
        this.votesResult = votesResultOrNull;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // No file descriptors are parcelled, so no content flags are set.
        return 0;
    }

    public final String getBusinessId() {
        return this.businessId;
    }

    public final String getEnName() {
        return this.enName;
    }

    public final String getFeatureId() {
        return this.featureId;
    }

    public final ArrayList<FeatureScoreNamesEntity> getFeatureScoreNames() {
        return this.featureScoreNames;
    }

    public final FeatureMode getFeatureType() {
        return this.featureType;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Returns enName only when the default locale's language is English and enName is not
     * empty; otherwise it returns name, and getName always returns name.
     */
    public final String getLocalName() {
        if (this.enName != null) {
            Locale defaultLocale = Locale.getDefault();
            Locale locale = Locale.ENGLISH;
            // Only language codes are compared, so any English region, such as en_AU, qualifies.
            if (Intrinsics.areEqual(defaultLocale.getLanguage(), locale.getLanguage()) && !this.enName.isEmpty()) {
                return this.enName;
            }
        }
        return this.name;
    }

    public final Integer getMyScore() {
        return this.myScore;
    }

    public final int getMyVote() {
        return this.myVote;
    }

    public final String getName() {
        return this.name;
    }

    public final Double getScore() {
        return this.score;
    }

    public final Integer getScoreCount() {
        return this.scoreCount;
    }

    public final ArrayList<String> getTags() {
        return this.tags;
    }

    public final Integer getTotalDownVotes() {
        return this.totalDownVotes;
    }

    public final Integer getTotalUpVotes() {
        return this.totalUpVotes;
    }

    public final Integer getTotalVotes() {
        return this.totalVotes;
    }

    public final Integer getVotesResult() {
        return this.votesResult;
    }

    public final void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public final void setEnName(String enName) {
        this.enName = enName;
    }

    public final void setFeatureId(String featureId) {
        this.featureId = featureId;
    }

    public final void setFeatureScoreNames(ArrayList<FeatureScoreNamesEntity> featureScoreNames) {
        this.featureScoreNames = featureScoreNames;
    }

    public final void setFeatureType(FeatureMode featureMode) {
        this.featureType = featureMode;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setMyScore(Integer myScore) {
        this.myScore = myScore;
    }

    public final void setMyVote(int myVote) {
        this.myVote = myVote;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setScore(Double score) {
        this.score = score;
    }

    public final void setScoreCount(Integer scoreCount) {
        this.scoreCount = scoreCount;
    }

    public final void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public final void setTotalDownVotes(Integer totalDownVotes) {
        this.totalDownVotes = totalDownVotes;
    }

    public final void setTotalUpVotes(Integer totalUpVotes) {
        this.totalUpVotes = totalUpVotes;
    }

    public final void setTotalVotes(Integer totalVotes) {
        this.totalVotes = totalVotes;
    }

    public final void setVotesResult(Integer votesResult) {
        this.votesResult = votesResult;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.businessId);
        parcel.writeString(this.enName);
        parcel.writeString(this.featureId);
        parcel.writeString(this.icon);
        parcel.writeString(this.id);
        // Written as a raw int, so it pairs with readInt on the way back, not readValue.
        parcel.writeInt(this.myVote);
        // writeValue adds a type tag, which lets this field and the boxed Integer and Double
        // fields below carry null across.
        parcel.writeValue(this.myScore);
        parcel.writeString(this.name);
        parcel.writeValue(this.score);
        parcel.writeValue(this.scoreCount);
        parcel.writeValue(this.totalDownVotes);
        parcel.writeValue(this.totalUpVotes);
        parcel.writeValue(this.totalVotes);
        // The last field written; it pairs with the final readValue, the one for votesResult.
        parcel.writeValue(this.votesResult);
    }

    /**
     * A public static field named CREATOR, which Android reads to unparcel this class.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    private String businessId;
    private String enName;
    private String featureId;
    private ArrayList<FeatureScoreNamesEntity> featureScoreNames;
    private FeatureMode featureType;
    private String icon;
    private String id;
    private Integer myScore;
    /**
     * A primitive, so myVote is 0 until it is set, while myScore beside it can be null.
     */
    private int myVote;
    private String name;
    private Double score;
    private Integer scoreCount;
    private ArrayList<String> tags;
    private Integer totalDownVotes;
    private Integer totalUpVotes;
    private Integer totalVotes;
    private Integer votesResult;
}
