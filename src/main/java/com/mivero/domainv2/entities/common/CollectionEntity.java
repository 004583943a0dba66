/*
 * A mutable model of a collection that groups businesses, journeys, posts, primes, immigration
 * guides, tours and users. Each group is kept as its own list of wrapper entries, with its own
 * count and description text. The counts are separate ints set independently of the lists, so
 * nothing here keeps them equal to the list sizes. The getJust methods unwrap the prime, migration
 * and tour wrapper lists into new lists of the inner entities. String fields default to "" and
 * status defaults to DRAFT, and their setters reject null.
 */
package com.mivero.domainv2.entities.common;

import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.CollectionStatus;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionEntity {
    private MinimalMediaEntity cover;
    /**
     * Public, with no initializer, so direct writes skip setId's null check; getId is the guarded
     * way to read it.
     */
    public String id;
    private String businessListDescription = "";
    /**
     * This count and the others below are stored values; for example, businessCount can be 5 while
     * businesses is still null.
     */
    private int businessCount;
    private int journeyCount;
    private int primeCount;
    private int immigrationGuideCount;
    private int postCount;
    private int tourCount;
    private int userCount;
    /**
     * linkId and link start as "" and their setters reject null, so they read as non-null unless
     * assigned null directly.
     */
    private String linkId = "";
    private String link = "";

    private String description = "";
    private String journeyListDescription = "";
    private String postListDescription = "";
    private String tourListDescription = "";
    private String userListDescription = "";
    private String primeListDescription = "";
    private String immigrationGuideListDescription = "";

    private String title = "";
    /**
     * A new collection starts as DRAFT; setStatus rejects null, so getStatus stays non-null when
     * the value is set through the setter.
     */
    private CollectionStatus status = CollectionStatus.DRAFT;
    /**
     * A primitive that defaults to 0, whereas publishDate and updateDate are strings that stay
     * null until set.
     */
    private long creationDate;
    private String publishDate;
    private String updateDate;
    private UserEntity creator;
    /**
     * Every list field starts null, not empty. The getters return the stored reference, so a
     * caller must handle null, and changes to a returned list change this collection.
     */
    private ArrayList<CollectionBusinessEntity> businesses;
    private ArrayList<CollectionMigrationEntity> immigrationGuides;
    private ArrayList<CollectionJourneyEntity> journeys;
    private ArrayList<CollectionPostEntity> posts;
    private ArrayList<CollectionPrimeEntity> primes;
    private ArrayList<CollectionTourEntity> tours;
    private ArrayList<CollectionUserEntity> users;

    public final int getBusinessCount() {
        return this.businessCount;
    }

    public final String getBusinessListDescription() {
        return this.businessListDescription;
    }

    public final ArrayList<CollectionBusinessEntity> getBusinesses() {
        return this.businesses;
    }

    public final MinimalMediaEntity getCover() {
        return this.cover;
    }

    public final long getCreationDate() {
        return this.creationDate;
    }

    public final UserEntity getCreator() {
        return this.creator;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Returns id when it is set; otherwise it throws Kotlin's uninitialized-property exception
     * naming "id" instead of returning null.
     */
    public final String getId() {
        String id = this.id;
        if (id != null) {
            return id;
        }
        Intrinsics.throwUninitializedPropertyAccessException("id");
        // The call above is expected to throw. This throw is only reached if it returns, and
        // then fails with a NullPointerException.
        throw null;
    }

    public final int getImmigrationGuideCount() {
        return this.immigrationGuideCount;
    }

    public final String getImmigrationGuideListDescription() {
        return this.immigrationGuideListDescription;
    }

    public final ArrayList<CollectionMigrationEntity> getImmigrationGuides() {
        return this.immigrationGuides;
    }

    public final int getJourneyCount() {
        return this.journeyCount;
    }

    public final String getJourneyListDescription() {
        return this.journeyListDescription;
    }

    public final ArrayList<CollectionJourneyEntity> getJourneys() {
        return this.journeys;
    }

    /**
     * Builds a new list on each call: a null immigrationGuides gives an empty list; otherwise each
     * entry's migration is appended in order, so three entries give three PrimeEntity objects. The
     * returned list is separate from immigrationGuides, but its elements are the same objects.
     */
    public final ArrayList<PrimeEntity> getJustMigrations() {
        ArrayList<PrimeEntity> list = new ArrayList<>();
        ArrayList<CollectionMigrationEntity> immigrationGuides = this.immigrationGuides;
        if (immigrationGuides == null) {
            return list;
        }
        Intrinsics.checkNotNull(immigrationGuides);
        Iterator<CollectionMigrationEntity> iterator = immigrationGuides.iterator();
        while (iterator.hasNext()) {
            PrimeEntity migration = iterator.next().getMigration();
            // Throws on the first entry whose migration is null, so the partly built list is never
            // returned.
            Intrinsics.checkNotNull(migration);
            list.add(migration);
        }
        return list;
    }

    /**
     * Same unwrap pattern over primes using getPrime. Both this method and getJustMigrations yield
     * PrimeEntity, so the element type alone does not tell which source list an element came from.
     */
    public final ArrayList<PrimeEntity> getJustPrimes() {
        ArrayList<PrimeEntity> list = new ArrayList<>();
        ArrayList<CollectionPrimeEntity> primes = this.primes;
        if (primes == null) {
            return list;
        }
        Intrinsics.checkNotNull(primes);
        Iterator<CollectionPrimeEntity> iterator = primes.iterator();
        while (iterator.hasNext()) {
            PrimeEntity prime = iterator.next().getPrime();
            // A null prime in any entry throws here and aborts the whole call.
            Intrinsics.checkNotNull(prime);
            list.add(prime);
        }
        return list;
    }

    /**
     * Same unwrap pattern over tours using getTour: a null tours list gives an empty list, and any
     * entry with a null tour throws.
     */
    public final ArrayList<TourEntity> getJustTours() {
        ArrayList<TourEntity> list = new ArrayList<>();
        ArrayList<CollectionTourEntity> tours = this.tours;
        if (tours == null) {
            return list;
        }
        Intrinsics.checkNotNull(tours);
        Iterator<CollectionTourEntity> iterator = tours.iterator();
        while (iterator.hasNext()) {
            TourEntity tour = iterator.next().getTour();
            Intrinsics.checkNotNull(tour);
            list.add(tour);
        }
        return list;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getLinkId() {
        return this.linkId;
    }

    public final int getPostCount() {
        return this.postCount;
    }

    public final String getPostListDescription() {
        return this.postListDescription;
    }

    public final ArrayList<CollectionPostEntity> getPosts() {
        return this.posts;
    }

    public final int getPrimeCount() {
        return this.primeCount;
    }

    public final String getPrimeListDescription() {
        return this.primeListDescription;
    }

    public final ArrayList<CollectionPrimeEntity> getPrimes() {
        return this.primes;
    }

    public final String getPublishDate() {
        return this.publishDate;
    }

    public final CollectionStatus getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getTourCount() {
        return this.tourCount;
    }

    public final String getTourListDescription() {
        return this.tourListDescription;
    }

    public final ArrayList<CollectionTourEntity> getTours() {
        return this.tours;
    }

    public final String getUpdateDate() {
        return this.updateDate;
    }

    public final int getUserCount() {
        return this.userCount;
    }

    public final String getUserListDescription() {
        return this.userListDescription;
    }

    public final ArrayList<CollectionUserEntity> getUsers() {
        return this.users;
    }

    public final void setBusinessCount(int businessCount) {
        this.businessCount = businessCount;
    }

    public final void setBusinessListDescription(String businessListDescription) {
        Intrinsics.checkNotNullParameter(businessListDescription, "<set-?>");
        this.businessListDescription = businessListDescription;
    }

    public final void setBusinesses(ArrayList<CollectionBusinessEntity> businesses) {
        this.businesses = businesses;
    }

    public final void setCover(MinimalMediaEntity cover) {
        this.cover = cover;
    }

    public final void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    public final void setCreator(UserEntity creator) {
        this.creator = creator;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setId(String id) {
        // Rejects null, so once this setter has run, getId returns the value instead of throwing.
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setImmigrationGuideCount(int immigrationGuideCount) {
        this.immigrationGuideCount = immigrationGuideCount;
    }

    public final void setImmigrationGuideListDescription(String immigrationGuideListDescription) {
        Intrinsics.checkNotNullParameter(immigrationGuideListDescription, "<set-?>");
        this.immigrationGuideListDescription = immigrationGuideListDescription;
    }

    public final void setImmigrationGuides(ArrayList<CollectionMigrationEntity> immigrationGuides) {
        this.immigrationGuides = immigrationGuides;
    }

    public final void setJourneyCount(int journeyCount) {
        this.journeyCount = journeyCount;
    }

    public final void setJourneyListDescription(String journeyListDescription) {
        Intrinsics.checkNotNullParameter(journeyListDescription, "<set-?>");
        this.journeyListDescription = journeyListDescription;
    }

    public final void setJourneys(ArrayList<CollectionJourneyEntity> journeys) {
        this.journeys = journeys;
    }

    public final void setLink(String link) {
        Intrinsics.checkNotNullParameter(link, "<set-?>");
        this.link = link;
    }

    public final void setLinkId(String linkId) {
        Intrinsics.checkNotNullParameter(linkId, "<set-?>");
        this.linkId = linkId;
    }

    public final void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public final void setPostListDescription(String postListDescription) {
        Intrinsics.checkNotNullParameter(postListDescription, "<set-?>");
        this.postListDescription = postListDescription;
    }

    public final void setPosts(ArrayList<CollectionPostEntity> posts) {
        this.posts = posts;
    }

    public final void setPrimeCount(int primeCount) {
        this.primeCount = primeCount;
    }

    public final void setPrimeListDescription(String primeListDescription) {
        Intrinsics.checkNotNullParameter(primeListDescription, "<set-?>");
        this.primeListDescription = primeListDescription;
    }

    public final void setPrimes(ArrayList<CollectionPrimeEntity> primes) {
        this.primes = primes;
    }

    public final void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public final void setStatus(CollectionStatus status) {
        // Keeps status non-null; without this check getStatus could return null despite the DRAFT
        // default.
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setTourCount(int tourCount) {
        this.tourCount = tourCount;
    }

    public final void setTourListDescription(String tourListDescription) {
        Intrinsics.checkNotNullParameter(tourListDescription, "<set-?>");
        this.tourListDescription = tourListDescription;
    }

    public final void setTours(ArrayList<CollectionTourEntity> tours) {
        this.tours = tours;
    }

    public final void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public final void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public final void setUserListDescription(String userListDescription) {
        Intrinsics.checkNotNullParameter(userListDescription, "<set-?>");
        this.userListDescription = userListDescription;
    }

    public final void setUsers(ArrayList<CollectionUserEntity> users) {
        this.users = users;
    }
}
