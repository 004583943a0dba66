package ui;

/** Runs after a task succeeded, with its result, and gives the task that follows. */
public interface ResultContinuation<T, R> {
    CompletionEvent<R> then(T result) throws Exception;
}
