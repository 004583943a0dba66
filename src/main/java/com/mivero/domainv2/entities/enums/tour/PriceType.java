/*
 * Three pricing states for a tour item, with no attached data.
 */
package com.mivero.domainv2.entities.enums.tour;

public enum PriceType {
    UNDETERMINED,
    DETERMINED,
    INCLUDED_IN_TOUR_PRICE
}
