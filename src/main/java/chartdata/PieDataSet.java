/*
 * Holds a pie's entries and drawing settings. Colour lookups cycle through their lists by slice
 * index, and getYValueSum totals the absolute slice values.
 */
package chartdata;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import formatter.ChartValueFormatter;

/**
 * The slices of a pie with how they are drawn: slice colours (used in turn), value text colours
 * and size in px, the gap between slices and how far a highlighted slice moves out (px).
 */
public class PieDataSet {

    public final List<PieEntry> entries;
    public final String label;
    public List<Integer> colors = new ArrayList<>();
    public List<Integer> valueColors = new ArrayList<>();
    public float valueTextSize = 17f;
    public ChartValueFormatter valueFormatter = new ChartValueFormatter(1);
    public float sliceSpace = 0f;
    public float selectionShift = 18f;

    public PieDataSet(List<PieEntry> entries, String label) {
        // A null list becomes an empty one, so iterating the entries never fails on a null list.
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        // Each list starts with one default, so all slices share it until the list is replaced;
        // adding to the list keeps the default at index 0.
        colors.add(Color.rgb(140, 234, 255));
        valueColors.add(Color.BLACK);
    }

    public int getColor(int index) {
        // The index wraps by modulo: with three colours, slice 4 gets colour 1. A null or empty
        // list gives gray.
        return colors == null || colors.isEmpty() ? Color.GRAY : colors.get(index % colors.size());
    }

    public int getValueTextColor(int index) {
        return valueColors.isEmpty() ? Color.BLACK : valueColors.get(index % valueColors.size());
    }

    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry entry : entries) {
            // Absolute values, so entries 5 and -3 sum to 8.
            sum += Math.abs(entry.value);
        }
        return sum;
    }
}
