/*
 * Wraps one version entity on top of BaseResponse and prints itself as Gson JSON.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.VersionEntity;
import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public final class VersionResponse extends BaseResponse {
    /**
     * Gson fills this from results or version, and writes it as results.
     */
    @SerializedName(value = "results", alternate = "version")
    private VersionEntity version;

    public final VersionEntity getVersion() {
        return this.version;
    }

    public final void setVersion(VersionEntity version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
