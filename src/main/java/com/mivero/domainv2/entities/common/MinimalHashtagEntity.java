/*
 * Read-only holder with no setters or constructor arguments, so name stays null and count stays 0
 * unless filled by other means.
 */
package com.mivero.domainv2.entities.common;

/**
 * A hashtag suggestion: its text and how many posts use it.
 */
public class MinimalHashtagEntity {
    private String name;
    private int count;

    public final String getName() {
        return this.name;
    }

    public final int getCount() {
        return this.count;
    }
}
