/*
 * Mutable set of profile fields (name, bio, username, picture, birthday, national code, email,
 * gender and a public flag), all reference types, so each can be null. Two constructors cover a
 * short and a full set of fields, setters adjust the rest, and toString renders the whole object
 * as JSON with Gson.
 */
package com.mivero.domainv2.entities.request;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileEditRequest {
    /**
     * Boxed Boolean with no default, so it stays null unless setPublic is called; neither
     * constructor sets it.
     */
    private Boolean isPublic;
    private String bio;
    private String birthday;
    private String email;
    private String gender;
    private String name;
    private String nationalCode;
    private String profilePicture;
    private String username;

    public ProfileEditRequest() {}

    /**
     * Short form: bio, email, profilePicture and isPublic stay null.
     */
    public ProfileEditRequest(String username, String name, String birthday, String nationalCode, String gender) {
        this();
        this.username = username;
        this.name = name;
        this.birthday = birthday;
        this.nationalCode = nationalCode;
        this.gender = gender;
    }

    /**
     * The full form takes name before bio and username, a parameter order different from the
     * five-argument constructor, so positional calls must follow this exact signature.
     */
    public ProfileEditRequest(String name, String bio, String username, String profilePicture, String birthday, String nationalCode, String email, String gender) {
        this();
        this.bio = bio;
        this.name = name;
        this.username = username;
        this.profilePicture = profilePicture;
        this.birthday = birthday;
        this.nationalCode = nationalCode;
        this.email = email;
        this.gender = gender;
    }

    public final String getBio() {
        return this.bio;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNationalCode() {
        return this.nationalCode;
    }

    public final String getProfilePicture() {
        return this.profilePicture;
    }

    public final String getUsername() {
        return this.username;
    }

    public final Boolean isPublic() {
        return this.isPublic;
    }

    public final void setBio(String bio) {
        this.bio = bio;
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public final void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public final void setPublic(Boolean isPublic) {
        this.isPublic = isPublic;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    /**
     * Gson writes each non-null field under its field name and skips nulls under its default
     * settings, so an object with only name set to "x" prints as {"name":"x"}; the not-null check
     * throws if toJson returns null.
     */
    @Override
    public String toString() {
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
