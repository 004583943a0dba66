/*
 * Selector between a circular and a rectangular outline.
 */
package shape;

// Outline drawn around the target of an intro overlay.
public enum ShapeType {
    CIRCLE, RECTANGLE
}
