/*
 * Concrete-named subclass of ChartRenderer that adds nothing and passes the model and chart
 * straight through, so all four draw methods stay abstract.
 */
package app.chartrender;

import chartmodel.ChartModel;
import chartcore.ChartView;

public abstract class SimpleChartRenderer extends ChartRenderer {

    public SimpleChartRenderer(ChartModel model, ChartView chart) {
        super(model, chart);
    }


}
