/*
 * Holds one tour's data and turns parts of it into display values: chip tag lists, a date range
 * string, an adult price, a map position and a list of photo URLs. Getters and setters expose each
 * field. Setters for non-null fields reject null through Intrinsics.checkNotNullParameter, while
 * the list, object and coordinate setters accept null. Six public fields start null, and their
 * getters throw until the fields are set, so callers must fill them before calling those getters
 * or getAllPhotoUrls. toString renders the whole object as JSON with Gson.
 */
package com.mivero.domainv2.entities.common.tour;

import app.social.action.Utils;

import android.content.Context;
import android.graphics.Color;

import com.mivero.R;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.ProgramEntity;
import com.mivero.domainv2.entities.common.TermEntity;
import com.mivero.domainv2.entities.common.TourRateEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.TourStatus;
import com.mivero.domainv2.entities.enums.tour.TourType;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import com.mivero.views.tagView.Tag;

import app.media2.ImageUtils;

import java.util.ArrayList;

import dates.DateFormatter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Final, with only the implicit no-argument constructor, so each instance starts from the field
 * defaults below and is then filled through setters or the public fields.
 */
public final class TourNewEntity {
    /**
     * Non-null defaults: the text fields start as empty strings, and type and status start at
     * OLD_TOUR and PUBLISHED, so their getters return a value even if nothing was set.
     */
    private TourType tourType = TourType.OLD_TOUR;
    private String leaderNumber = "";
    private String leaderId = "";
    private String description = "";
    private String aboutTour = "";
    private String discount = "";
    private String duration = "";
    private ArrayList<String> excludes = new ArrayList<>();
    private String imageUrl = "";
    private ArrayList<String> includes = new ArrayList<>();
    private String price = "";
    private String title = "";
    private String url = "";
    private TourStatus status = TourStatus.PUBLISHED;
    private String termsAndConditions = "";
    private String tourDescription = "";
    private String cancellationRules = "";
    /**
     * Defaults to false and is kept apart from tourType; no method here derives one from the
     * other.
     */
    private boolean tourOld;

    /**
     * These lists have no initializer and may stay null. The tag builders for the first four
     * return an empty list when their source is null, while the plain getters return null as is.
     */
    private ArrayList<TermEntity> amenities;
    private ArrayList<String> necessaryItems;
    private ArrayList<String> recommendedItems;
    private ArrayList<TermEntity> tourCategories;
    private ArrayList<TermEntity> terms;

    private ArrayList<ProgramEntity> programs;
    /**
     * Holds one entry per age group; getMainPrice scans it for the entry whose age group is ADULT.
     */
    private ArrayList<PriceEntity> newPrice;
    /**
     * Counts and ratings default to zero, and their setters store any value as given, including
     * negative ones.
     */
    private int capacity;
    private int difficulty;
    private int groupSize;
    private int rateCount;
    private double rate;
    private SubLeaderInfo subLeaderInfo;
    private TourRateEntity positiveRate;


    private ArrayList<BusinessEntity> businesses;
    /**
     * Exposed both as an int and, through getStrWpPostId, as text.
     */
    private int wpPostId;
    /**
     * Timestamps passed to DateFormatter.formatDate; getBeginAndEndDate treats zero as unset and
     * needs beginDate above zero to print anything.
     */
    private long beginDate;
    private long endDate;
    private String departureDatesDescription;

    private UserEntity operator;
    private TransportationEntity transportation;
    /**
     * Boxed so they can be null; getLatLng substitutes 0.0 for a missing coordinate.
     */
    private Double latitude;
    private Double longitude;
    private ArrayList<ItineraryEntity> itinerary;
    private ArrayList<MealEntity> meals;

    /**
     * These six fields are public and have no starting value. Their getters throw through
     * Intrinsics.throwUninitializedPropertyAccessException while the field is null, so a caller must
     * set them, or the JSON must supply them, before reading.
     */
    public TermEntity tourClass;
    public AgeRangeEntity ageRange;
    public DurationDetailEntity durationDetail;
    public PhotoUrlEntity photoUrl;
    public TourDetailsEntity tourDetails;
    public TourUrlInfoEntity tourUrlInfo;

