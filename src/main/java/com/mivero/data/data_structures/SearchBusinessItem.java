/*
 * Holds the name, tag, image URL, address and distance shown for one result.
 */
package com.mivero.data.data_structures;

// A search / nearby result.
public class SearchBusinessItem {
    private String name;
    private String tag;
    private String imageUrl;
    private String address;
    /**
     * The sort key of SortUtils.mergeSortCheckInEntitesByDistance, which puts smaller values
     * first; it defaults to 0 when never set.
     */
    private double distance;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
