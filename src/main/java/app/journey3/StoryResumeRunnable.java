/*
 * Runs work chosen by kind. Only kind 0 has a case; any other kind does nothing. For kind 0 it
 * first reports the journey as viewed, guarded by the fragment's viewed flag, then unpauses the
 * current story's progress animation and logs the position.
 */
package app.journey3;

import android.util.Log;

import com.mivero.views.storyView.StoriesProgressView;

import app.journey.JourneyPresenter;
import app.journey.LikeResponseHandler;

import app.story.StoryProgressBar;

import kotlin.collections.CollectionsKt;

/**
 * Runnable picked by kind: 0 resumes the current story on a JourneyFragment.
 */
public final class StoryResumeRunnable implements Runnable{

    public final int kind;
    public final Object target;
    public final int position;

    public StoryResumeRunnable(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        switch(kind){
            case 0:{
                JourneyFragment fragment = (JourneyFragment) target;
                // report the view once, for the first story of the page that is currently shown
                if (fragment.currentStory == 0 && !fragment.viewed
                        && fragment.activity.currentPosition == fragment.getArguments().getInt("parentIndex")) {
                    JourneyPresenter presenter = fragment.presenter;
                    String id = fragment.journey.getId();
                    presenter.repository.journeyViewed(id, new LikeResponseHandler(presenter));
                    // The flag is set as soon as the request is sent, not in the response handler,
                    // so a second resume before the reply arrives does not send another report.
                    fragment.viewed = true;
                }
                StoriesProgressView progressView = fragment.binding.storiesProgressView;
                int current = progressView.currentIndex;
                // getOrNull returns null for an index past the bar list instead of throwing, so a
                // stale currentIndex is skipped.
                if (current >= 0) {
                    StoryProgressBar bar = CollectionsKt.getOrNull(progressView.progressBars, current);
                    if (bar != null) {
                        StoryProgressBar.PausableAnimation animation = bar.animation;
                        if (animation != null) {
                            // Unlike the pause runnable, this clears paused even when it is
                            // already false and leaves pauseTime untouched.
                            animation.paused = false;
                        }
                    }
                }
                Log.d("storiesProgressView", "resumeStory:" + position);
                break;
            }
        }
    }
}
