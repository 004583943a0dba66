// Stand-in for ExoPlayer 2.11 source ProgressiveMediaSource (2.11 is not served): keeps the timeline
// facts its period reports.
package com.google.android.exoplayer2.source;

public final class ProgressiveMediaSource implements MediaSource, ProgressiveMediaPeriod.Listener {

    public long timelineDurationUs = -9223372036854775807L;
    public boolean timelineIsSeekable;
    public boolean timelineIsLive;

    @Override
    public void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive) {
        durationUs = durationUs == -9223372036854775807L ? timelineDurationUs : durationUs;
        // Only stores; ExoPlayer's source skips unchanged values and publishes a new timeline.
        timelineDurationUs = durationUs;
        timelineIsSeekable = isSeekable;
        timelineIsLive = isLive;
    }
}
