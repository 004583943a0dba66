package com.mivero.domainv2.entities.enums;

import serialization.FieldAlias;

/**
 * The aliases equal the constant names.
 */
public enum FeatureMode {

    @FieldAlias("VOTE")
    VOTE,

    @FieldAlias("SCORE")
    SCORE;

}
