/*
 * Pauses the progress animation of the story currently shown in the host's StoriesProgressView,
 * then logs the constructor's position. A negative currentIndex, an index past the bar list, a
 * missing animation or one already paused leaves the state unchanged; the log line is written in
 * every case.
 */
package app.journey3;

import com.mivero.views.storyView.StoriesProgressView;

import app.social.action.Utils;

import app.story.StoryProgressBar;

import kotlin.collections.CollectionsKt;

public final class StoryPauseRunnable implements Runnable {

    public final JourneyFragment host;
    public final int position;

    public StoryPauseRunnable(JourneyFragment host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void run() {
        StoriesProgressView progressView = host.binding.storiesProgressView;
        int current = progressView.currentIndex;
        if (current >= 0) {
            StoryProgressBar bar = CollectionsKt.getOrNull(progressView.progressBars, current);
            if (bar != null) {
                StoryProgressBar.PausableAnimation animation = bar.animation;
                if (animation != null && !animation.paused) {
                    animation.pauseTime = 0L;
                    animation.paused = true;
                }
            }
        }
        Utils.logWarningValue("pauseStory:", position, "storiesProgressView");
    }
}
