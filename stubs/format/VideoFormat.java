// Stand-in for the unserved video transcoder library (R8-renamed package) that Checkin2Service calls.
package format;

import filter.FilterChain;

/**
 * Output video settings of a transcode: the frame filters, frame rate, bit rate (Long.MIN_VALUE
 * keeps the source's), key frame interval in seconds and mime type.
 */
public class VideoFormat {
    public final FilterChain filterChain;
    public final int frameRate;
    public final long bitRate;
    public final float keyFrameInterval;
    public final String mimeType;

    public VideoFormat(Builder builder) {
        this.filterChain = builder.filterChain;
        this.frameRate = builder.frameRate;
        this.bitRate = builder.bitRate;
        this.keyFrameInterval = builder.keyFrameInterval;
        this.mimeType = builder.mimeType;
    }

    public static class Builder {
        public FilterChain filterChain = new FilterChain();
        public int frameRate = 30;
        public long bitRate = Long.MIN_VALUE;
        public float keyFrameInterval = 3f;
        public String mimeType = "video/avc";
    }
}
