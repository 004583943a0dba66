/*
 * Mutable holder for a direction: a numeric direction id, a string id, a name and optional media.
 * id and name start as empty text and their setters throw on null, while media may be null and
 * directionId defaults to 0.
 */
package com.mivero.domainv2.entities.common.prime;

import com.mivero.domainv2.entities.common.MinimalMediaEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DirectionEntity {
  private int directionId;
  private String id = "";
  private MinimalMediaEntity media;
  private String name = "";

  public final int getDirectionId() {
    return this.directionId;
  }

  public final String getId() {
    return this.id;
  }

  public final MinimalMediaEntity getMedia() {
    return this.media;
  }

  public final String getName() {
    return this.name;
  }

  public final void setDirectionId(int directionId) {
    this.directionId = directionId;
  }

  public final void setId(String id) {
    Intrinsics.checkNotNullParameter(id, "<set-?>");
    this.id = id;
  }

  /**
   * Accepts null without a check, so callers of getMedia must handle null.
   */
  public final void setMedia(MinimalMediaEntity media) {
    this.media = media;
  }

  public final void setName(String name) {
    Intrinsics.checkNotNullParameter(name, "<set-?>");
    this.name = name;
  }
}
