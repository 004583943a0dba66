/*
 * Five tour categories as plain constants with no attached values.
 */
package com.mivero.domainv2.entities.enums.tour;

public enum TourType {
    DOMESTIC_PACKAGE,
    OLD_TOUR,
    FOREIGN_PACKAGE,
    FOREIGN_INDEPENDENT,
    DOMESTIC_INDEPENDENT
}
