/*
 * Carries a list of user entities on top of BaseResponse. It has no string form of its own, so
 * toString comes from BaseResponse or above.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.UserEntity;

import java.util.ArrayList;

public final class UsersResponse extends BaseResponse {
    private ArrayList<UserEntity> users;

    public final ArrayList<UserEntity> getUsers() {
        return users;
    }

    public final void setUsers(ArrayList<UserEntity> users) {
        this.users = users;
    }
}
