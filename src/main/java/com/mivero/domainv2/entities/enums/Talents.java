/*
 * Four talent kinds with weights 1 to 4 in declaration order, so each weight equals the ordinal
 * plus one.
 */
package com.mivero.domainv2.entities.enums;

public enum Talents {

    PHOTO_VIDEO_GRAPHER(1),
    LEADER(2),
    TRAVELLER(3),
    AGENCY(4);

    private final int weight;

    Talents(int weight) {
        this.weight = weight;
    }

    public int getWeight() {
        return weight;
    }
}
