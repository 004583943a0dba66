package app.journey;

/** A journey view driven by an animator: it redraws itself for each animated value. */
public interface JourneyCallback {
    Float getAnimationValue();

    void setAnimationValue(Float value);
}
