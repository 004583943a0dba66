/*
 * Mutable request body describing a business to add: names, address, description, coordinates,
 * tags and website, with a getter and setter for each.
 */
package com.mivero.domainv2.entities.request;

import java.util.ArrayList;

public final class AddBusinessRequest {
    private String address;
    private String description;
    private String enName;
    /**
     * Coordinates are boxed Doubles, so either can stay null, as the no-argument constructor
     * leaves them.
     */
    private Double latitude;
    private String localName;
    private Double longitude;
    private ArrayList<String> tags;
    private String website;

    public AddBusinessRequest() {
    }

    /**
     * Parameter order differs from field order: latitude and longitude come third and fourth, and
     * website precedes tags. Since most parameters are Strings, swapping localName, enName or
     * website still compiles.
     */
    public AddBusinessRequest(String address, String description, Double latitude, Double longitude, String localName,
            String enName, String website, ArrayList<String> tags) {
        this.address = address;
        this.description = description;
        this.latitude = latitude;
        this.longitude = longitude;
        this.localName = localName;
        this.enName = enName;
        // The tags list is stored by reference, not copied, so later changes to the caller's list
        // show up in this request and through getTags.
        this.tags = tags;
        this.website = website;
    }

    public final String getAddress() {
        return this.address;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getEnName() {
        return this.enName;
    }

    public final void setEnName(String enName) {
        this.enName = enName;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final String getLocalName() {
        return this.localName;
    }

    public final void setLocalName(String localName) {
        this.localName = localName;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public final ArrayList<String> getTags() {
        return this.tags;
    }

    public final void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public final String getWebsite() {
        return this.website;
    }

    public final void setWebsite(String website) {
        this.website = website;
    }

}
