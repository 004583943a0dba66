/*
 * Formats chart numbers with digit grouping and a fixed count of decimals chosen once in the
 * constructor.
 */
package formatter;

import java.text.DecimalFormat;

/** Formats chart values with the given number of decimals. */
public class ChartValueFormatter {

    private final DecimalFormat format;

    public ChartValueFormatter(int decimals) {
        StringBuilder pattern = new StringBuilder("###,###,##0");
        // Two decimals give ###,###,##0.00, so 1234.5 prints as 1,234.50; zero or fewer omit the
        // point and print whole numbers.
        if (decimals > 0) {
            pattern.append('.');
            for (int i = 0; i < decimals; i++) {
                pattern.append('0');
            }
        }
        format = new DecimalFormat(pattern.toString());
    }

    public String format(float value) {
        return format.format(value);
    }
}
