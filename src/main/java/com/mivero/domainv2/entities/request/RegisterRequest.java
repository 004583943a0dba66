/*
 * Registration payload built in one of two shapes: a phone with a region, or account details
 * (username, password, name, gender, birthday). Neither constructor fills the other shape's
 * fields, and the setters let a caller combine both on one object; toString prints it as Gson
 * JSON.
 */
package com.mivero.domainv2.entities.request;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterRequest {
    private String birthday;

    private String gender;

    private String name;

    private String password;

    private String phone;

    private String region;

    private String username;

    /**
     * Sets phone and region only; the five account fields stay null.
     */
    public RegisterRequest(String phone, String region) {
        this.phone = phone;
        this.region = region;
    }

    /**
     * Sets the account fields only; phone and region stay null. There is no no-arg constructor, so
     * one of these two must be used.
     */
    public RegisterRequest(String username, String password, String name, String gender, String birthday) {
        this.username = username;
        this.password = password;
        this.name = name;
        this.gender = gender;
        this.birthday = birthday;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getUsername() {
        return this.username;
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setRegion(String region) {
        this.region = region;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    /**
     * Fields left null are omitted under Gson's default settings, so a phone-only request prints
     * just phone and region.
     */
    @Override
    public String toString() {
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
