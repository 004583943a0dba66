/*
 * Holds the list of user entities under likes; the getter hands out the stored list, so edits made
 * through it change this object.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.UserEntity;

import java.util.ArrayList;

final public class LikesResponse extends  BaseResponse{
    private ArrayList<UserEntity> likes;

    public final ArrayList<UserEntity> getLikes() {
        return this.likes;
    }

    public final void setLikes(ArrayList<UserEntity> likes) {
        this.likes = likes;
    }
}
