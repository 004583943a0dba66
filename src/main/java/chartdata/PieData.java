/*
 * Wraps the single PieDataSet a pie chart draws; the field and the getter return the same set.
 */
package chartdata;

/** The data of a pie chart: one data set. */
public class PieData {

    public final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
