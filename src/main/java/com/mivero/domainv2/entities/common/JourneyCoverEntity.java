/*
 * Names a journey cover with an id, a display name and its media, all set through Lombok
 * accessors.
 */
package com.mivero.domainv2.entities.common;

import lombok.Getter;
import lombok.Setter;

public class JourneyCoverEntity {
    @Getter
    @Setter
    private MinimalMediaEntity media;
    @Getter
    @Setter
    private String id;
    @Getter
    @Setter
    private String name;
}
