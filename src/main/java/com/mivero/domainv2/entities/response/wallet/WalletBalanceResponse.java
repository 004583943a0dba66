/*
 * Carries two lists of CashEntity, cashes and credits, for a wallet balance response, and prints
 * itself as JSON. Both lists start empty, and the setters reject null.
 */
package com.mivero.domainv2.entities.response.wallet;

import com.mivero.domainv2.entities.common.wallet.CashEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WalletBalanceResponse extends BaseResponse {
    /**
     * Starts empty, so a response that never sets this list still returns an empty list from the
     * getter.
     */
    private ArrayList<CashEntity> cashes = new ArrayList();
    private ArrayList<CashEntity> credits = new ArrayList();

    public final ArrayList<CashEntity> getCashes() {
        return this.cashes;
    }

    public final ArrayList<CashEntity> getCredits() {
        return this.credits;
    }

    public final void setCashes(ArrayList<CashEntity> cashes) {
        // The Kotlin runtime check throws if cashes is null, so the field keeps a non-null value.
        Intrinsics.checkNotNullParameter(cashes, "<set-?>");
        this.cashes = cashes;
    }

    public final void setCredits(ArrayList<CashEntity> credits) {
        Intrinsics.checkNotNullParameter(credits, "<set-?>");
        this.credits = credits;
    }

    @Override
    public String toString() {
        // A new Gson instance is built on every call, so the output uses the fields' serialized
        // names.
        String str = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(str, "Gson().toJson(this)");
        return str;
    }
}
