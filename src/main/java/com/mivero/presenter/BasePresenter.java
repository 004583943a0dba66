/*
 * Defines how a presenter attaches to and detaches from a view of type T, plus a helper that
 * disposes RxJava subscriptions.
 */
package com.mivero.presenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public interface BasePresenter<T> {

    /**
     * Interface fields are implicitly public static final, so this single list is shared by every
     * implementing presenter rather than owned by one instance.
     */
    ArrayList<Disposable> DISPOSABLES = new ArrayList<>();

    void takeView(T view);

    void dropView();

    /**
     * Disposes every Disposable in the shared list, including those added by other presenters; the
     * entries remain in the list afterwards.
     */
    default void disposeAll() {
        for (Disposable disposable : DISPOSABLES) {
            disposable.dispose();
        }
    }
}
