/*
 * Mutable holder for the data of a journey being created: title, description, cover, an id, begin
 * and end dates kept as ints, and whether others may send requests to it. Callers fill it through
 * a constructor and the setters and read it back through the getters.
 */
package com.mivero.domainv2.entities.request;

public final class NewJourneyRequest {

    private int beginDate;

    private String cover;

    private String description;

    private int endDate;

    private String id;

    /**
     * Starts as true, so a request built by either constructor is open to requests unless
     * setOpenToRequests(false) is called.
     */
    private boolean openToRequests = true;

    private String title;

    public NewJourneyRequest() {}

    /**
     * Sets only title, description and cover; beginDate and endDate stay 0 and id stays null until
     * their setters run.
     */
    public NewJourneyRequest(String title, String description, String cover) {
        this();
        this.title = title;
        this.description = description;
        this.cover = cover;
    }

    public final int getBeginDate() {
        return this.beginDate;
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getEndDate() {
        return this.endDate;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean getOpenToRequests() {
        return this.openToRequests;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setBeginDate(int beginDate) {
        this.beginDate = beginDate;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setEndDate(int endDate) {
        this.endDate = endDate;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setOpenToRequests(boolean openToRequests) {
        this.openToRequests = openToRequests;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
