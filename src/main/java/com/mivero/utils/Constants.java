/*
 * Holds three public integer constants that the compiler inlines into callers.
 */
package com.mivero.utils;

public class Constants {
    public static final int DESIRED_PHOTO_SIZE = 720;
    public static final int DESIRED_VIDEO_LENGTH = 60;
    public static final int DESIRED_VIDEO_SIZE = 600;
}
