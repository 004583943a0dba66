/*
 * Only one placement, CENTER, is defined.
 */
package shape;

// Where the highlight sits on the target.
public enum FocusGravity {
    CENTER
}
