/*
 * Holds either a single ParentCoverEntity or a list of them, each with its own accessors, and adds
 * no custom toString.
 */
package com.mivero.domainv2.entities.response.prime;

import com.mivero.domainv2.entities.common.prime.ParentCoverEntity;
import com.mivero.domainv2.entities.response.BaseResponse;

import java.util.ArrayList;

public final class CoverResponse extends BaseResponse {
    /**
     * Single-cover slot, independent of planCovers and null unless it is set or present in the
     * JSON.
     */
    private ParentCoverEntity planCover;
    private ArrayList<ParentCoverEntity> planCovers;

    public final ParentCoverEntity getPlanCover() {
        return this.planCover;
    }

    public final ArrayList<ParentCoverEntity> getPlanCovers() {
        return this.planCovers;
    }

    public final void setPlanCover(ParentCoverEntity parentCoverEntity) {
        this.planCover = parentCoverEntity;
    }

    public final void setPlanCovers(ArrayList<ParentCoverEntity> planCovers) {
        this.planCovers = planCovers;
    }
}
