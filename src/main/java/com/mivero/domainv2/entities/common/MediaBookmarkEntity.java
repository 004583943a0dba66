/*
 * A BookmarkEntity whose bookmarked item is a MediaEntity, exposed through Lombok accessors.
 */
package com.mivero.domainv2.entities.common;

import lombok.Getter;
import lombok.Setter;

public final class MediaBookmarkEntity extends BookmarkEntity {
    @Getter
    @Setter
    private MediaEntity entity;
}
