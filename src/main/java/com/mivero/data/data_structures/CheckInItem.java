/*
 * Adds a tip text and an image URL to the feed fields inherited from RecentActivityEntity.
 */
package com.mivero.data.data_structures;

// A check-in in the activity feed.
public class CheckInItem extends RecentActivityEntity {
    private String tip;
    // Empty when the check-in has no photo: the parsers set it only for a non-empty "image".
    private String imageUrl = "";

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    /**
     * Returns an empty string rather than null for a check-in with no image, unless a caller has
     * explicitly set null.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
