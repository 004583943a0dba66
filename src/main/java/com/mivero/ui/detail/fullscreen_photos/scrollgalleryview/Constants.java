/*
 * Holds the string keys shared by the scroll gallery view code; the private constructor keeps the
 * class from being instantiated.
 */
package com.mivero.ui.detail.fullscreen_photos.scrollgalleryview;

public final class Constants {

  private Constants() {
      // no instance
  }

  public static final String IMAGE = "image";
  public static final String URL = "url";
  public static final String ZOOM = "zoom";
  public static final String IS_VIDEO = "isVideo";
  public static final String IS_LOCKED = "isLocked";
}
