/*
 * Failure wraps a Throwable so it can be held where a result value goes. exceptionOrNull returns
 * the wrapped throwable for a Failure and null for any other object, so successful values are held
 * unwrapped.
 */
package funcs;

import app.social.action.Utils;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Result<T> implements Serializable {
    public static final Throwable exceptionOrNull(Object result) {
        Failure failure = result instanceof Failure ? (Failure) result : null;
        if (failure != null) {
            return failure.exception;
        }
        return null;
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public boolean equals(Object o) {
            // Throwable compares by identity, so two Failures are equal only when they wrap the
            // same throwable.
            return (o instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) o).exception);
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = Utils.newBuilder("Failure(");
            sb.append(this.exception);
            sb.append(')');
            return sb.toString();
        }
    }
}
