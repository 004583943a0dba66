/*
 * Holds what a bookmark list shows for one business: name, tag, image, address, category, review
 * count and score. Here the category is plain text, unlike the CategoryEntity object in
 * BusinessEntity, and the review count is a String while the score is a double, so the count needs
 * parsing before arithmetic.
 */
package com.mivero.data.data_structures;

// A bookmarked business.
public class BookmarkedItem {
    private String name;
    private String tag;
    private String image;
    private String address;
    private String category;
    private String reviewCount;
    private double score;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
