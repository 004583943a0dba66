/*
 * Describes one hashtag occurrence: the tagged entity's type and id, the tag, a timestamp string,
 * a business, a username and text.
 */
package com.mivero.domainv2.entities.common;

import com.mivero.domainv2.entities.enums.EntityType;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public final class HashtagDataEntity {

    private EntityType entityType;
    private String entityId;
    private String hashTag;
    private String timestamp;
    private BusinessEntity business;
    private String username;
    private String text;
}
