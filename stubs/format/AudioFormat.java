// Stand-in for the unserved video transcoder library (R8-renamed package) that Checkin2Service calls.
package format;

/**
 * Output audio settings of a transcode; -1 (or Long.MIN_VALUE for the bit rate) keeps the
 * source's value.
 */
public class AudioFormat {
    public final int channelCount;
    public final int sampleRate;
    public final String mimeType;
    public final long bitRate;

    public AudioFormat(Builder builder) {
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.mimeType = builder.mimeType;
        this.bitRate = builder.bitRate;
    }

    public static class Builder {
        public int channelCount = -1;
        public int sampleRate = -1;
        public String mimeType = "audio/mp4a-latm";
        public long bitRate = Long.MIN_VALUE;
    }
}
