/*
 * CircleShape sizes its radius from the shorter side for MINIMUM and from the diagonal otherwise.
 */
package shape;

// How much of the target the highlight covers: all of it, or a circle inside its smaller side.
public enum Focus {
    ALL, MINIMUM
}
