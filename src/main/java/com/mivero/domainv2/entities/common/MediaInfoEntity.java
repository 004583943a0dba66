/*
 * Holds one media item's name, type and MediaSize, plus optional local id, id, thumbnail, root and
 * meta strings, all as mutable fields. Each of the three constructors fills a different subset of
 * fields. The third takes the type as a string and resolves it through
 * MinimalMediaEntity.MediaType. Fields a constructor does not set stay null until their setter is
 * called.
 */
package com.mivero.domainv2.entities.common;

import kotlin.jvm.internal.Intrinsics;

public final class MediaInfoEntity {

    /**
     * Null checks run before any assignment, so a null argument throws before anything is stored.
     * localId, id, thumbnail, root and meta are left null.
     */
    public MediaInfoEntity(String name, MinimalMediaEntity.MediaType type, MediaSize mediaSize){
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(mediaSize, "mediaSize");
        this.name = name;
        this.mediaSize = mediaSize;
        this.mediaType = type;
    }

    /**
     * All six arguments must be non-null. root and meta still start null.
     */
    public MediaInfoEntity(String localId, String name, MinimalMediaEntity.MediaType type, MediaSize mediaSize, String thumbnail, String id){
        Intrinsics.checkNotNullParameter(localId, "localId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(mediaSize, "mediaSize");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        Intrinsics.checkNotNullParameter(id, "id");
        this.localId = localId;
        this.id = id;
        this.name = name;
        this.mediaSize = mediaSize;
        this.mediaType = type;
        this.thumbnail = thumbnail;
    }

    /**
     * The string must match an enum constant name exactly and in case. "VIDEO" gives VIDEO, but
     * "video" or any unknown name makes valueOf throw IllegalArgumentException. A null string is
     * rejected by the null check before valueOf is reached.
     */
    public MediaInfoEntity(String localId, String name, String type, MediaSize mediaSize){
        Intrinsics.checkNotNullParameter(localId, "localId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(mediaSize, "mediaSize");
        this.localId = localId;
        this.name = name;
        this.mediaSize = mediaSize;
        this.mediaType = MinimalMediaEntity.MediaType.valueOf(type);
    }

    public final String getId() {
        return id;
    }

    public final String getLocalId() {
        return localId;
    }

    public final MediaSize getMediaSize() {
        return mediaSize;
    }

    public final MinimalMediaEntity.MediaType getMediaType() {
        return mediaType;
    }

    public final String getMeta() {
        return meta;
    }

    public final String getName() {
        return name;
    }

    public final String getRoot() {
        return root;
    }

    public final String getThumbnail() {
        return thumbnail;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLocalId(String localId) {
        this.localId = localId;
    }

    public final void setMediaSize(MediaSize mediaSize) {
        this.mediaSize = mediaSize;
    }

    /**
     * This is the only setter that rejects null. Because every constructor also assigns a non-null
     * type, mediaType can never be null.
     */
    public final void setMediaType(MinimalMediaEntity.MediaType mediaType) {
        Intrinsics.checkNotNullParameter(mediaType, "<set-?>");
        this.mediaType = mediaType;
    }

    public final void setMeta(String meta) {
        this.meta = meta;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setRoot(String root) {
        this.root = root;
    }

    public final void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    private String name;

    /**
     * Being transient, id is skipped by serializers that honour the modifier, such as Java
     * serialization, so it has to be set again after such a round trip.
     */
    private transient String id;

    private String localId;

    private MinimalMediaEntity.MediaType mediaType = MinimalMediaEntity.MediaType.PHOTO;

    private String thumbnail;

    private MediaSize mediaSize;

    private String root;

    private String meta;

}
