/*
 * Three link names with no Gson annotations, so Gson uses the constant names as they stand.
 */
package com.mivero.domainv2.entities.enums;

public enum LinkName {

    BAZAR,
    DIRECT,
    PLAY_STORE;
}
