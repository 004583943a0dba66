/*
 * Enum with a single constant, ALL, so every FocusType value is ALL.
 */
package app.hint.shape;

// How much of the target a leaderboard hint highlights (same meaning as shape.Focus).
public enum FocusType {
    ALL
}
