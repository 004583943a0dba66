/*
 * Groups two integer parent references with a list of RoomEntity entries. The int fields default
 * to 0, while the room list starts null and stays null until setRooms is called.
 */
package com.mivero.domainv2.entities.common.tour;

import java.util.ArrayList;

public final class AccommodationDetailsEntity {
    private int accommodationParent;
    private int locationParent;
    private ArrayList<RoomEntity> rooms;

    public final int getAccommodationParent() {
        return this.accommodationParent;
    }

    public final int getLocationParent() {
        return this.locationParent;
    }

    public final ArrayList<RoomEntity> getRooms() {
        return this.rooms;
    }

    public final void setAccommodationParent(int accommodationParent) {
        this.accommodationParent = accommodationParent;
    }

    public final void setLocationParent(int locationParent) {
        this.locationParent = locationParent;
    }

    public final void setRooms(ArrayList<RoomEntity> rooms) {
        this.rooms = rooms;
    }
}
