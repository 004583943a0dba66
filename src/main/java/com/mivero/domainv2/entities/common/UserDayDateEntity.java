/*
 * Holds a count, a level and an end-of-day time value as plain primitives with no checks, and
 * every field is zero until its setter is called.
 */
package com.mivero.domainv2.entities.common;

public final class UserDayDateEntity {
    private int count;
    private long endOfDayDate;
    private int level;

    public final int getCount() {
        return this.count;
    }

    public final long getEndOfDayDate() {
        return this.endOfDayDate;
    }

    public final int getLevel() {
        return this.level;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setEndOfDayDate(long endOfDayDate) {
        this.endOfDayDate = endOfDayDate;
    }

    public final void setLevel(int level) {
        this.level = level;
    }
}