    /**
     * Builds one chip per amenity, labelled with the term's name and given the rounded white
     * background drawable. The result is a new list, so callers may change it without touching the
     * entity.
     */
    public final ArrayList<Tag> getAmenitiesTitleTag(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        ArrayList<Tag> tags = new ArrayList<>();

        // A null amenities list gives an empty result rather than an exception.
        if (this.amenities == null) return tags;
        Intrinsics.checkNotNull(this.amenities);
        for (TermEntity term : this.amenities) {
            String it = term.getName();
            // A term whose name is null makes this throw a NullPointerException, so one such term
            // aborts the whole list instead of being skipped.
            Intrinsics.checkNotNull(it);

            Tag mTag = new Tag(it);
            mTag.background = context.getResources().getDrawable(R.drawable.rect_white_f9_r20);
            // The parsed colour is thrown away, so tags keep the Tag default text
            // colour. Only the background is set here.
            Color.parseColor("#403F3F");
            tags.add(mTag);
        }

        return tags;
    }

    /**
     * Same tag style as the amenities tags, built from plain strings, so there is no name lookup
     * and no per-item null check. A null entry is passed straight to the Tag
     * constructor.
     */
    public final ArrayList<Tag> getNecessaryItemsTag(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        ArrayList<Tag> tags = new ArrayList<>();

        // Same null rule as the amenities tags: a null list yields an empty result.
        if (this.necessaryItems == null) return tags;
        Intrinsics.checkNotNull(this.necessaryItems);
        for (String term : this.necessaryItems) {
            Tag mTag = new Tag(term);
            mTag.background = context.getResources().getDrawable(R.drawable.rect_white_f9_r20);
            Color.parseColor("#403F3F");
            tags.add(mTag);
        }

        return tags;
    }


    /**
     * Same style as getNecessaryItemsTag but reads recommendedItems. A null list gives an empty
     * result, and null entries reach the Tag constructor unchanged.
     */
    public final ArrayList<Tag> getRecommendedItemsTag(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        ArrayList<Tag> tags = new ArrayList<>();

        if (this.recommendedItems == null) return tags;
        Intrinsics.checkNotNull(this.recommendedItems);
        for (String term : this.recommendedItems) {
            Tag mTag = new Tag(term);
            mTag.background = context.getResources().getDrawable(R.drawable.rect_white_f9_r20);
            Color.parseColor("#403F3F");
            tags.add(mTag);
        }

        return tags;
    }


    /**
     * Category chips use the bordered r8 drawable and a 14f text size instead of the white
     * background used for the item chips. As with amenities, a category with a null name throws.
     */
    public final ArrayList<Tag> getTourCategoriesNameTag(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        ArrayList<Tag> tags = new ArrayList<>();

        if (this.tourCategories == null) return tags;
        Intrinsics.checkNotNull(this.tourCategories);

        for (TermEntity term : this.tourCategories) {
            String it = term.getName();
            Intrinsics.checkNotNull(it);

            Tag mTag = new Tag(it);

            mTag.background = context.getResources().getDrawable(R.drawable.border_text_details_r8);
            Color.parseColor("#403F3F");
            // Only this builder sets textSize; the other tag builders leave it at the Tag default.
            mTag.textSize = 14f;

            tags.add(mTag);
        }

        return tags;
    }


    public final String getAboutTour() {
        return aboutTour;
    }

