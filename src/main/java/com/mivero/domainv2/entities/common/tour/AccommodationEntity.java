/*
 * Describes one accommodation: its type, meal plan, grade, length of stay, check-in and check-out
 * times, facilities and photos. Helpers build display strings and a flat image list from these
 * fields. Several values appear twice, as an int id beside a TermEntity, and every reference field
 * starts null.
 */
package com.mivero.domainv2.entities.common.tour;

import app.social.action.Utils;

import com.mivero.domainv2.entities.common.TermEntity;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AccommodationEntity {
    /**
     * Gson reads this from either "accommodationType" or "accommodationTypeName" and writes it
     * back under "accommodationType".
     */
    @SerializedName(alternate = "accommodationTypeName", value = "accommodationType")
    private TermEntity accommodationType;
    /**
     * Numeric ids kept beside the TermEntity fields accommodationType and hotelMealTypeName;
     * nothing in this class keeps each pair in step.
     */
    private int accommodationTypeId;
    /**
     * The facility lists, check-in and check-out times and viewName have getters but no setters in
     * this class.
     */
    private ArrayList<String> availableFacilities;
    private TimeEntity checkInTime;
    private TimeEntity checkOutTime;
    private String description;
    private String enName;
    private int grade;
    private int hotelMealTypeId;
    private TermEntity hotelMealTypeName;
    private int index;
    private String name;
    private int nightsOfStay;
    private PhotoUrlEntity photoUrl;
    private ArrayList<String> unAvailableFacilities;
    private TermEntity viewName;

    public final ArrayList<String> getAccommodationAllImages() {
        // The main photo goes first, then each entry of getPhotoUrls in order; a null photoUrl
        // gives an empty list. For example, main photo M with urls [A, B] gives [M, A, B].
        ArrayList<String> arrayList = new ArrayList<>();
        if (this.photoUrl == null) {
            return arrayList;
        }
        Intrinsics.checkNotNull(this.photoUrl);
        arrayList.add(this.photoUrl.getMainPhoto());
        PhotoUrlEntity photoUrlEntity = this.photoUrl;
        Intrinsics.checkNotNull(photoUrlEntity);
        for (String url : photoUrlEntity.getPhotoUrls()) {
            arrayList.add(url);
        }
        return arrayList;
    }

    public final TermEntity getAccommodationType() {
        return this.accommodationType;
    }

    public final int getAccommodationTypeId() {
        return this.accommodationTypeId;
    }

    public final ArrayList<String> getAvailableFacilities() {
        return this.availableFacilities;
    }

    public final TimeEntity getCheckInTime() {
        return this.checkInTime;
    }

    public final TimeEntity getCheckOutTime() {
        return this.checkOutTime;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDescriptionWithTitle(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Plain concatenation: a null description appears as the text "null" after the fixed
        // prefix and the given type.
        return "درباره " + type + ": " + this.description;
    }

    public final String getEnName() {
        return this.enName;
    }

    public final int getGrade() {
        return this.grade;
    }

    public final int getHotelMealTypeId() {
        return this.hotelMealTypeId;
    }

    public final TermEntity getHotelMealTypeName() {
        return this.hotelMealTypeName;
    }

    public final String getIndepTitle() {
        String enName = this.enName;
        // A null or empty English name yields the local name alone, which must be non-null or
        // checkNotNull throws.
        if (enName == null || Intrinsics.areEqual(enName, "")) {
            String name = this.name;
            Intrinsics.checkNotNull(name);
            return name;
        }
        StringBuilder sb = new StringBuilder();
        // Otherwise the title starts with a space, then the name and " (", and the English name
        // and ')' are passed to Utils.appendChar to finish the string.
        sb.append(' ');
        sb.append(this.name);
        sb.append(" (");
        return Utils.appendChar(sb, this.enName, ')');
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getName() {
        return this.name;
    }

    public final int getNightsOfStay() {
        return this.nightsOfStay;
    }

    public final PhotoUrlEntity getPhotoUrl() {
        return this.photoUrl;
    }

    public final ArrayList<String> getUnAvailableFacilities() {
        return this.unAvailableFacilities;
    }

    public final TermEntity getViewName() {
        return this.viewName;
    }

    public final void setAccommodationType(TermEntity accommodationType) {
        this.accommodationType = accommodationType;
    }

    public final void setAccommodationTypeId(int accommodationTypeId) {
        this.accommodationTypeId = accommodationTypeId;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setEnName(String enName) {
        this.enName = enName;
    }

    public final void setGrade(int grade) {
        this.grade = grade;
    }

    public final void setHotelMealTypeId(int hotelMealTypeId) {
        this.hotelMealTypeId = hotelMealTypeId;
    }

    public final void setHotelMealTypeName(TermEntity hotelMealTypeName) {
        this.hotelMealTypeName = hotelMealTypeName;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNightsOfStay(int nightsOfStay) {
        this.nightsOfStay = nightsOfStay;
    }

    public final void setPhotoUrl(PhotoUrlEntity photoUrl) {
        this.photoUrl = photoUrl;
    }
}
