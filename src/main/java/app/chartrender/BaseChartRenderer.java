/*
 * Base renderer that sets up the paints used for a chart's grid, axes, labels and highlights, and
 * keeps the style config it is given. The paints are created only when a chart is passed in. When
 * the chart is null, every Paint field stays null and only styleConfig is set.
 */
package app.chartrender;

import android.graphics.Color;
import android.graphics.Paint;

import chartcore.ChartView;
import chartstyle.ChartStyleConfig;
import app.dispatch2.ConnectTask;

public abstract class BaseChartRenderer extends ConnectTask {

    public Paint gridPaint;

    public Paint highlightPaint;

    public Paint axisPaint;

    public Paint labelPaint;

    public ChartStyleConfig styleConfig;

    public BaseChartRenderer(ChartView chart, ChartStyleConfig styleConfig) {
        super(chart);
        this.styleConfig = styleConfig;

        // The null check guards all paint creation, so any subclass that draws with these paints
        // needs a non-null chart.
        if (chart != null) {

            // Only anti-aliasing is set here, so the grid uses the default Paint colour, style and
            // width unless changed later.
            gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


            axisPaint = new Paint();
            axisPaint.setColor(Color.GRAY);
            axisPaint.setStrokeWidth(1f);
            axisPaint.setStyle(Paint.Style.STROKE);

            // An alpha of 90 out of 255 draws the gray axis lines at roughly a third of full
            // opacity.
            axisPaint.setAlpha(90);

            labelPaint = new Paint();
            labelPaint.setColor(Color.BLACK);
            labelPaint.setStrokeWidth(1f);
            labelPaint.setStyle(Paint.Style.STROKE);


            // Only the stroke style is set, so highlight colour and width are left to whoever uses
            // this paint.
            highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            highlightPaint.setStyle(Paint.Style.STROKE);
        }
    }


}
