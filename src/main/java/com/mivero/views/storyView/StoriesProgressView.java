/*
 * Drives a row of per-story bars as a small state machine: each bar's callback either moves on to
 * the next bar when it finishes, or, when reverse() has set reversing, moves back one bar, and
 * reports the step to the StoriesListener. setStoriesCount() must run before setStoryDuration()
 * and startStories(), because it builds the bars and binds their callbacks. skip() and reverse()
 * only end the current bar early. The actual move happens in onFinishProgress, and the skipping
 * and reversing flags block a second request until that runs.
 */
package com.mivero.views.storyView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.story.StoryProgressBar;

/**
 * Row of story progress bars, one per story. startStories() fills them one after another, each
 * over the story duration; the StoriesListener hears when the next (or, after reverse(), the
 * previous) story is due and when the last one is done. The current story is in current and
 * currentIndex.
 */
public class StoriesProgressView extends LinearLayout {

    public interface StoriesListener {
        default void onNext() {
        }

        default void onPrev() {
        }

        default void onComplete() {
        }
    }

    /**
     * Index in this list is the story index; the callbacks look bars up here by current.
     */
    public final List<StoryProgressBar> progressBars = new ArrayList<>();
    public int storiesCount = -1;
    /**
     * -1 until a bar reports onStartProgress; current and currentIndex are only written together
     * through setCurrent, so they always hold the same value.
     */
    public int current = -1;
    public int currentIndex = -1;
    public StoriesListener storiesListener;
    public boolean isComplete;
    public boolean isPaused;
    public boolean reversing;
    public boolean skipping;

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Converts dip to whole pixels, e.g. 2 dip at density 2.0 gives 4 px.
     */
    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    private void setCurrent(int index) {
        current = index;
        currentIndex = index;
    }

    /** Stops the old bars and resets the current story, then builds one bar per story. */
    public void setStoriesCount(int count) {
        storiesCount = count;
        // Clears the old bars before the list is emptied, while they can still be reached.
        destroy();
        setCurrent(-1);
        skipping = false;
        reversing = false;
        progressBars.clear();
        removeAllViews();
        for (int i = 0; i < count; i++) {
            StoryProgressBar bar = new StoryProgressBar(getContext());
            // Zero width with weight 1 gives every bar an equal share of the row at 2 dip high;
            // only bars after the first get the 4 dip start gap.
            LayoutParams lp = new LayoutParams(0, dp(2), 1f);
            if (i > 0) {
                lp.setMarginStart(dp(4));
            }
            // Each callback is bound to its own index, which it records as current when its bar
            // starts.
            bar.callback = callbackFor(i);
            progressBars.add(bar);
            addView(bar, lp);
        }
    }

    public void setStoryDuration(long duration) {
        for (StoryProgressBar bar : progressBars) {
            bar.setDuration(duration);
        }
    }

    public void setStoriesListener(StoriesListener listener) {
        this.storiesListener = listener;
    }

    private StoryProgressBar.Callback callbackFor(final int index) {
        return new StoryProgressBar.Callback() {
            @Override
            public void onStartProgress() {
                setCurrent(index);
            }

            @Override
            public void onFinishProgress() {
                // A finish caused by reverse() steps back: with current at 2, bar 1 is reset to
                // empty and restarted; at story 0 there is nothing before, so bar 0 itself
                // restarts. onPrev fires in both cases.
                if (reversing) {
                    reversing = false;
                    if (storiesListener != null) {
                        storiesListener.onPrev();
                    }
                    if (current - 1 >= 0) {
                        progressBars.get(current - 1).setMinWithoutCallback();
                        progressBars.get(current - 1).startProgress();
                    } else {
                        progressBars.get(current).startProgress();
                    }
                    return;
                }
                // Forward step from the finished story: with 3 bars and current 2, next is 3, past
                // the last index 2, so the row is marked complete instead of starting a bar.
                int next = current + 1;
                if (next <= progressBars.size() - 1) {
                    if (storiesListener != null) {
                        storiesListener.onNext();
                    }
                    progressBars.get(next).startProgress();
                } else {
                    isComplete = true;
                    if (storiesListener != null) {
                        storiesListener.onComplete();
                    }
                }
                // Lets skip() and reverse() act again once the forward step is done.
                skipping = false;
            }
        };
    }

    public void startStories() {
        startStories(0);
    }

    /** Marks the stories before from as seen and starts the bar of story from. */
    public void startStories(int from) {
        // An empty row or an out-of-range start is ignored, leaving isComplete as it was.
        if (progressBars.isEmpty() || from < 0 || from >= progressBars.size()) {
            return;
        }
        isComplete = false;
        // Earlier bars are filled without their callbacks, so no onNext or onComplete fires for
        // them; e.g. from 2 fills bars 0 and 1, then starts bar 2.
        for (int i = 0; i < from; i++) {
            progressBars.get(i).setMaxWithoutCallback();
        }
        progressBars.get(from).startProgress();
    }

    /** Ends the current story now and goes to the next. */
    public void skip() {
        // Ignored while a skip or reverse is pending, after the last story, and before any bar has
        // started.
        if (skipping || reversing || isComplete || current < 0) {
            return;
        }
        StoryProgressBar bar = progressBars.get(current);
        skipping = true;
        bar.setMax();
    }

    /** Goes back to the previous story. */
    public void reverse() {
        if (skipping || reversing || isComplete || current < 0) {
            return;
        }
        StoryProgressBar bar = progressBars.get(current);
        reversing = true;
        bar.setMin();
    }

    public void pause() {
        // Does nothing until a bar has started; isPaused only records the last pause() or resume()
        // call.
        if (current < 0 || current >= progressBars.size()) {
            return;
        }
        isPaused = true;
        progressBars.get(current).pauseProgress();
    }

    public void resume() {
        if (current < 0 || current >= progressBars.size()) {
            return;
        }
        isPaused = false;
        progressBars.get(current).resumeProgress();
    }

    /**
     * Clears every bar but keeps them in the row; setStoriesCount() calls this before rebuilding.
     */
    public void destroy() {
        for (StoryProgressBar bar : progressBars) {
            bar.clear();
        }
    }
}
