/*
 * Extends the timestamped paging request with a distance and a center point, and remains open for
 * subclassing.
 */
package com.mivero.domainv2.entities.request;

public class NearbyRequest extends TimeOffsetLimitRequest
{


    private Integer distance;

    private Double latitude;

    private Double longitude;

    /**
     * Latitude and longitude arrive as primitive doubles and are boxed into the Double fields, so
     * this path always sets them. The no-argument path leaves distance, latitude and longitude
     * null until the setters run.
     */
    public NearbyRequest(Integer offset, Integer limit, Long timestamp, Integer distance, double latitude, double longitude)
    {
        this.distance = distance;
        this.latitude = latitude;
        this.longitude = longitude;
        setOffset(offset);
        setLimit(limit);
        setTimestamp(timestamp);
    }

    public NearbyRequest()
    {
    }

    public final Integer getDistance()
    {
        return distance;
    }

    public final Double getLatitude()
    {
        return latitude;
    }

    public final Double getLongitude()
    {
        return longitude;
    }

    public final void setDistance(Integer distance)
    {
        this.distance = distance;
    }

    public final void setLatitude(Double latitude)
    {
        this.latitude = latitude;
    }

    public final void setLongitude(Double longitude)
    {
        this.longitude = longitude;
    }
}
