/*
 * Wraps a single integer booking option; there is no no-argument constructor, so every instance is
 * built with a value.
 */
package com.mivero.domainv2.entities.request;

public final class EditTourRequest
{


    private int bookingOption;

    public EditTourRequest(int bookingOption)
    {
        this.bookingOption = bookingOption;
    }

    public final int getBookingOption()
    {
        return bookingOption;
    }

    public final void setBookingOption(int bookingOption)
    {
        this.bookingOption = bookingOption;
    }
}
