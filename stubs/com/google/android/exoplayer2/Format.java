// Stand-in for ExoPlayer 2.11 Format (2.11 is not served): the fields of a track format, named as the
// app's merged runnable (app.callbacks2.MultiCaseTask) reads them.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.video.ColorInfo;

import java.util.Collections;
import java.util.List;

/**
 * Unlike ExoPlayer's Format, this stub has no equals or hashCode, so two formats with the same
 * field values are unequal; SampleQueue.format therefore counts any new object as a change.
 */
public final class Format {
    public final String id;
    public final String label;
    public final int selectionFlags;
    public final int roleFlags;
    public final int bitrate;
    public final String codecs;
    public final Metadata metadata;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int maxInputSize;
    public final List<byte[]> initializationData;
    public final DrmInitData protectionData;
    public final long subsampleOffsetUs;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int rotationDegrees;
    public final float pixelWidthHeightRatio;
    public final byte[] projectionData;
    public final int stereoMode;
    public final ColorInfo colorSpace;
    public final int channelCount;
    public final int sampleRate;
    public final int pcmEncoding;
    public final int encoderDelay;
    public final int encoderPadding;
    public final String language;
    public final int accessibilityChannel;
    public final Class cryptoType;

    public Format(String id, String label, int selectionFlags, int roleFlags, int bitrate, String codecs,
            Metadata metadata, String containerMimeType, String sampleMimeType, int maxInputSize,
            List<byte[]> initializationData, DrmInitData protectionData, long subsampleOffsetUs, int width,
            int height, float frameRate, int rotationDegrees, float pixelWidthHeightRatio, byte[] projectionData,
            int stereoMode, ColorInfo colorSpace, int channelCount, int sampleRate, int pcmEncoding,
            int encoderDelay, int encoderPadding, String language, int accessibilityChannel, Class cryptoType) {
        this.id = id;
        this.label = label;
        this.selectionFlags = selectionFlags;
        this.roleFlags = roleFlags;
        this.bitrate = bitrate;
        this.codecs = codecs;
        this.metadata = metadata;
        this.containerMimeType = containerMimeType;
        this.sampleMimeType = sampleMimeType;
        this.maxInputSize = maxInputSize;
        this.initializationData = initializationData == null ? Collections.emptyList() : initializationData;
        this.protectionData = protectionData;
        this.subsampleOffsetUs = subsampleOffsetUs;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.rotationDegrees = rotationDegrees == -1 ? 0 : rotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio == -1 ? 1 : pixelWidthHeightRatio;
        this.projectionData = projectionData;
        this.stereoMode = stereoMode;
        this.colorSpace = colorSpace;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.pcmEncoding = pcmEncoding;
        this.encoderDelay = encoderDelay == -1 ? 0 : encoderDelay;
        this.encoderPadding = encoderPadding == -1 ? 0 : encoderPadding;
        this.language = language;
        this.accessibilityChannel = accessibilityChannel;
        this.cryptoType = cryptoType;
    }

    /** A copy with the given DRM data and metadata; every other field is kept. */
    public Format copyWith(DrmInitData protectionData, Metadata metadata) {
        if (protectionData == this.protectionData && metadata == this.metadata) {
            return this;
        }
        return new Format(id, label, selectionFlags, roleFlags, bitrate, codecs, metadata, containerMimeType,
                sampleMimeType, maxInputSize, initializationData, protectionData, subsampleOffsetUs, width, height,
                frameRate, rotationDegrees, pixelWidthHeightRatio, projectionData, stereoMode, colorSpace,
                channelCount, sampleRate, pcmEncoding, encoderDelay, encoderPadding, language,
                accessibilityChannel, cryptoType);
    }
}
