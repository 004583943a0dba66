/*
 * Lists the supported currencies as bare constants with no attached data.
 */
package com.mivero.domainv2.entities.common.prime.enums;

public enum CurrencyType {
    TOMAN,
    RIAL,
    EURO,
    BTC,
    DOLLAR
}
