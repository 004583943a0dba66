package data;

/** Gives its data back from the start each time (Glide's DataRewinder); cleanup releases it. */
public interface Rewinder {
    Object rewindAndGet();

    void cleanup();

    /** Builds a Rewinder for data of its class. */
    interface Creator {
        Rewinder build(Object data);

        Class<?> getDataClass();
    }
}
