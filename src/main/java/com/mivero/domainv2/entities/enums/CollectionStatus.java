/*
 * Collection states that Gson reads and writes as the strings "1" and "2", which equal the int
 * weights returned by getWeight.
 */
package com.mivero.domainv2.entities.enums;

import com.google.gson.annotations.SerializedName;

public enum CollectionStatus {
    @SerializedName("1")
    DRAFT(1),
    @SerializedName("2")
    PUBLISHED(2);

    private final int weight;

    CollectionStatus(int weight) {
        this.weight = weight;
    }

    public int getWeight() {
        return weight;
    }
}
