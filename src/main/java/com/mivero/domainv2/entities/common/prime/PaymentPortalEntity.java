/*
 * Mutable holder for a link and a result string. Both start empty and both setters reject null, so
 * neither getter returns null. toString renders the pair as JSON through Gson; a fresh instance
 * gives {"link":"","result":""}.
 */
package com.mivero.domainv2.entities.common.prime;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentPortalEntity{


    private String link="";

    private String result="";


    public final String getLink() {
        return this.link;
    }

    public final String getResult() {
        return this.result;
    }

    public final void setLink(String link) {
        Intrinsics.checkNotNullParameter(link, "<set-?>");
        this.link = link;
    }

    public final void setResult(String result) {
        Intrinsics.checkNotNullParameter(result, "<set-?>");
        this.result = result;
    }

    @Override
    public String toString() {
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
