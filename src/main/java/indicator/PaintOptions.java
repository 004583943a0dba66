/*
 * Plain holder that a page indicator reads when drawing; all fields are public and are set
 * directly.
 */
package indicator;

/**
 * Drawing options of a page indicator: dot size and spacing in px, stroke, the colours of the
 * selected (mainColor) and other (backgroundColor) dots, the page count and the selected page.
 */
public class PaintOptions {

    public int radius;
    public int padding;
    public int strokeWidth;
    public int mainColor;
    public int backgroundColor;
    public int count;
    public int selectedPosition;
    public boolean rtl;
    public Orientation orientation = Orientation.HORIZONTAL;

    public Orientation getOrientation() {
        return orientation;
    }

    public void setOrientation(Orientation orientation) {
        // A null falls back to HORIZONTAL, so a null passed here never reaches the field.
        this.orientation = orientation == null ? Orientation.HORIZONTAL : orientation;
    }
}
