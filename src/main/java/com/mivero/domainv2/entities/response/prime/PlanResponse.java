/*
 * Holds the list of PlanEntity items a reply returns.
 */
package com.mivero.domainv2.entities.response.prime;

import com.mivero.domainv2.entities.common.prime.PlanEntity;
import com.mivero.domainv2.entities.response.BaseResponse;

import java.util.ArrayList;

public final class PlanResponse extends BaseResponse {
    /**
     * No default list, so it is null until set or parsed, and callers must null-check before
     * iterating.
     */
    private ArrayList<PlanEntity> plans;

    public final ArrayList<PlanEntity> getPlans() {
        return this.plans;
    }

    public final void setPlans(ArrayList<PlanEntity> plans) {
        this.plans = plans;
    }
}
