package ui;

/** The outcome of a finished task: its result, or the exception it failed with. */
public class CompletionEvent<T> {
    private final T result;
    private final Exception exception;

    public CompletionEvent(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public T getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
