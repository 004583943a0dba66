/*
 * Two notification id modes with fixed weights 2 and 3 from getWeight; no constant has weight 0 or
 * 1.
 */
package com.mivero.domainv2.entities.enums;

public enum NotificationIdMode {

    SOCIAL(2),

    FIREBASE_MESSAGE(3);

    private final int weight;

    NotificationIdMode(int weight) {
        this.weight = weight;
    }

    public int getWeight() {
        return weight;
    }

}
