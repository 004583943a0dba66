/*
 * Ties a photo's id and URL to the business it was added to, named by both its name and its tag,
 * and to the UserEntity who added it; every field starts null and is filled through setters with
 * no checks.
 */
package com.mivero.data.data_structures;

// A user-added photo waiting for the admin.
public class AdminAddedPhotoEntity {
    private String id;
    private String photoUrl;
    private String businessName;
    private String businessTag;
    private UserEntity userEntity;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessTag() {
        return businessTag;
    }

    public void setBusinessTag(String businessTag) {
        this.businessTag = businessTag;
    }

    public UserEntity getUserEntity() {
        return userEntity;
    }

    public void setUserEntity(UserEntity userEntity) {
        this.userEntity = userEntity;
    }
}
