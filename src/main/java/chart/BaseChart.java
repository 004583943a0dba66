/*
 * Base view of the charts. It owns a ChartAnimator whose update listener asks for a redraw on
 * every animation frame. It also holds the description, legend, no-data text and tap-highlight
 * settings that subclasses read when drawing and handling touch.
 */
package chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import chartanimation.ChartAnimator;

/**
 * Base of the chart views: the animator whose phases scale the drawing (redrawn on each animation
 * frame), the description and the legend switches.
 */
public abstract class BaseChart extends View {

    /** A text shown in the corner of the chart. */
    public static class Description {
        public boolean enabled = true;
        public String text = "";
    }

    /** The list of labels and colours under the chart. */
    public static class Legend {
        public boolean enabled = true;
    }

    public final ChartAnimator animator;
    protected final Description description = new Description();
    protected final Legend legend = new Legend();
    protected boolean highlightPerTapEnabled = true;

    public BaseChart(Context context) {
        this(context, null);
    }

    public BaseChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // postInvalidateOnAnimation schedules the redraw for the next display frame, so each phase
        // change from a running animator leads to one redraw instead of drawing inside the update
        // callback.
        animator = new ChartAnimator(animation -> postInvalidateOnAnimation());
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Text drawn in the middle of the chart while it has no data; empty draws nothing. */
    protected String noDataText = "";

    public void setNoDataText(String text) {
        // A null text is stored as empty, which draws nothing, and invalidate asks for a redraw so
        // the change shows at once.
        noDataText = text == null ? "" : text;
        invalidate();
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }
}
