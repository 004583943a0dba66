/*
 * Booking states, each with a fixed int weight from getWeight; the weights skip 4, so INSTANT is
 * 5.
 */
package com.mivero.domainv2.entities.enums;

public enum BookingOption {
    ENQUIRE(0),
    LIMITED(1),
    SOLD_OUT(2),
    DISCOUNT(3),
    INSTANT(5);

    private final int weight;

    BookingOption(int weight) {
        this.weight = weight;
    }

    public int getWeight() {
        return weight;
    }
}
