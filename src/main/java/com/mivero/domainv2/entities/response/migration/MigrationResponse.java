/*
 * Holds a list of PrimeEntity items under the field content and returns the whole object as a JSON
 * string from toString.
 */
package com.mivero.domainv2.entities.response.migration;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MigrationResponse extends BaseResponse {

    /**
     * Null until set or parsed; the default Gson used by toString leaves the key out of its output
     * while the field is null.
     */
    private ArrayList<PrimeEntity> content;

    public final ArrayList<PrimeEntity> getContent() {
        return this.content;
    }

    public final void setContent(ArrayList<PrimeEntity> content) {
        this.content = content;
    }

    @Override
    public String toString() {
        // checkNotNull throws NullPointerException with the given message if the string is null;
        // otherwise the JSON is returned unchanged.
        String string = new Gson().toJson(this);
        Intrinsics.checkNotNull(string, "Gson().toJson(this)");
        return string;
    }
}
