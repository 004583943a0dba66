/*
 * Builds and shows a pie chart entirely in its constructor. It copies the Params settings, applies
 * them to the chart and starts a Y-phase entry animation. It then turns each PieSliceSource into a
 * PieEntry, styles the data set and hands the data to the chart to redraw. Params supplies
 * defaults, but chart, entries and colors have none, and the constructor reads chart and entries
 * directly, so they must be set first.
 */
package app.chart.pie;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;

import chart.BaseChart;

import chartanimation.ChartAnimator;
import chartanimation.Easing;

import chartdata.PieData;
import chartdata.PieDataSet;
import chartdata.PieEntry;

import chartutils.ChartUtils;

import com.mivero.views.charting.charts.PieChart;

import formatter.ChartValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class PieChartBuilder {
    public List<PieSliceSource> entries;
    public boolean descriptionEnabled;
    public float rotationAngle;
    public boolean rotationEnabled;
    public float holeRadius;
    public boolean drawEntryLabels;
    public boolean legendEnabled;
    public float transparentCircleRadius;
    public int animationDuration;
    public Easing.EasingFunction easing;
    public boolean usePercentValues;
    public float sliceSpaceDp;
    public List<Integer> colors;
    public PieChart chart;


    public PieChartBuilder(Params params) {
        this.entries = params.entries;
        this.descriptionEnabled = params.descriptionEnabled;
        this.rotationAngle = params.rotationAngle;
        this.rotationEnabled = params.rotationEnabled;
        this.holeRadius = params.holeRadius;
        this.drawEntryLabels = params.drawEntryLabels;
        this.legendEnabled = params.legendEnabled;
        this.transparentCircleRadius = params.transparentCircleRadius;
        this.animationDuration = params.animationDuration;
        this.easing = params.easing;
        this.usePercentValues = params.usePercentValues;
        this.sliceSpaceDp = params.sliceSpaceDp;
        this.colors = params.colors;
        this.chart = params.chart;

        chart.setUsePercentValues(this.usePercentValues);
        chart.getDescription().enabled = this.descriptionEnabled;
        chart.setRotationAngle(this.rotationAngle);
        chart.setRotationEnabled(this.rotationEnabled);
        chart.setHighlightPerTapEnabled(true);
        chart.setHoleRadius(this.holeRadius);
        chart.setDrawEntryLabels(this.drawEntryLabels);
        chart.setTransparentCircleRadius(this.transparentCircleRadius);

        // animate the chart in along the Y axis
        BaseChart baseChart = chart;
        int duration = this.animationDuration;
        Easing.EasingFunction easingFunction = this.easing;
        ChartAnimator chartAnimator = baseChart.animator;
        // Animates the chart animator's phaseY property from 0 to 1 over animationDuration ms (500
        // by default) with the given easing, passing each frame to the animator's updateListener.
        ObjectAnimator animator = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0.0f, 1.0f);
        animator.setInterpolator(easingFunction);
        animator.setDuration(duration);
        animator.addUpdateListener(chartAnimator.updateListener);
        animator.start();

        chart.getLegend().enabled = this.legendEnabled;
        ArrayList<PieEntry> entriesMap = new ArrayList<>();

        // Slices keep the order of the entries list, each PieEntry taking the value first and the
        // label second.
        for (PieSliceSource entity : entries) {
            entriesMap.add(new PieEntry(entity.getValue(), entity.getLabel()));
        }

        // The data set is created without a label.
        PieDataSet dataSet = new PieDataSet(entriesMap, null);

        ChartValueFormatter formatter = new ChartValueFormatter(1);
        dataSet.valueFormatter = formatter;

        // white value text
        dataSet.valueColors.clear();
        dataSet.valueColors.add(Color.WHITE);

        // Value text is 12 dp, converted to pixels.
        dataSet.valueTextSize = ChartUtils.dpToPx(12f);

        // hide the value text when values are not shown as percentages
        if (!usePercentValues) {
            int sliceColor = Color.parseColor("#00000000");
            dataSet.valueColors.clear();
            dataSet.valueColors.add(sliceColor);
        }

        // The selection shift comes from 0 dp and the gap between slices from sliceSpaceDp (2 dp
        // by default), both converted to pixels.
        dataSet.selectionShift = ChartUtils.dpToPx(0f);
        dataSet.sliceSpace = ChartUtils.dpToPx(sliceSpaceDp);

        // slice colors

        dataSet.colors = this.colors;

        // instantiate pie data object

        PieData data = new PieData(dataSet);

        chart.setData(data);

        // Invalidating after setData makes the chart redraw with the new data.
        chart.invalidate();
    }

    /**
     * Settings for PieChartBuilder with their defaults; the builder does not read context.
     */
    public static class Params {
        public PieChart chart;
        public Context context;
        public List<PieSliceSource> entries;
        public List<Integer> colors;
        public boolean descriptionEnabled = false;
        public float rotationAngle = 0.0f;
        public boolean rotationEnabled = true;
        public float holeRadius = 50.0f;

        public boolean drawEntryLabels = false;

        public boolean legendEnabled = true;
        public float transparentCircleRadius = 10f;

        public int animationDuration = 500;

        public Easing.EasingFunction easing = Easing.DEFAULT;

        public boolean usePercentValues = true;

        public float sliceSpaceDp = 2f;
    }
}
