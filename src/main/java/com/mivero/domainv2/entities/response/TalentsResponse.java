/*
 * Wraps a list of label entities on top of BaseResponse and prints itself as Gson JSON.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.LabelEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class TalentsResponse extends BaseResponse {
    private ArrayList<LabelEntity> labels;

    public final ArrayList<LabelEntity> getLabels() {
        return labels;
    }

    public final void setLabels(ArrayList<LabelEntity> labels) {
        this.labels = labels;
    }

    /**
     * A fresh Gson with default settings is built on each call, so a null labels list is left out
     * of the output.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
