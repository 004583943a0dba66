// Stand-in for ExoPlayer 2.11 drm DrmInitData (2.11 is not served): a format's DRM data, carried as is.
package com.google.android.exoplayer2.drm;

public final class DrmInitData {
}
