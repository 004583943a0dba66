/*
 * Response with several independent parts: lists of boards, check-ins, journeys, collection
 * previews, tours, users and PrimeEntity items, a single PrimeEntity, and paging state in hasMore
 * and stateId. A second PrimeEntity list is read from the JSON key content. Any part the JSON does
 * not carry stays null, so callers must null-check each list before iterating. toString prints the
 * whole object, inherited fields included, as JSON.
 */
package com.mivero.domainv2.entities.response.prime;

import com.mivero.domainv2.entities.common.BoardEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ApiResponse extends BaseResponse {

    private ArrayList<BoardEntity> board;
    private ArrayList<CheckinEntity> checkIns;
    /**
     * Primitive, so a missing key reads as false, the same as an explicit false.
     */
    private boolean hasMore;
    /**
     * Bound to the JSON key content rather than immigrations; with the default Gson in toString
     * the other fields use their own names as keys.
     */
    @SerializedName(value = "content")
    private ArrayList<PrimeEntity> immigrations;
    private ArrayList<JourneyEntity> journeys;
    private ArrayList<CollectionEntity> previews;
    /**
     * Single entity next to the primes list; the two are filled independently and nothing here
     * keeps them consistent.
     */
    private PrimeEntity prime;
    private ArrayList<PrimeEntity> primes;
    /**
     * Boxed Integer, so unlike hasMore it stays null when absent; unboxing that null into an int
     * throws NullPointerException.
     */
    private Integer stateId;
    private ArrayList<TourEntity> tours;
    private ArrayList<UserEntity> users;

    public final ArrayList<BoardEntity> getBoard() {
        return this.board;
    }

    public final ArrayList<CheckinEntity> getCheckIns() {
        return this.checkIns;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    /**
     * Returns the list parsed from the content key, or null if the reply had none.
     */
    public final ArrayList<PrimeEntity> getImmigrations() {
        return this.immigrations;
    }

    public final ArrayList<JourneyEntity> getJourneys() {
        return this.journeys;
    }

    public final ArrayList<CollectionEntity> getPreviews() {
        return this.previews;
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

    public final ArrayList<TourEntity> getTours() {
        return this.tours;
    }

    public final ArrayList<UserEntity> getUsers() {
        return this.users;
    }

    public final void setBoard(ArrayList<BoardEntity> board) {
        this.board = board;
    }

    public final void setCheckIns(ArrayList<CheckinEntity> checkIns) {
        this.checkIns = checkIns;
    }

    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public final void setImmigrations(ArrayList<PrimeEntity> immigrations) {
        this.immigrations = immigrations;
    }

    public final void setJourneys(ArrayList<JourneyEntity> journeys) {
        this.journeys = journeys;
    }

    public final void setPreviews(ArrayList<CollectionEntity> previews) {
        this.previews = previews;
    }

    public final void setPrime(PrimeEntity prime) {
        this.prime = prime;
    }

    public final void setPrimes(ArrayList<PrimeEntity> primes) {
        this.primes = primes;
    }

    public final void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public final void setTours(ArrayList<TourEntity> tours) {
        this.tours = tours;
    }

    public final void setUsers(ArrayList<UserEntity> users) {
        this.users = users;
    }

    /**
     * Writes every non-null field, inherited ones included; hasMore always appears because a
     * primitive is never null, so an instance with only hasMore set to true still prints hasMore.
     */
    public String toString() {
        String string = new Gson().toJson(this);
        Intrinsics.checkNotNull(string, "Gson().toJson(this)");
        return string;
    }
}
