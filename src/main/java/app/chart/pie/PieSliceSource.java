/*
 * Supplies the label and value that PieChartBuilder turns into one pie slice.
 */
package app.chart.pie;

public interface PieSliceSource {
    String getLabel();

    float getValue();
}
