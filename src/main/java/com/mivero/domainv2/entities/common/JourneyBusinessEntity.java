/*
 * Ties a business to a journey by business id, position index and a source flag, with an optional
 * cover and the full business record.
 */
package com.mivero.domainv2.entities.common;

import lombok.Getter;
import lombok.Setter;

public final class JourneyBusinessEntity {
    @Getter
    @Setter
    private BusinessEntity business;
    @Getter
    @Setter
    private String businessId;
    @Getter
    @Setter
    private Integer index;
    @Getter
    @Setter
    private boolean source;
    @Getter
    @Setter
    private String cover;

    /**
     * Sets only the id, index and source flag, so business and cover stay null until their setters
     * are called. index is boxed and may be null.
     */
    public JourneyBusinessEntity(String businessId, Integer index, boolean source) {
        super();

        this.businessId = businessId;
        this.index = index;
        this.source = source;
    }
}
