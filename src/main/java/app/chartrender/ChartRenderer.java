/*
 * Abstract chart renderer that holds a ChartModel and builds shared fill, text and stroke paints
 * in its constructor. Subclasses supply the background, entry, foreground and overlay drawing.
 * drawLabel is the one concrete method: it formats a value through a LabelFormatter and draws it
 * with the shared text paint.
 */
package app.chartrender;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import chartcore.ChartUtils;
import chartcore.ChartView;
import chartdata.DataPoint;
import chartentries.ChartEntry;
import chartformat.LabelFormatter;
import chartmodel.ChartModel;
import app.dispatch2.ConnectTask;

public abstract class ChartRenderer extends ConnectTask {

    public Paint fillPaint;

    public Paint textPaint;

    public Paint strokePaint;

    public ChartModel model;

    public ChartRenderer(ChartModel model, ChartView chart) {
        super(chart);
        this.model = model;

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        new Paint(Paint.DITHER_FLAG);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.rgb(63, 63, 63));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Text size comes from ChartUtils.dp applied to 9f, not from a raw pixel count.
        textPaint.setTextSize(ChartUtils.dp(9f));

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2);
        // The channel sums give rgb(255, 187, 115) for the stroke colour.
        strokePaint.setColor(Color.rgb(30 + 225, 153 + 34, 0 + 115));
    }

    /**
     * The four abstract draw methods take the Canvas to paint on, and drawEntries also takes the
     * entries to render.
     */
    public abstract void drawBackground(Canvas c);

    public abstract void drawForeground(Canvas c);

    public abstract void drawEntries(Canvas c, ChartEntry[] entries);

    /**
     * textPaint is shared, so the colour set here stays in effect for any later text drawn with it
     * until it is changed again. Because the paint is centre-aligned, posX is the horizontal
     * centre of the label text.
     */
    public void drawLabel(Canvas c, LabelFormatter formatter, float value, DataPoint entry, int valueIndex, float posX,
                          float posY, int color) {
        textPaint.setColor(color);
        // The inherited chart field is cast to ChartView so it can be handed to the formatter with
        // the value, the entry and the value index.
        c.drawText(formatter.format(value, entry, valueIndex, (ChartView) chart), posX, posY,
                textPaint);
    }

    public abstract void drawOverlay(Canvas c);


}
