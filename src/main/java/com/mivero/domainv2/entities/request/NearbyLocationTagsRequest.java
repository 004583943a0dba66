/*
 * Adds a search key to the location and paging fields inherited from NearbyRequest. The
 * constructor passes every inherited value through the setters, taking latitude and longitude as
 * boxed Doubles, so they may be null.
 */
package com.mivero.domainv2.entities.request;

public final class NearbyLocationTagsRequest extends NearbyRequest {


    private String key;

    public NearbyLocationTagsRequest(Integer offset, Integer limit, Long timestamp, Integer distance, Double latitude, Double longitude, String key)
    {
        this.key = key;
        setOffset(offset);
        setLimit(limit);
        setTimestamp(timestamp);
        setDistance(distance);
        setLatitude(latitude);
        setLongitude(longitude);
    }

    public NearbyLocationTagsRequest()
    {
    }

    public final String getKey()
    {
        return key;
    }

    public final void setKey(String key)
    {
        this.key = key;
    }
}
