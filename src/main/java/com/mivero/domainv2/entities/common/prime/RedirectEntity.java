/*
 * Mutable holder for a redirect: a type, a URL, a data string, and a price with its currency. Each
 * object field starts non-null (DOLLAR, EXTERNAL or empty text) and each of their setters throws
 * on null. toString renders the object as JSON through Gson.
 */
package com.mivero.domainv2.entities.common.prime;

import com.mivero.domainv2.entities.common.prime.enums.CurrencyType;
import com.mivero.domainv2.entities.common.prime.enums.RedirectType;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class RedirectEntity{


    private CurrencyType currency= CurrencyType.DOLLAR;

    private String data="";

    /**
     * A long with no range check, defaulting to 0.
     */
    private long price;

    /**
     * Defaults to EXTERNAL until setType is called.
     */
    private RedirectType type= RedirectType.EXTERNAL;

    private String url="";


    public final CurrencyType getCurrency() {
        return this.currency;
    }

    public final String getData() {
        return this.data;
    }

    public final long getPrice() {
        return this.price;
    }

    public final RedirectType getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setCurrency(CurrencyType currency) {
        Intrinsics.checkNotNullParameter(currency, "<set-?>");
        this.currency = currency;
    }

    public final void setData(String data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    public final void setPrice(long price) {
        this.price = price;
    }

    public final void setType(RedirectType type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }

    /**
     * Creates a new Gson on each call and returns its JSON text of all fields.
     */
    @Override
    public String toString() {
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
