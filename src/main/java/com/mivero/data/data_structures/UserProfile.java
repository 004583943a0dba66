/*
 * Holds one user's entity, their photo and review entity lists, and photo and review counts kept
 * as strings. Every member is a plain getter or setter, so the lists are shared by reference with
 * whoever set or fetched them.
 */
package com.mivero.data.data_structures;

import java.util.ArrayList;

public class UserProfile {
    private UserEntity userEntity;
    private ArrayList<PhotoEntity> photoEntities;
    private ArrayList<ReviewEntity> reviewEntities;
    /**
     * Nothing here ties these counts to the sizes of the two lists, so whoever fills the profile
     * must keep them consistent.
     */
    private String ReviewCount, photoCount;

    public String getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(String photoCount) {
        this.photoCount = photoCount;
    }

    public UserEntity getUserEntity() {
        return userEntity;
    }

    public String getReviewCount() {
        return ReviewCount;
    }

    public void setReviewCount(String reviewCount) {
        ReviewCount = reviewCount;
    }

    public void setUserEntity(UserEntity userEntity) {
        this.userEntity = userEntity;
    }

    public ArrayList<PhotoEntity> getPhotoEntities() {
        return photoEntities;
    }

    public void setPhotoEntities(ArrayList<PhotoEntity> photoEntities) {
        this.photoEntities = photoEntities;
    }

    public ArrayList<ReviewEntity> getReviewEntities() {
        return reviewEntities;
    }

    public void setReviewEntities(ArrayList<ReviewEntity> reviewEntities) {
        this.reviewEntities = reviewEntities;
    }
}
