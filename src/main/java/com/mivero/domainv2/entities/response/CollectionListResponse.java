/*
 * Groups collection items by kind into seven separate lists: businesses, journeys, migrations,
 * posts, primes, tours and users, each typed to its own Collection entity. Each list is nullable
 * and independent of the others, so an instance may fill any subset and leave the rest null. No
 * field links or orders the items across kinds. Setters replace a whole list by reference rather
 * than merging into it.
 */
package com.mivero.domainv2.entities.response;

import com.mivero.domainv2.entities.common.CollectionBusinessEntity;
import com.mivero.domainv2.entities.common.CollectionJourneyEntity;
import com.mivero.domainv2.entities.common.CollectionMigrationEntity;
import com.mivero.domainv2.entities.common.CollectionPostEntity;
import com.mivero.domainv2.entities.common.CollectionPrimeEntity;
import com.mivero.domainv2.entities.common.CollectionTourEntity;
import com.mivero.domainv2.entities.common.CollectionUserEntity;
import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionListResponse
extends BaseResponse {
    /**
     * None of the lists has a SerializedName, so Gson matches each one to a JSON key equal to its
     * field name.
     */
    private ArrayList<CollectionBusinessEntity> businesses;
    private ArrayList<CollectionJourneyEntity> journeys;
    private ArrayList<CollectionMigrationEntity> migrations;
    private ArrayList<CollectionPostEntity> posts;
    private ArrayList<CollectionPrimeEntity> primes;
    private ArrayList<CollectionTourEntity> tours;
    private ArrayList<CollectionUserEntity> users;

    public final ArrayList<CollectionBusinessEntity> getBusinesses() {
        return this.businesses;
    }

    public final ArrayList<CollectionJourneyEntity> getJourneys() {
        return this.journeys;
    }

    public final ArrayList<CollectionMigrationEntity> getMigrations() {
        return this.migrations;
    }

    public final ArrayList<CollectionPostEntity> getPosts() {
        return this.posts;
    }

    public final ArrayList<CollectionPrimeEntity> getPrimes() {
        return this.primes;
    }

    public final ArrayList<CollectionTourEntity> getTours() {
        return this.tours;
    }

    public final ArrayList<CollectionUserEntity> getUsers() {
        return this.users;
    }

    public final void setBusinesses(ArrayList<CollectionBusinessEntity> businesses) {
        this.businesses = businesses;
    }

    public final void setJourneys(ArrayList<CollectionJourneyEntity> journeys) {
        this.journeys = journeys;
    }

    public final void setMigrations(ArrayList<CollectionMigrationEntity> migrations) {
        this.migrations = migrations;
    }

    public final void setPosts(ArrayList<CollectionPostEntity> posts) {
        this.posts = posts;
    }

    public final void setPrimes(ArrayList<CollectionPrimeEntity> primes) {
        this.primes = primes;
    }

    public final void setTours(ArrayList<CollectionTourEntity> tours) {
        this.tours = tours;
    }

    public final void setUsers(ArrayList<CollectionUserEntity> users) {
        this.users = users;
    }

    @Override
    public String toString() {
        // Gson skips null fields by default, so the JSON shows only the lists that were set, along
        // with any non-null base fields such as code or message.
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
