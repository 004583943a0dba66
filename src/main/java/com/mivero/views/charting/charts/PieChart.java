/*
 * Draws a donut chart from the entries of a single PieDataSet. Each draw and each touch first fits
 * a square circle box into the padded area above the legend strip. onDraw lays slices clockwise
 * from rotationAngle, each taking its share of the sum of absolute values times the animator's
 * phase, then repeats the same angle walk to place the text. Touch handling uses the same box and
 * angles: a drag turns rotationAngle, and a tap stores the slice under the finger in highlighted,
 * which onDraw pushes outward.
 */
package com.mivero.views.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import chart.BaseChart;
import chartdata.PieData;
import chartdata.PieDataSet;
import chartdata.PieEntry;
import chartutils.ChartUtils;

/**
 * Pie (donut) chart: one slice per entry, drawn clockwise from rotationAngle, with a hole of
 * holeRadius % and a translucent ring of transparentCircleRadius % around it. Values are written
 * on the slices (as percentages with usePercentValues), labels too with drawEntryLabels. The
 * slices grow with the animator's phaseY; a drag turns the chart when rotation is enabled and a
 * tap moves a slice out when highlighting per tap is enabled.
 */
public class PieChart extends BaseChart {

    private PieData data;
    private boolean usePercentValues;
    private boolean drawEntryLabels = true;
    private boolean rotationEnabled = true;
    private float rotationAngle = 270f;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private int holeColor = Color.WHITE;
    /**
     * Index of the moved-out slice, or -1 for none; new data clears it.
     */
    private int highlighted = -1;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint legendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBox = new RectF();
    private final RectF sliceBox = new RectF();

