/*
 * Two coverage values, ALL or MINIMUM, chosen per highlight by callers.
 */
package introshape;

// How much of the target a main-screen highlight covers (same meaning as shape.Focus).
public enum FocusArea {
    ALL, MINIMUM
}
