/*
 * Narrows close so it throws no checked exception, which lets try-with-resources use it without a
 * catch.
 */
package app.dispatch2;

/**
 * An image handed out by the capture pipeline's reader (name as R8 left it); closing it returns
 * its buffer to the reader.
 */
public interface z0_2 extends AutoCloseable {

    @Override
    void close();
}
