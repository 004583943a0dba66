/*
 * Extends UserEntity with profile data: bio, counters, contact and identity fields, follow, block
 * and privacy flags, and optional operator details. Most members are plain state.
 * getPersianPhoneNumber rewrites a "+98" number into a leading-zero form. isValidVerification
 * checks that name, national code, gender and birthday are filled, reading name and birthday
 * through inherited getters. Several booleans use Gson keys without the "is" prefix, so isBlock
 * maps to "blocked", for example.
 */
package com.mivero.domainv2.entities.common;

import app.model.types.Gender;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import kotlin.text.StringsKt;

public final class ProfileEntity extends UserEntity {

    public final String getBio() {
        return this.bio;
    }

    public final boolean isBlock() {
        return this.isBlock;
    }

    public final void setBio(String bio) {
        this.bio = bio;
    }

    public final void setBlock(boolean isBlock) {
        this.isBlock = isBlock;
    }

    /**
     * The counters are stored and returned as doubles, so a caller showing them as whole numbers
     * must convert them itself.
     */
    public final double getBusinessCount() {
        return this.businessCount;
    }

    public final double getCheckinsCount() {
        return this.checkinsCount;
    }

    public final double getFollowersCount() {
        return this.followersCount;
    }

    public final double getFollowingsCount() {
        return this.followingsCount;
    }

    public final void setBusinessCount(double businessCount) {
        this.businessCount = businessCount;
    }

    public final void setCheckinsCount(double checkinsCount) {
        this.checkinsCount = checkinsCount;
    }

    public final void setFollowersCount(double followersCount) {
        this.followersCount = followersCount;
    }

    public final void setFollowingsCount(double followingsCount) {
        this.followingsCount = followingsCount;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getNationalCode() {
        return this.nationalCode;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    /**
     * Together with the empty-string initializer, this null check means email never becomes null
     * through this class's own code.
     */
    public final void setEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "<set-?>");
        this.email = email;
    }

    /**
     * Rejects null, so nationalCode cannot become null through this setter. It starts as an empty
     * string, which isValidVerification treats as unset.
     */
    public final void setNationalCode(String nationalCode) {
        Intrinsics.checkNotNullParameter(nationalCode, "<set-?>");
        this.nationalCode = nationalCode;
    }

    /**
     * Unlike email and nationalCode, phoneNumber accepts null, and getPersianPhoneNumber maps null
     * to an empty string.
     */
    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getRegistrationDate() {
        return this.registrationDate;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public final Gender getGender() {
        return this.gender;
    }

    public final void setGender(Gender gender) {
        this.gender = gender;
    }

    /**
     * Worked cases: null gives "". A 13-character value made of "+98" and ten digits gives "0"
     * followed by those ten digits. Any other length or prefix, such as an 11-digit number that
     * already starts with "0", is returned unchanged.
     */
    public final String getPersianPhoneNumber() {

        if(phoneNumber==null)
            return "";
        else {
            Intrinsics.checkNotNull(phoneNumber);
            if (phoneNumber.length() == 13
                    &&  StringsKt.startsWith(phoneNumber, "+98", false)) {
                Intrinsics.checkNotNull(phoneNumber);
                // Indexes 3 to 13 are the ten characters after "+98". The length check above
                // guarantees this range fits.
                String localPart = phoneNumber.substring(3, 13);
                Intrinsics.checkNotNullExpressionValue(localPart, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                return "0" + localPart;
            } else {
                Intrinsics.checkNotNull(phoneNumber);
                return phoneNumber;
            }
        }
    }

    public final boolean isFollowing() {
        return this.isFollowing;
    }

    public final boolean isPublic() {
        return this.isPublic;
    }

    public final boolean isRequested() {
        return this.isRequested;
    }

    public final void setFollowing(boolean isFollowing) {
        this.isFollowing = isFollowing;
    }

    public final void setPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public final void setRequested(boolean isRequested) {
        this.isRequested = isRequested;
    }

    public final int getMutualFriendsCount() {
        return this.mutualFriendsCount;
    }

    public final void setMutualFriendsCount(int mutualFriendsCount) {
        this.mutualFriendsCount = mutualFriendsCount;
    }

    public final OperatorDetailsEntity getOperatorDetails() {
        return this.operatorDetails;
    }

    public final void setOperatorDetails(OperatorDetailsEntity operatorDetails) {
        this.operatorDetails = operatorDetails;
    }

    /**
     * name, nationalCode and birthday must each be non-null and non-empty, while gender only needs
     * to be non-null. Because nationalCode starts empty, a fresh profile fails until it is set.
     * bio, email and phoneNumber play no part.
     */
    public final boolean isValidVerification() {
        return getName() != null && !Intrinsics.areEqual(getName(), "") && nationalCode != null && !Intrinsics.areEqual(nationalCode, "") && gender != null && getBirthday() != null && !Intrinsics.areEqual(getBirthday(), "");
    }

    private String bio;

    /**
     * Gson maps the JSON key "blocked" onto this field rather than "isBlock".
     */
    @SerializedName("blocked")
    private boolean isBlock;

    private double businessCount;

    private double checkinsCount;

    private double followersCount;

    private double followingsCount;

    private String email = "";

    private String nationalCode = "";

    private String phoneNumber;

    private String link;

    private String registrationDate;

    @SerializedName("following")
    private boolean isFollowing;

    private Gender gender;

    @SerializedName("requested")
    private boolean isRequested;

    /**
     * A new instance counts as public until setPublic(false) or incoming "public" data changes it.
     */
    @SerializedName("public")
    private boolean isPublic = true;

    private int mutualFriendsCount;

    /**
     * Null unless set, so callers must check it before reading rate or leader data.
     */
    private OperatorDetailsEntity operatorDetails;

}