    /**
     * Returns the field, or throws UninitializedPropertyAccessException naming ageRange when it is
     * null. The other five getters for the public fields follow the same pattern.
     */
    public final AgeRangeEntity getAgeRange() {
        AgeRangeEntity ageRangeEntity = this.ageRange;
        if (ageRangeEntity != null) {
            return ageRangeEntity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ageRange");
        // Never reached, because the call above always throws; it only satisfies the return type.
        return null;
    }

    /**
     * Puts the main photo first, then every URL from getPhotoUrls in order; for example, main m
     * with list [a, b] gives [m, a, b]. Because it goes through getPhotoUrl, it throws while
     * photoUrl is unset.
     */
    public final ArrayList<String> getAllPhotoUrls() {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(this.getPhotoUrl().getMainPhoto());

        for (String photoUrl : this.getPhotoUrl().getPhotoUrls()) {
            urls.add(photoUrl);
        }
        return urls;
    }

    public final ArrayList<TermEntity> getAmenities() {
        return this.amenities;
    }

    /**
     * Chooses one of three shapes from the two timestamps. It returns a single formatted date when
     * only beginDate is set or both are equal, and start and end joined by a separator word when
     * they differ. Otherwise it returns an empty string.
     */
    public final String getBeginAndEndDate() {
        String temp = null;

        if (this.beginDate > 0 && this.endDate == 0) {
            temp = new DateFormatter().formatDate(this.beginDate);
        } else if (this.beginDate > 0 && this.endDate > 0) {
            // Equal non-zero timestamps print one date, the same as the case with no end date.
            if (this.beginDate == this.endDate) {
                temp = new DateFormatter().formatDate(this.beginDate);
            } else {
                String start = new DateFormatter().formatDate(this.beginDate);
                String end = new DateFormatter().formatDate(this.endDate);
                // If two different timestamps format to identical text, that text is shown once
                // rather than as a range from a date to itself.
                temp = Intrinsics.areEqual(start, end)
                        ? start : new DateFormatter().formatDate(this.beginDate) + " تا " + new DateFormatter().formatDate(this.endDate);
            }
        } else {
            // Reached when beginDate is zero or negative, or when endDate is negative; for
            // example, beginDate 0 with any endDate gives empty text.
            temp = "";
        }

        return temp;
    }

    public final long getBeginDate() {
        return this.beginDate;
    }

    public final ArrayList<BusinessEntity> getBusinesses() {
        return this.businesses;
    }

    public final String getCancellationRules() {
        return this.cancellationRules;
    }

    public final int getCapacity() {
        return this.capacity;
    }

    public final String getDepartureDatesDescription() {
        return this.departureDatesDescription;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getDifficulty() {
        return difficulty;
    }

    public final String getDiscount() {
        return discount;
    }

    public final String getDuration() {
        return duration;
    }

    public final DurationDetailEntity getDurationDetail() {
        DurationDetailEntity durationDetailEntity = this.durationDetail;
        if (durationDetailEntity != null) {
            return durationDetailEntity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("durationDetail");
        return null;
    }

    public final long getEndDate() {
        return this.endDate;
    }

    public final ArrayList<String> getExcludes() {
        return this.excludes;
    }

    public final int getGroupSize() {
        return this.groupSize;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final ArrayList<String> getIncludes() {
        return this.includes;
    }


    public final ArrayList<ItineraryEntity> getItinerary() {
        return this.itinerary;
    }

    /**
     * Never returns null: a missing coordinate becomes 0.0, so latitude 35.7 with a null longitude
     * yields LatLng(35.7, 0.0). Through this method a real zero coordinate cannot be told apart
     * from a missing one.
     */
    public final LatLng getLatLng() {
        double lat = latitude != null ? latitude : 0.0;
        double lng = longitude != null ? longitude : 0.0;
        return new LatLng(lat, lng);
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final String getLeaderId() {
        return this.leaderId;
    }

    public final String getLeaderNumber() {
        return this.leaderNumber;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    /**
     * Returns the price of the first ADULT entry, formatted by ImageUtils.doubleToPrice. It
     * returns an empty string when newPrice is null, empty or has no ADULT entry. The match is
     * exact and case-sensitive, and with entries [CHILD, ADULT, ADULT] only the first ADULT is
     * used.
     */
    public final String getMainPrice() {
        if (this.newPrice != null) {
            Intrinsics.checkNotNull(this.newPrice);
            if (this.newPrice.size() != 0) {
                Intrinsics.checkNotNull(this.newPrice);
                for (PriceEntity it: this.newPrice) {
                    if (Intrinsics.areEqual(it.getAgeGroupType(), "ADULT")){
                        return ImageUtils.doubleToPrice(it.getPrice());
                    }
                }
            }
        }
        return "";
    }

    public final ArrayList<MealEntity> getMeals() {
        return this.meals;
    }

    /**
     * Passes the title through ImageUtils.numToPersian on each call and leaves the stored title
     * unchanged.
     */
    public final String getNamePersian() {
        return ImageUtils.numToPersian(title);
    }

    public final ArrayList<String> getNecessaryItems() {
        return this.necessaryItems;
    }

    public final ArrayList<PriceEntity> getNewPrice() {
        return this.newPrice;
    }


    public final UserEntity getOperator() {
        return this.operator;
    }

    public final PhotoUrlEntity getPhotoUrl() {
        PhotoUrlEntity photoUrlEntity = this.photoUrl;
        if (photoUrlEntity != null) {
            return photoUrlEntity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("photoUrl");
        return null;
    }

    public final TourRateEntity getPositiveRate() {
        return this.positiveRate;
    }

    public final String getPrice() {
        return this.price;
    }

    public final ArrayList<ProgramEntity> getPrograms() {
        return this.programs;
    }

    public final double getRate() {
        return this.rate;
    }

    public final int getRateCount() {
        return this.rateCount;
    }

    public final ArrayList<String> getRecommendedItems() {
        return this.recommendedItems;
    }

    public final TourStatus getStatus() {
        return this.status;
    }

    /**
     * Builds the text form of wpPostId by appending the int to the builder that Utils.newBuilder
     * returns for an empty start string.
     */
    public final String getStrWpPostId() {
        StringBuilder sb = Utils.newBuilder("");
        sb.append(this.wpPostId);
        return sb.toString();
    }

    public final SubLeaderInfo getSubLeaderInfo() {
        return this.subLeaderInfo;
    }

    public final ArrayList<TermEntity> getTerms() {
        return this.terms;
    }

    public final String getTermsAndConditions() {
        return this.termsAndConditions;
    }

    public final String getTitle() {
        return this.title;
    }

    public final ArrayList<TermEntity> getTourCategories() {
        return this.tourCategories;
    }

    public final TermEntity getTourClass() {
        TermEntity tourClassEntity = this.tourClass;
        if (tourClassEntity != null) {
            return tourClassEntity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tourClass");
        return null;
    }

    public final String getTourDescription() {
        return this.tourDescription;
    }

    public final TourDetailsEntity getTourDetails() {
        TourDetailsEntity tourDetailsEntity = this.tourDetails;
        if (tourDetailsEntity != null) {
            return tourDetailsEntity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tourDetails");
        return null;
    }

    public final boolean getTourOld() {
        return this.tourOld;
    }

    public final TourType getTourType() {
        return this.tourType;
    }

    public final TourUrlInfoEntity getTourUrlInfo() {
        TourUrlInfoEntity tourUrlInfoEntity = this.tourUrlInfo;
        if (tourUrlInfoEntity != null) {
            return tourUrlInfoEntity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tourUrlInfo");
        return null;
    }

    public final TransportationEntity getTransportation() {
        return this.transportation;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getWpPostId() {
        return this.wpPostId;
    }

    /**
     * Setters for non-null fields call checkNotNullParameter, which throws on null before the
     * assignment, so the previous value stays in place.
     */
    public final void setAboutTour(String aboutTour) {
        Intrinsics.checkNotNullParameter(aboutTour, "<set-?>");
        this.aboutTour = aboutTour;
    }

    /**
     * Unlike assigning the public field directly, this setter rejects null.
     */
    public final void setAgeRange(AgeRangeEntity ageRangeEntity) {
        Intrinsics.checkNotNullParameter(ageRangeEntity, "<set-?>");
        this.ageRange = ageRangeEntity;
    }

    /**
     * List, object and coordinate setters store the caller's reference with no check and no copy,
     * so later changes the caller makes to the list show up in this entity.
     */
    public final void setAmenities(ArrayList<TermEntity> amenities) {
        this.amenities = amenities;
    }

    public final void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public final void setBusinesses(ArrayList<BusinessEntity> businesses) {
        this.businesses = businesses;
    }

    public final void setCancellationRules(String cancellationRules) {
        Intrinsics.checkNotNullParameter(cancellationRules, "<set-?>");
        this.cancellationRules = cancellationRules;
    }

    public final void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }


    public final void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public final void setDiscount(String discount) {
        Intrinsics.checkNotNullParameter(discount, "<set-?>");
        this.discount = discount;
    }

    public final void setDuration(String duration) {
        Intrinsics.checkNotNullParameter(duration, "<set-?>");
        this.duration = duration;
    }

    public final void setDurationDetail(DurationDetailEntity durationDetailEntity) {
        Intrinsics.checkNotNullParameter(durationDetailEntity, "<set-?>");
        this.durationDetail = durationDetailEntity;
    }


    /**
     * Setting zero here makes getBeginAndEndDate show only the begin date.
     */
    public final void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public final void setExcludes(ArrayList<String> excludes) {
        Intrinsics.checkNotNullParameter(excludes, "<set-?>");
        this.excludes = excludes;
    }

    public final void setGroupSize(int groupSize) {
        this.groupSize = groupSize;
    }

    public final void setImageUrl(String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "<set-?>");
        this.imageUrl = imageUrl;
    }

    public final void setIncludes(ArrayList<String> includes) {
        Intrinsics.checkNotNullParameter(includes, "<set-?>");
        this.includes = includes;
    }


    public final void setItinerary(ArrayList<ItineraryEntity> itinerary) {
        this.itinerary = itinerary;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final void setLeaderId(String leaderId) {
        Intrinsics.checkNotNullParameter(leaderId, "<set-?>");
        this.leaderId = leaderId;
    }

    public final void setLeaderNumber(String leaderNumber) {
        Intrinsics.checkNotNullParameter(leaderNumber, "<set-?>");
        this.leaderNumber = leaderNumber;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public final void setMeals(ArrayList<MealEntity> meals) {
        this.meals = meals;
    }

    public final void setNecessaryItems(ArrayList<String> necessaryItems) {
        this.necessaryItems = necessaryItems;
    }


    public final void setNewPrice(ArrayList<PriceEntity> newPrice) {
        this.newPrice = newPrice;
    }

    public final void setOperator(UserEntity userEntity) {
        this.operator = userEntity;
    }

    public final void setPhotoUrl(PhotoUrlEntity photoUrlEntity) {
        Intrinsics.checkNotNullParameter(photoUrlEntity, "<set-?>");
        this.photoUrl = photoUrlEntity;
    }

    public final void setPositiveRate(TourRateEntity positiveRate) {
        this.positiveRate = positiveRate;
    }

    public final void setPrice(String price) {
        Intrinsics.checkNotNullParameter(price, "<set-?>");
        this.price = price;
    }

    public final void setPrograms(ArrayList<ProgramEntity> programs) {
        this.programs = programs;
    }

    public final void setRate(double rate) {
        this.rate = rate;
    }

    public final void setRateCount(int rateCount) {
        this.rateCount = rateCount;
    }

    public final void setRecommendedItems(ArrayList<String> recommendedItems) {
        this.recommendedItems = recommendedItems;
    }

    public final void setStatus(TourStatus status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public final void setSubLeaderInfo(SubLeaderInfo subLeaderInfo) {
        this.subLeaderInfo = subLeaderInfo;
    }

    public final void setTerms(ArrayList<TermEntity> terms) {
        this.terms = terms;
    }

    public final void setTermsAndConditions(String termsAndConditions) {
        Intrinsics.checkNotNullParameter(termsAndConditions, "<set-?>");
        this.termsAndConditions = termsAndConditions;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setTourCategories(ArrayList<TermEntity> tourCategories) {
        this.tourCategories = tourCategories;
    }

    public final void setTourClass(TermEntity tourClass) {
        Intrinsics.checkNotNullParameter(tourClass, "<set-?>");
        this.tourClass = tourClass;
    }

    public final void setTourDescription(String tourDescription) {
        Intrinsics.checkNotNullParameter(tourDescription, "<set-?>");
        this.tourDescription = tourDescription;
    }

    public final void setTourDetails(TourDetailsEntity tourDetailsEntity) {
        Intrinsics.checkNotNullParameter(tourDetailsEntity, "<set-?>");
        this.tourDetails = tourDetailsEntity;
    }

    public final void setTourOld(boolean tourOld) {
        this.tourOld = tourOld;
    }

    public final void setTourType(TourType tourType) {
        Intrinsics.checkNotNullParameter(tourType, "<set-?>");
        this.tourType = tourType;
    }

    public final void setTourUrlInfo(TourUrlInfoEntity tourUrlInfoEntity) {
        Intrinsics.checkNotNullParameter(tourUrlInfoEntity, "<set-?>");
        this.tourUrlInfo = tourUrlInfoEntity;
    }

    public final void setTransportation(TransportationEntity transportationEntity) {
        this.transportation = transportationEntity;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }

    public final void setWpPostId(int wpPostId) {
        this.wpPostId = wpPostId;
    }


    @Override
    public String toString() {
        // Serializes the current field values with a new Gson instance on each call, so the output
        // includes nested entities and lists. Null fields are left out under Gson's default
        // settings.
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
