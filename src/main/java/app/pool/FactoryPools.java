package app.pool;

import android.util.Log;

import pools.Pool;
import pools.SynchronizedPool;

/**
 * FactoryPools is a utility class to help you easily create a {@link Pool}.
 * If your objects implement {@link Poolable}, the pool marks on them whether
 * they are currently in the pool.
 */
public final class FactoryPools {

    /**
     * Lets the pool record membership on the object; getStateHolder must return a
     * StateHolder.DefaultStateHolder, or acquire and release throw ClassCastException.
     */
    public interface Poolable {
        /**
         * Returns the {@link StateHolder} of this object.
         */
        StateHolder getStateHolder();
    }

    public interface Factory<T> {
        /**
         * Creates a new instance to add to the pool.
         */
        T create();
    }

    /**
     * Resetter allows for you to do any kind of clean up you would like to do for objects before they
     * are released into the pool.
     */
    public interface Resetter<T> {
        /**
         * Reset the given object before it is put into the pool.
         *
         * @param object The object to be reset.
         */
        void reset(T object);
    }

    /**
     * Creates a thread safe {@link Pool} of the given size that creates objects
     * with the given factory when it is empty and does not reset released objects.
     *
     * @param factory A {@link Factory}
     * @param <T> The object class to be created
     *
     * @return a thread safe {@link Pool}
     */
    @SuppressWarnings("unchecked")
    public static <T extends Poolable> Pool<T> create(int size, Factory<T> factory) {
        // The raw-type cast is unchecked, but EMPTY_RESETTER never touches its argument, so it
        // cannot fail for any T.
        return new FactoryPool<>(new SynchronizedPool<T>(size), factory, (Resetter<T>) (Resetter) EMPTY_RESETTER);
    }

    /**
     * One shared stateless instance for every pool created without a resetter.
     */
    public static final Resetter<Object> EMPTY_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {
                    // Do nothing.
                }
            };

    /**
     * Adds creation on demand and reset on release around another pool.
     */
    public static final class FactoryPool<T> implements Pool<T> {

        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final Pool<T> delegate;

        public FactoryPool(Pool<T> pool,
                           Factory<T> factory,
                           Resetter<T> resetter) {
            this.delegate = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // The delegate returns null when empty; the factory then builds a fresh object.
            T result = delegate.acquire();
            if (result == null) {
                result = factory.create();
                // The level check keeps the message string from being built when verbose logging
                // is off.
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // Cleared on every acquire, whether the object came from the pool or the factory.
            if (result instanceof Poolable) {
                ((StateHolder.DefaultStateHolder) ((Poolable) result).getStateHolder()).inPool = false;
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean release(T instance) {
            // Marked in-pool and reset before being handed to the delegate; the delegate's result
            // is returned as is.
            if (instance instanceof Poolable) {
                ((StateHolder.DefaultStateHolder) ((Poolable) instance).getStateHolder()).inPool = true;
            }
            resetter.reset(instance);
            return delegate.release(instance);
        }
    }

    private static final String TAG = "FactoryPools";
}