    /**
     * Finger angle and rotation at the moment the touch went down. A drag sets the rotation to
     * that start rotation plus how far the finger has turned since.
     */
    private float touchStartAngle;
    private float rotationAtTouch;
    private boolean dragging;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        legendPaint.setTextSize(ChartUtils.dpToPx(11f));
        legendPaint.setColor(Color.DKGRAY);
    }

    public void setData(PieData data) {
        this.data = data;
        highlighted = -1;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public void setUsePercentValues(boolean usePercentValues) {
        this.usePercentValues = usePercentValues;
    }

    public void setDrawEntryLabels(boolean drawEntryLabels) {
        this.drawEntryLabels = drawEntryLabels;
    }

    public void setRotationEnabled(boolean rotationEnabled) {
        this.rotationEnabled = rotationEnabled;
    }

    public void setRotationAngle(float rotationAngle) {
        // The remainder keeps the sign, so the value stays strictly between -360 and 360: 450
        // becomes 90 and -450 becomes -90.
        this.rotationAngle = rotationAngle % 360f;
        invalidate();
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setHoleRadius(float percent) {
        this.holeRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadiusPercent = percent;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    private float legendHeight() {
        // A strip for the legend is reserved at the bottom only when the legend is on and there is
        // data.
        return legend.enabled && data != null ? ChartUtils.dpToPx(24f) : 0f;
    }

    private void computeBox() {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom() - legendHeight();
        float shift = data == null ? 0f : data.dataSet.selectionShift;
        // The diameter leaves room for the selection shift on each side so that a moved-out slice
        // stays in view: 600 by 428 px with a shift of 12 gives 404.
        float diameter = Math.max(0f, Math.min(w, h) - 2 * shift);
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        circleBox.set(cx - diameter / 2f, cy - diameter / 2f, cx + diameter / 2f, cy + diameter / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data or no entries, only the no-data text is drawn, in the centre.
        if (data == null || data.dataSet.entries.isEmpty()) {
            if (!noDataText.isEmpty()) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setTextSize(12f * getResources().getDisplayMetrics().scaledDensity);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            }
            return;
        }
        computeBox();
        PieDataSet set = data.dataSet;
        float sum = set.getYValueSum();
        if (sum <= 0f) {
            return;
        }
        float radius = circleBox.width() / 2f;
        float cx = circleBox.centerX();
        float cy = circleBox.centerY();
        float phase = animator.getPhaseY();
        float angle = rotationAngle;
        // The slice gap in pixels becomes an angle as arc length over radius: 4 px at radius 200
        // is 0.02 rad, about 1.15 degrees.
        float spaceDegrees = radius > 0 ? (float) Math.toDegrees(set.sliceSpace / radius) : 0f;

        slicePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.entries.size(); i++) {
            PieEntry entry = set.entries.get(i);
            // Angles follow the canvas, with 0 at three o'clock and growing clockwise, so the
            // default 270 starts at the top. Values 1 and 3 give 90 and 270 degrees at full phase.
            float sweep = Math.abs(entry.value) / sum * 360f * phase;
            if (sweep <= 0f) {
                continue;
            }
            sliceBox.set(circleBox);
            // The highlighted slice is shifted by selectionShift along the line through its middle
            // angle.
            if (i == highlighted) {
                double mid = Math.toRadians(angle + sweep / 2f);
                sliceBox.offset((float) Math.cos(mid) * set.selectionShift, (float) Math.sin(mid) * set.selectionShift);
            }
            slicePaint.setColor(set.getColor(i));
            // The gap is taken off each slice and centred, leaving half of it on each side; a lone
            // slice keeps its whole circle.
            float drawSweep = set.entries.size() > 1 ? Math.max(0f, sweep - spaceDegrees) : sweep;
            canvas.drawArc(sliceBox, angle + (sweep - drawSweep) / 2f, drawSweep, true, slicePaint);
            angle += sweep;
        }

        // translucent ring, then the hole
        if (transparentCircleRadiusPercent > holeRadiusPercent) {
            // A translucent circle in the hole colour, later partly covered by the opaque hole,
            // leaving a band between the two radii (50 and 55 % of the radius by default).
            holePaint.setColor(holeColor);
            holePaint.setAlpha(100);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, holePaint);
        }
        if (holeRadiusPercent > 0f) {
            holePaint.setColor(holeColor);
            holePaint.setAlpha(255);
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, holePaint);
        }

        // values and labels in the middle of each slice ring
        valuePaint.setTextSize(set.valueTextSize);
        // Text sits halfway between the hole edge and the outer edge: radius 200 with a 50 % hole
        // gives 150.
        float textRadius = radius * (1f + holeRadiusPercent / 100f) / 2f;
        // The angle walk restarts so that each text lands on its slice's middle angle.
        angle = rotationAngle;
        for (int i = 0; i < set.entries.size(); i++) {
            PieEntry entry = set.entries.get(i);
            float sweep = Math.abs(entry.value) / sum * 360f * phase;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) Math.cos(mid) * textRadius;
            float y = cy + (float) Math.sin(mid) * textRadius;
            // As a percentage, a value of 1 out of a sum of 4 is formatted as 25, followed by a
            // space and a percent sign.
            float value = usePercentValues ? Math.abs(entry.value) / sum * 100f : entry.value;
            String text = set.valueFormatter.format(value) + (usePercentValues ? " %" : "");
            valuePaint.setColor(set.getValueTextColor(i));
            // Text is skipped for slices with no sweep and when the value colour is fully
            // transparent. The label goes one text size below the value.
            if (Color.alpha(valuePaint.getColor()) > 0 && sweep > 0f) {
                canvas.drawText(text, x, y, valuePaint);
                if (drawEntryLabels && entry.label != null) {
                    canvas.drawText(entry.label, x, y + valuePaint.getTextSize(), valuePaint);
                }
            }
            angle += sweep;
        }

        if (legend.enabled) {
            drawLegend(canvas, set);
        }
        if (description.enabled && description.text != null && !description.text.isEmpty()) {
            // The description shares legendPaint and is right-aligned at the bottom-right corner;
            // the alignment is then set back to left for the legend.
            legendPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.text, getWidth() - getPaddingRight(), getHeight() - getPaddingBottom(), legendPaint);
            legendPaint.setTextAlign(Paint.Align.LEFT);
        }
    }

    private void drawLegend(Canvas canvas, PieDataSet set) {
        // Lays one row across the legend strip: a colour square, half a square of gap, the label,
        // then two squares of gap before the next entry.
        float box = ChartUtils.dpToPx(8f);
        float x = getPaddingLeft();
        float y = getHeight() - getPaddingBottom() - legendHeight() / 2f;
        for (int i = 0; i < set.entries.size(); i++) {
            slicePaint.setColor(set.getColor(i));
            canvas.drawRect(x, y - box / 2f, x + box, y + box / 2f, slicePaint);
            x += box + box / 2f;
            String label = set.entries.get(i).label == null ? "" : set.entries.get(i).label;
            canvas.drawText(label, x, y + legendPaint.getTextSize() / 3f, legendPaint);
            x += legendPaint.measureText(label) + box * 2;
        }
    }

    private float angleOf(float x, float y) {
        double degrees = Math.toDegrees(Math.atan2(y - circleBox.centerY(), x - circleBox.centerX()));
        // atan2 gives -180..180 degrees; adding 360 and taking the remainder maps it to 0..360, so
        // a point straight below the centre is 90.
        return (float) ((degrees + 360.0) % 360.0);
    }

    private int sliceAt(float x, float y) {
        if (data == null) {
            return -1;
        }
        float dx = x - circleBox.centerX();
        float dy = y - circleBox.centerY();
        float radius = circleBox.width() / 2f;
        double distance = Math.sqrt(dx * dx + dy * dy);
        // Only touches on the slice ring count: a touch beyond the outer radius or inside the hole
        // gives -1.
        if (distance > radius || distance < radius * holeRadiusPercent / 100f) {
            return -1;
        }
        float sum = data.dataSet.getYValueSum();
        // The angle is measured from the first slice's start, and adding 720 keeps it positive for
        // rotations down to -360. With rotation 270, a touch at the top gives 0 and falls in the
        // first slice.
        float touch = (angleOf(x, y) - rotationAngle + 720f) % 360f;
        float start = 0f;
        for (int i = 0; i < data.dataSet.entries.size(); i++) {
            float sweep = Math.abs(data.dataSet.entries.get(i).value) / sum * 360f;
            if (touch >= start && touch < start + sweep) {
                return i;
            }
            start += sweep;
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) {
            return super.onTouchEvent(event);
        }
        // The box is recomputed because the view's size may have changed since the last draw.
        computeBox();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStartAngle = angleOf(event.getX(), event.getY());
                rotationAtTouch = rotationAngle;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (rotationEnabled) {
                    float delta = angleOf(event.getX(), event.getY()) - touchStartAngle;
                    // Turning the finger more than 2 degrees makes the gesture a drag, and it
                    // stays one until the next down.
                    if (Math.abs(delta) > 2f) {
                        dragging = true;
                    }
                    if (dragging) {
                        setRotationAngle(rotationAtTouch + delta);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging && highlightPerTapEnabled) {
                    int slice = sliceAt(event.getX(), event.getY());
                    // A tap on the highlighted slice clears it, and a tap on another slice moves
                    // the highlight there. A tap off the ring gives -1 and so also clears it.
                    highlighted = slice == highlighted ? -1 : slice;
                    invalidate();
                }
                // The click listener runs after every up, whether it ended a drag or a tap.
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
