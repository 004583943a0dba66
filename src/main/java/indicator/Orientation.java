/*
 * Two layouts for indicator dots; PaintOptions defaults to HORIZONTAL.
 */
package indicator;

/** Direction in which a page indicator lays out its dots. */
public enum Orientation {
    HORIZONTAL, VERTICAL
}
