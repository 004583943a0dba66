/*
 * Mutable holder for a payment: a currency, a data string, payment and transaction ids, and a
 * price. currency and data start non-null (DOLLAR and empty text) and their setters throw on null,
 * while the numeric fields default to 0. toString renders the object as JSON with Gson.
 */
package com.mivero.domainv2.entities.common.prime;

import com.mivero.domainv2.entities.common.prime.enums.CurrencyType;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentEntity{


    private CurrencyType currency=CurrencyType.DOLLAR;

    private String data="";

    private int paymentId;

    /**
     * Stored as a long with no range or sign check, so any value passed to setPrice is kept as
     * given.
     */
    private long price;

    private int transactionId;


    public final CurrencyType getCurrency() {
        return this.currency;
    }

    public final String getData() {
        return this.data;
    }

    public final int getPaymentId() {
        return this.paymentId;
    }

    public final long getPrice() {
        return this.price;
    }

    public final int getTransactionId() {
        return this.transactionId;
    }

    public final void setCurrency(CurrencyType currency) {
        Intrinsics.checkNotNullParameter(currency, "<set-?>");
        this.currency = currency;
    }

    public final void setData(String data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    public final void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    public final void setPrice(long price) {
        this.price = price;
    }

    public final void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Creates a new Gson instance on each call.
     */
    @Override
    public String toString() {
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
