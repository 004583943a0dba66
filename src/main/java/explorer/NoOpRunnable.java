package explorer;

// Runnable that does nothing; the constructor argument is ignored.
public final class NoOpRunnable implements Runnable {
  public static final NoOpRunnable FIRST = new NoOpRunnable(0);
  public static final NoOpRunnable SECOND = new NoOpRunnable(1);

  public NoOpRunnable(int i) {}

  @Override
  public final void run() {
    // no-op, do nothing
  }
}
