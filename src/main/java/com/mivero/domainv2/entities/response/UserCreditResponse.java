/*
 * Wraps one user credit entity on top of BaseResponse and prints itself as Gson JSON.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.UserCreditEntity;
import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public final class UserCreditResponse extends BaseResponse {
    /**
     * Gson reads this from results or credit, and writes it as results.
     */
    @SerializedName(value = "results", alternate = "credit")
    private UserCreditEntity credit;

    public final UserCreditEntity getCredit() {
        return credit;
    }

    public final void setCredit(UserCreditEntity credit) {
        this.credit = credit;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
