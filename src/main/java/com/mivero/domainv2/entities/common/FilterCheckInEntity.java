/*
 * Pairs a check-in count with a date held as a long, with Lombok accessors.
 */
package com.mivero.domainv2.entities.common;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public final class FilterCheckInEntity {
    private int count;
    private long date;
}
