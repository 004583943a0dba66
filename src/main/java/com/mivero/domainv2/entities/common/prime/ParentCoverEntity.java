/*
 * Mutable holder pairing an id with a CoverEntity. id starts empty and its setter throws on null,
 * while cover starts null and setCover accepts null.
 */
package com.mivero.domainv2.entities.common.prime;

import kotlin.jvm.internal.Intrinsics;

public final class ParentCoverEntity{


    private CoverEntity cover;

    private String id = "";


    public final CoverEntity getCover() {
        return this.cover;
    }

    public final String getId() {
        return this.id;
    }

    public final void setCover(CoverEntity cover) {
        this.cover = cover;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

}
