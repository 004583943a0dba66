/*
 * Has one value, ALL, so only the whole-target highlight can be chosen.
 */
package highlight;

// How much of the target a home bubble highlights (same meaning as shape.Focus).
public enum HighlightType {
    ALL
}
