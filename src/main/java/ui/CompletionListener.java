package ui;

/** Called once a task has finished, successfully or not. */
public interface CompletionListener<T> {
    void onComplete(CompletionEvent<T> completionEvent);
}
