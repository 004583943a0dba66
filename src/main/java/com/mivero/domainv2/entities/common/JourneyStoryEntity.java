/*
 * Holds one story in a journey: its background and background colour, an optional business or
 * check-in, the kind of entity it contains, a date and the journey's id. id is a public field, but
 * getId throws until the field has been set, and setId refuses null.
 */
package com.mivero.domainv2.entities.common;

import com.mivero.domainv2.entities.enums.ContainedEntityType;

import kotlin.jvm.internal.Intrinsics;

import lombok.Getter;
import lombok.Setter;

public class JourneyStoryEntity {
    @Getter
    @Setter
    private String background;
    @Getter
    @Setter
    private BackgroundColor backgroundColor;
    @Getter
    @Setter
    private BusinessEntity business;
    @Getter
    @Setter
    private CheckinEntity checkIn;
    @Getter
    @Setter
    private ContainedEntityType containedEntityType;
    @Getter
    @Setter
    private Boolean containsEntity;
    @Getter
    @Setter
    private long date;
    public String id;
    @Getter
    @Setter
    private String journeyId;

    /**
     * Calling this on a new story before setId or a direct assignment throws
     * UninitializedPropertyAccessException.
     */
    public final String getId() {
        String id = this.id;
        if(id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
            throw null;
        }

        return id;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }
}
