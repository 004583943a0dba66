/*
 * Pairs a time string with the UserEntity that sent the request; the time stays text and is never
 * parsed here.
 */
package com.mivero.data.data_structures;

// A pending follow request.
public class FollowRequestEntity {
    private String time;
    private UserEntity userEntity;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public UserEntity getUserEntity() {
        return userEntity;
    }

    public void setUserEntity(UserEntity userEntity) {
        this.userEntity = userEntity;
    }
}
