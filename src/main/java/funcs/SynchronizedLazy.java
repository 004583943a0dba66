/*
 * Computes its value once, on first getValue, using double-checked locking. value starts as
 * Uninitialized.INSTANCE; the volatile read lets callers skip the lock once it is set, and the
 * initializer is released after it runs.
 */
package funcs;

import app.dispatch2.Uninitialized;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedLazy<T> implements Lazy<T>, Serializable {
    public Function0<? extends T> initializer;
    public volatile Object value;
    public final Object lock;

    @Override
    public String toString() {
        // Reports the placeholder text instead of forcing initialization.
        boolean initialized = this.value != Uninitialized.INSTANCE;
        return initialized ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    @Override
    public T getValue() {
        T t = (T) this.value;
        Uninitialized uninitialized = Uninitialized.INSTANCE;
        if (t != uninitialized) {
            return t;
        }
        synchronized (this.lock) {
            t = (T) this.value;
            // Rechecked under the lock because another thread may have set value since the first
            // read.
            if (t == uninitialized) {
                Function0<? extends T> initializer = this.initializer;
                Intrinsics.checkNotNull(initializer);
                t = initializer.invoke();
                this.value = t;
                this.initializer = null;
            }
        }
        return t;
    }

    /**
     * obj and i are ignored; the instance itself serves as the lock.
     */
    public SynchronizedLazy(Function0 initializer, Object obj, int i) {
        this.initializer = initializer;
        this.value = Uninitialized.INSTANCE;
        this.lock = this;
    }
}
