package ui;

/** Builds finished tasks. */
public final class BroadcastPresenter {
    private BroadcastPresenter() {
    }

    /** A task that has already succeeded with the given result. */
    public static <T> CompletionEvent<T> forResult(T result) {
        return new CompletionEvent<>(result, null);
    }
}
