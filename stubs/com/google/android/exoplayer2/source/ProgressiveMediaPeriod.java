// Stand-in for ExoPlayer 2.11 source ProgressiveMediaPeriod (2.11 is not served): the state that its
// prepare step (app.callbacks2.MultiCaseTask, default case) reads and sets, named as that step reads it.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.metadata.icy.IcyHeaders;
import com.google.android.exoplayer2.util.ConditionVariable;

public final class ProgressiveMediaPeriod implements MediaPeriod {

    public interface Listener {

        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }

    public static final class TrackId {
        public final int id;
        public final boolean isHeaderTrack;

        public TrackId(int id, boolean isHeaderTrack) {
            this.id = id;
            this.isHeaderTrack = isHeaderTrack;
        }
    }

    public static final class PreparedState {
        public final SeekMap seekMap;
        public final TrackGroupArray tracks;
        public final boolean[] trackIsAudioVideoFlags;
        public final boolean[] trackEnabledStates;
        public final boolean[] trackNotifiedDownstreamFormats;

        public PreparedState(SeekMap seekMap, TrackGroupArray tracks, boolean[] trackIsAudioVideoFlags) {
            this.seekMap = seekMap;
            this.tracks = tracks;
            this.trackIsAudioVideoFlags = trackIsAudioVideoFlags;
            this.trackEnabledStates = new boolean[tracks.length];
            this.trackNotifiedDownstreamFormats = new boolean[tracks.length];
        }
    }

    public final Listener listener;
    public final ConditionVariable loadCondition = new ConditionVariable();
    public Callback callback;
    public SeekMap seekIndex;
    public IcyHeaders streamHeaders;
    public SampleQueue[] sampleBuffers = new SampleQueue[0];
    public TrackId[] trackIds = new TrackId[0];
    public boolean sampleBuffersBuilt;
    public boolean prepared;
    public boolean released;
    public boolean haveAudioVideoTracks;
    public boolean isLive;
    public int dataType = 1;
    public long durationUs = -9223372036854775807L;
    public long contentLength = -1L;
    public PreparedState periodInfo;

    /**
     * Takes only the listener; ExoPlayer's period also takes the URI, data source, extractors and
     * allocator, and loads media.
     */
    public ProgressiveMediaPeriod(Listener listener) {
        this.listener = listener;
    }
}
