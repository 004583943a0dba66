/*
 * Plain label and value pair for a pie slice; getValue narrows the stored double to float.
 */
package app.chart.pie;

public class LabeledValue implements PieSliceSource{
    public String label;
    public double value;

    public LabeledValue(double value, String label) {
        this.label = label;
        this.value = value;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public float getValue() {
        return (float)value;
    }
}
