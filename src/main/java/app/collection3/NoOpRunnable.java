/*
 * A Runnable whose run does nothing. The four shared instances differ only in the constructor
 * argument, which is discarded.
 */
package app.collection3;

public final class NoOpRunnable implements Runnable {
    public final static NoOpRunnable FIRST = new NoOpRunnable(0);
    public final static NoOpRunnable SECOND = new NoOpRunnable(1);
    public final static NoOpRunnable THIRD = new NoOpRunnable(2);
    public final static NoOpRunnable INSTANCE = new NoOpRunnable(3);
    public NoOpRunnable(int kind) {}

    @Override
    public void run() {}
}
