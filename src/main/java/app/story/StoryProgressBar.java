/*
 * Draws one story segment from three stacked views and drives the fill with a scale animation
 * whose clock can be frozen. startProgress() replaces any held animation with a fresh one and
 * reports its start and end to the callback, while pause and resume are forwarded to it. setMin
 * and setMax end it with a finish callback; the WithoutCallback variants, reset() and clear() end
 * it silently.
 */
package app.story;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

/**
 * One segment of a StoriesProgressView: a faint track, a fill (progressFill) that grows across it
 * over the story's duration and can be paused, and a full bar (progressView) shown once the story
 * is done.
 */
public class StoryProgressBar extends FrameLayout {

    public interface Callback {
        void onStartProgress();

        void onFinishProgress();
    }

    /** Scale animation that can stand still: while paused its clock is held back. */
    public static class PausableAnimation extends ScaleAnimation {
        public long pauseTime = 0L;
        public boolean paused = false;
        /**
         * Time the animation had already run when a frame first saw the pause; zero means it has
         * not been measured yet.
         */
        private long elapsedAtPause = 0L;

        public PausableAnimation(float fromX, float toX, float fromY, float toY, int pivotXType,
                                 float pivotXValue, int pivotYType, float pivotYValue) {
            super(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue);
        }

        @Override
        public boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
            // The first frame after pause() measures the elapsed time, and every later paused
            // frame moves the start time forward so that elapsed time stays fixed. For example,
            // with a start at 1000, a frame at 1500 records 500, and a frame at 1800 sets the
            // start to 1300, so the fill holds at 500 of 2000 ms.
            if (paused && elapsedAtPause == 0L) {
                elapsedAtPause = currentTime - getStartTime();
            }
            if (paused) {
                setStartTime(currentTime - elapsedAtPause);
            }
            return super.getTransformation(currentTime, outTransformation, scale);
        }

        public void pause() {
            if (paused) {
                return;
            }
            // Reset so the next frame measures again from the current start; a second pause()
            // while already paused returns early above and keeps the measured value.
            elapsedAtPause = 0L;
            pauseTime = 0L;
            paused = true;
        }

        public void resume() {
            // The start time last shifted while paused is kept, so the fill carries on from where
            // it stood.
            paused = false;
        }
    }

    public View progressFill;
    public View progressView;
    public PausableAnimation animation;
    public Callback callback;
    /**
     * Animation length in milliseconds, applied to every animation that startProgress() creates.
     */
    private long duration = 2000L;

    public StoryProgressBar(Context context) {
        super(context);
        View track = new View(context);
        track.setBackgroundColor(Color.argb(0x66, 0xFF, 0xFF, 0xFF));
        // Children are added as track, then fill, then done bar, so each later one draws on top of
        // the earlier ones.
        addView(track, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressFill = new View(context);
        progressFill.setBackgroundColor(Color.WHITE);
        progressFill.setVisibility(INVISIBLE);
        addView(progressFill, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressView = new View(context);
        progressView.setBackgroundColor(Color.WHITE);
        progressView.setVisibility(GONE);
        addView(progressView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDuration(long duration) {
        this.duration = duration;
        if (animation != null) {
            animation.setDuration(duration);
        }
    }

    /** Shows the bar as done. */
    public void setMax() {
        finishProgress(true);
    }

    /** Shows the bar as not started. */
    public void setMin() {
        finishProgress(false);
    }

    public void setMinWithoutCallback() {
        progressView.setVisibility(GONE);
        progressFill.setVisibility(INVISIBLE);
        clearFillAnimation();
    }

    public void setMaxWithoutCallback() {
        progressView.setVisibility(VISIBLE);
        progressFill.setVisibility(INVISIBLE);
        clearFillAnimation();
    }

    private void finishProgress(boolean max) {
        // The callback hears the finish only when an animation was held. Its listener is detached
        // before cancel so that the listener does not report this end a second time.
        progressView.setVisibility(max ? VISIBLE : GONE);
        if (animation != null) {
            animation.setAnimationListener(null);
            animation.cancel();
            animation = null;
            if (callback != null) {
                callback.onFinishProgress();
            }
        }
        progressFill.clearAnimation();
        progressFill.setVisibility(INVISIBLE);
    }

    private void clearFillAnimation() {
        if (animation != null) {
            animation.setAnimationListener(null);
            animation.cancel();
            animation = null;
        }
        progressFill.clearAnimation();
    }

    /** Starts filling the bar from empty; the callback hears the start and the end. */
    public void startProgress() {
        progressView.setVisibility(GONE);
        clearFillAnimation();
        // X scales from 0 to 1 about the left edge (pivot 0 relative to self) while Y stays at 1,
        // so the fill grows rightward.
        animation = new PausableAnimation(0f, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(duration);
        animation.setInterpolator(new LinearInterpolator());
        // Keeps the fill at full width after the end instead of letting it snap back to the
        // starting scale.
        animation.setFillAfter(true);
        // Captured so that onAnimationEnd reports only while this animation is still the current
        // one; after a restart or clear, the field points elsewhere or is null.
        final PausableAnimation started = animation;
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
                progressFill.setVisibility(VISIBLE);
                if (callback != null) {
                    callback.onStartProgress();
                }
            }

            @Override
            public void onAnimationEnd(Animation a) {
                if (animation == started && callback != null) {
                    callback.onFinishProgress();
                }
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        progressFill.startAnimation(animation);
    }

    public void pauseProgress() {
        if (animation != null) {
            animation.pause();
        }
    }

    public void resumeProgress() {
        if (animation != null) {
            animation.resume();
        }
    }

    /** Back to empty, without telling the callback. */
    public void reset() {
        setMinWithoutCallback();
    }

    /**
     * Drops the animation silently and leaves the visibility of both bars as it is.
     */
    public void clear() {
        if (animation != null) {
            animation.setAnimationListener(null);
            animation.cancel();
            animation = null;
        }
    }
}
