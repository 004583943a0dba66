/*
 * CIRCLE is the only outline value, so every such highlight is round.
 */
package introshape;

// Outline of a main-screen or home tutorial highlight.
public enum HighlightShape {
    CIRCLE
}
