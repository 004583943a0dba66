/*
 * Two travel preferences, each carrying a fixed integer weight exposed through getWeight.
 */
package com.mivero.domainv2.entities.enums;

public enum TravellingTypePreference  {
    TOUR(1),
    ALONE(2);

    private final int weight;

    TravellingTypePreference(int weight) {
        this.weight = weight;
    }

    public int getWeight() {
        return weight;
    }
}
