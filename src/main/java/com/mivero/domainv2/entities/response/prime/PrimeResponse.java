/*
 * Holds PrimeEntity data in three separate slots, content, prime and primes, along with hasMore
 * and stateId paging fields, and prints itself as JSON. Readers use whichever slot the reply
 * filled; nothing copies one slot into another.
 */
package com.mivero.domainv2.entities.response.prime;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PrimeResponse extends BaseResponse {
    /**
     * A single entity, unlike ApiResponse, where content is a list; a JSON array under content
     * would fail to parse here.
     */
    private PrimeEntity content;
    /**
     * Primitive, so it reads false when the key is missing.
     */
    private boolean hasMore;
    private PrimeEntity prime;
    private ArrayList<PrimeEntity> primes;
    /**
     * Boxed, so it stays null when absent; unboxing it into an int would throw.
     */
    private Integer stateId;

    public final PrimeEntity getContent() {
        return this.content;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final PrimeEntity getPrime() {
        return this.prime;
    }

    public final ArrayList<PrimeEntity> getPrimes() {
        return this.primes;
    }

    public final Integer getStateId() {
        return this.stateId;
    }

    public final void setContent(PrimeEntity primeEntity) {
        this.content = primeEntity;
    }

    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public final void setPrime(PrimeEntity primeEntity) {
        this.prime = primeEntity;
    }

    public final void setPrimes(ArrayList<PrimeEntity> primes) {
        this.primes = primes;
    }

    public final void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    /**
     * Null slots are left out of the output, but hasMore always appears.
     */
    public String toString() {
        String string = new Gson().toJson(this);
        Intrinsics.checkNotNull(string, "Gson().toJson(this)");
        return string;
    }
}
