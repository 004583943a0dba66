/*
 * Holds the fields of a business edit and renders them as JSON through Gson in toString. The
 * fields are filled either all at once by the long constructor or one by one through the setters.
 * The constructor splits a LatLng into separate latitude and longitude values, and no constructor
 * sets parent, so it stays null until setParent runs. getName chooses between the English and
 * local names by the device's default locale, and getPrimaryTag reads the first tag. The other
 * accessors hand out the stored references directly, so any list passed in or returned is shared
 * with the caller.
 */
package com.mivero.domainv2.entities.request;

import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.OpenTimeEntity;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class EditBusinessRequest
{


    private String address;

    private boolean bookmarked;

    private boolean closed;

    private String defaultImage;

    private String description;

    private String enName;

    private String facebook;

    private String instagram;

    /**
     * Latitude and longitude are boxed Doubles, so they stay null on the no-argument path until
     * setLatitude or setLongitude runs.
     */
    private Double latitude;
    /**
     * Nothing in this class ties the moved flag to whether movedFrom or movedTo is set; each is
     * stored independently.
     */
    private BusinessEntity movedFrom;
    private BusinessEntity movedTo;
    private String parent;
    private Double longitude;
    private boolean moved;

    private String localName;

    private ArrayList<String> phoneNumber;

    private ArrayList<OpenTimeEntity> openTimes;

    private String price;

    private ArrayList<String> tags;

    private String twitter;

    private String website;

    /**
     * Boxed, so it can be null as well as true or false.
     */
    private Boolean topLevelBusiness;

    /**
     * Reads latLng.latitude and latLng.longitude at once, so latLng must not be null or a
     * NullPointerException is thrown. The lists are stored as given, not copied, so later changes
     * the caller makes to them show through here.
     */
    public EditBusinessRequest(boolean bookmarked, boolean closed, String description, boolean moved, ArrayList<OpenTimeEntity> openTimes, ArrayList<String> phoneNumber, String website, String localName, String enName, ArrayList<String> tags, LatLng latLng, String facebook, String instagram, String twitter, String defaultImage, String address, BusinessEntity movedTo, BusinessEntity movedFrom, String price)
    {
        this.bookmarked = bookmarked;
        this.closed = closed;
        this.description = description;
        this.moved = moved;
        this.openTimes = openTimes;
        this.phoneNumber = phoneNumber;
        this.website = website;
        this.localName = localName;
        this.enName = enName;
        this.tags = tags;
        this.latitude = latLng.latitude;
        this.longitude = latLng.longitude;
        this.facebook = facebook;
        this.instagram = instagram;
        this.twitter = twitter;
        this.topLevelBusiness = topLevelBusiness;
        this.defaultImage = defaultImage;
        this.address = address;
        this.movedTo = movedTo;
        this.movedFrom = movedFrom;
        this.price = price;
    }

    public EditBusinessRequest()
    {
    }

    public final String getAddress()
    {
        return address;
    }

    public final boolean getBookmarked()
    {
        return bookmarked;
    }

    public final boolean getClosed()
    {
        return closed;
    }

    public final String getDefaultImage()
    {
        return defaultImage;
    }

    public final String getDescription()
    {
        return description;
    }

    public final String getEnName()
    {
        return enName;
    }

    public final String getFacebook()
    {
        return facebook;
    }

    public final String getInstagram()
    {
        return instagram;
    }

    public final Double getLatitude()
    {
        return latitude;
    }

    public final String getLocalName()
    {
        return localName;
    }

    public final Double getLongitude()
    {
        return longitude;
    }

    public final boolean getMoved()
    {
        return moved;
    }

    public final BusinessEntity getMovedFrom()
    {
        return movedFrom;
    }

    public final BusinessEntity getMovedTo()
    {
        return movedTo;
    }

    /**
     * Under an English locale it tries enName, then localName, then returns "". Under any other
     * locale it never consults enName and falls back from localName straight to "". For example,
     * with language "de", enName "Old Mill" and localName null, the result is "". The result is
     * therefore never null.
     */
    public final String getName()
    {
        // Only the language is compared, so a locale such as en_US also prefers enName.
        boolean english = Objects.equals(Locale.getDefault().getLanguage(), Locale.ENGLISH.getLanguage());
        String name;
        if (english)
        {
            name = this.enName;
            if (name == null)
            {
                name = this.localName;
                if (name == null)
                {
                    return "";
                }
            }
        }
        else
        {
            name = this.localName;
            if (name == null)
            {
                return "";
            }
        }

        return name;
    }

    public final ArrayList<OpenTimeEntity> getOpenTimes()
    {
        return openTimes;
    }

    public final String getParent()
    {
        return parent;
    }

    public final ArrayList<String> getPhoneNumber()
    {
        return phoneNumber;
    }

    public final String getPrice()
    {
        return price;
    }

    /**
     * Returns the first tag, or null when tags is null or empty. For example, ["cafe", "bakery"]
     * yields "cafe". The field is read a second time and null-checked again before indexing.
     */
    public final String getPrimaryTag()
    {
        ArrayList<String> tags = this.tags;
        int size = tags != null ? tags.size() : 0;
        String primary = null;
        if (size > 0)
        {
            ArrayList<String> tagsNow = this.tags;
            if (tagsNow != null)
            {
                primary = tagsNow.get(0);
            }
        }

        return primary;
    }

    public final ArrayList<String> getTags()
    {
        return tags;
    }

    public final Boolean getTopLevelBusiness()
    {
        return topLevelBusiness;
    }

    public final String getTwitter()
    {
        return twitter;
    }

    public final String getWebsite()
    {
        return website;
    }

    public final void setAddress(String address)
    {
        this.address = address;
    }

    public final void setBookmarked(boolean bookmarked)
    {
        this.bookmarked = bookmarked;
    }

    public final void setClosed(boolean closed)
    {
        this.closed = closed;
    }

    public final void setDefaultImage(String defaultImage)
    {
        this.defaultImage = defaultImage;
    }

    public final void setDescription(String description)
    {
        this.description = description;
    }

    public final void setEnName(String enName)
    {
        this.enName = enName;
    }

    public final void setFacebook(String facebook)
    {
        this.facebook = facebook;
    }

    public final void setInstagram(String instagram)
    {
        this.instagram = instagram;
    }

    public final void setLatitude(Double latitude)
    {
        this.latitude = latitude;
    }

    public final void setLocalName(String localName)
    {
        this.localName = localName;
    }

    public final void setLongitude(Double longitude)
    {
        this.longitude = longitude;
    }

    public final void setMoved(boolean moved)
    {
        this.moved = moved;
    }

    public final void setMovedFrom(BusinessEntity movedFrom)
    {
        this.movedFrom = movedFrom;
    }

    public final void setMovedTo(BusinessEntity movedTo)
    {
        this.movedTo = movedTo;
    }

    public final void setOpenTimes(ArrayList<OpenTimeEntity> openTimes)
    {
        this.openTimes = openTimes;
    }

    public final void setParent(String parent)
    {
        this.parent = parent;
    }

    public final void setPhoneNumber(ArrayList<String> phoneNumber)
    {
        this.phoneNumber = phoneNumber;
    }

    public final void setPrice(String price)
    {
        this.price = price;
    }

    public final void setTags(ArrayList<String> tags)
    {
        this.tags = tags;
    }

    public final void setTopLevelBusiness(Boolean topLevelBusiness)
    {
        this.topLevelBusiness = topLevelBusiness;
    }

    public final void setTwitter(String twitter)
    {
        this.twitter = twitter;
    }

    public final void setWebsite(String website)
    {
        this.website = website;
    }

    /**
     * Creates a new Gson on each call and serializes every non-transient field. Gson's default
     * settings skip null fields, so unset values are absent from the output rather than written as
     * null.
     */
    @Override
    public String toString()
    {
        return (new Gson()).toJson(this);
    }
}
