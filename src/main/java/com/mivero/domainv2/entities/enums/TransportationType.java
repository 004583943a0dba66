/*
 * Maps each transport kind to a fixed integer weight, read through getWeight; the weights do not
 * follow declaration order.
 */
package com.mivero.domainv2.entities.enums;

public enum TransportationType {
    AIRPLANE(185),
    TRAIN(184),
    BUS_TOURIST_44(721),
    BUS_VIP_32(722),
    BUS_VIP_25(723),
    BUS(725),
    SHIP(727);

    private final int weight;

    TransportationType(int weight) {
        this.weight = weight;
    }

    public int getWeight() {
        return weight;
    }
}
