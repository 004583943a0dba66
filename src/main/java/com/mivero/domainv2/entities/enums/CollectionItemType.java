/*
 * Collection item kinds, each with a weight from 0 for POST to 6 for IMMIGRATION, matching
 * declaration order.
 */
package com.mivero.domainv2.entities.enums;

public enum CollectionItemType {

    POST(0),
    BUSINESS(1),
    USER(2),
    TOUR(3),
    JOURNEY(4),
    PRIME(5),
    IMMIGRATION(6);

    private final int weight;

    CollectionItemType(int weight) {
        this.weight = weight;
    }

    public int getWeight() {
        return weight;
    }
}
