/*
 * Records one day's opening window as three nullable Integers (day of week, from, to), with no
 * check on their range or on from coming before to.
 */
package com.mivero.domainv2.entities.common;

public final class OpenTimeEntity {

    /**
     * Values are boxed: any of them may be null, and unboxing a null getter result into an int
     * throws NullPointerException.
     */
    public OpenTimeEntity(Integer dayOfWeek, Integer from, Integer to) {
        this.dayOfWeek = dayOfWeek;
        this.from = from;
        this.to = to;
    }

    public final Integer getDayOfWeek() {
        return this.dayOfWeek;
    }

    public final Integer getFrom() {
        return this.from;
    }

    public final Integer getTo() {
        return this.to;
    }

    public final void setDayOfWeek(Integer dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public final void setFrom(Integer from) {
        this.from = from;
    }

    public final void setTo(Integer to) {
        this.to = to;
    }

    private Integer dayOfWeek;

    private Integer from;

    private Integer to;

}
