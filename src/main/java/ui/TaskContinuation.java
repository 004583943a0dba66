package ui;

/** Runs after a task finished, with the finished task, and gives the next result. */
public interface TaskContinuation<T, R> {
    R then(CompletionEvent<T> task) throws Exception;
}
