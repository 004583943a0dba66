/*
 * Redirect kinds, holding the single constant EXTERNAL with no attached data.
 */
package com.mivero.domainv2.entities.common.prime.enums;

public enum RedirectType {
    EXTERNAL
}
