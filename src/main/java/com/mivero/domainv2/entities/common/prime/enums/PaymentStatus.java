/*
 * Two payment outcomes, success or not enough balance, with no attached data.
 */
package com.mivero.domainv2.entities.common.prime.enums;

public enum PaymentStatus {
    SUCCESS,
    NO_BALANCE
}
