/*
 * Carries one user entity together with an address string and a count, on top of BaseResponse. It
 * has no toString of its own, so its string form comes from BaseResponse or above.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.UserEntity;

public final class UserResponse extends BaseResponse {
    private UserEntity user;
    private String address;
    /**
     * It is a boxed Integer, so it is null until set, and unboxing it into an int before checking
     * would throw NullPointerException.
     */
    private Integer count;

    public final String getAddress() {
        return address;
    }

    public final Integer getCount() {
        return count;
    }

    public final UserEntity getUser() {
        return user;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setCount(Integer count) {
        this.count = count;
    }

    public final void setUser(UserEntity user) {
        this.user = user;
    }
}
