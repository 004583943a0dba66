/*
 * Forwards the database name and the write-ahead-logging setting to a wrapped delegate, which
 * getOpenHelper exposes, while close goes to a separate connection field.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.Objects;

public final class DelegatingOpenHelper implements z1.c_2, OpenHelperProvider {

    /**
     * Must be assigned before any forwarding call, since the methods use it without a null check.
     */
    public z1.c_2 delegate;

    public EmptyConnection connection;

    public static final class EmptyConnection implements z1.b_2 {

        @Override public void close() {
            throw null;
        }

    }

    @Override
    public void close() {
        this.connection.close();
    }

    @Override
    public z1.c_2 getOpenHelper() {
        return delegate;
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        this.delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public z1.b_2 i() {
        Objects.requireNonNull(this.connection);
        throw null;
    }

    public static class QueryArgs implements z1.f_2 {

        /**
         * Holds a SQL string together with its argument values.
         */
        public String sql;

        public ArrayList<Object> args;

    }

}
