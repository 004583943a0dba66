/*
 * Wraps one profile entity behind a getter and setter; it stays null until assigned.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.ProfileEntity;

final public class ProfileResponse  extends  BaseResponse{
    private ProfileEntity profile;

    public final ProfileEntity getProfile() {
        return this.profile;
    }

    public final void setProfile(ProfileEntity profile) {
        this.profile = profile;
    }
}
