/*
 * Two-method contract for reading and writing the current animated value as a boxed Float.
 */
package app.journey;

/** A view driven by an animator: it redraws itself for each animated value. */
public interface AnimatedValueView {
    Float getAnimationValue();

    void setAnimationValue(Float value);
}
