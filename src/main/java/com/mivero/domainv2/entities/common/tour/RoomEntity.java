/*
 * Mutable room record holding a room id, a TermEntity for the room, a quantity, a price with a
 * currency id, and a bed flag, each with a plain getter and setter.
 */
package com.mivero.domainv2.entities.common.tour;

import com.mivero.domainv2.entities.common.TermEntity;

public final class RoomEntity
{
    /**
     * Fields start at false, 0 and null from the no-argument constructor. No setter checks its
     * value, so room may stay null and the numbers may be zero or negative.
     */
    private boolean bedExistence;
    private int currencyId;
    private int price;
    private int qty;
    private TermEntity room;
    private int roomId;

    public RoomEntity() {
    }

    public final boolean getBedExistence() {
        return this.bedExistence;
    }

    public final int getCurrencyId() {
        return this.currencyId;
    }

    public final int getPrice() {
        return this.price;
    }

    public final int getQty() {
        return this.qty;
    }

    public final TermEntity getRoom() {
        return this.room;
    }

    public final int getRoomId() {
        return this.roomId;
    }

    public final void setBedExistence(boolean bedExistence) {
        this.bedExistence = bedExistence;
    }

    public final void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    public final void setPrice(int price) {
        this.price = price;
    }

    public final void setQty(int qty) {
        this.qty = qty;
    }

    public final void setRoom(TermEntity room) {
        this.room = room;
    }

    public final void setRoomId(int roomId) {
        this.roomId = roomId;
    }
}
