package pool;

import android.util.Log;

import androidx.core.util.Pools;

/**
 * Creates pools that build a new object with a {@link Factory} when they are empty and that mark
 * {@link Poolable} objects as being in or out of the pool.
 */
public final class FactoryPools {
    static {
        // Shared do-nothing resetter. create() always passes it, so released objects go back to
        // the pool unchanged.
        NOOP_RESETTER = new Resetter<Object>() {
            @Override
            public final void reset(Object object) {
            }
        };
    }

    public static final Resetter<Object> NOOP_RESETTER;

    /**
     * maxPoolSize goes to the SynchronizedPool delegate. The factory is called only when the delegate
     * returns null.
     */
    public static ResettingPool create(int maxPoolSize, Factory factory) {
        Pools.SynchronizedPool pool = new Pools.SynchronizedPool<>(maxPoolSize);
        Resetter resetter = NOOP_RESETTER;
        return new ResettingPool(pool, factory, resetter);
    }

    /**
     * Implemented by objects whose pool state is tracked while they are acquired and released.
     */
    public interface Poolable {
        PoolStates.PoolState getPoolState();
    }

    /**
     * Interface for creating new objects when the pool is empty
     *
     * @param <T>
     */
    public interface Factory<T> {
        T create();
    }

    /**
     * Interface for resetting an object before it is re-added to the pool
      * @param <T>
     */
    public interface Resetter<T> {
        void reset(T t);
    }

    public static final class ResettingPool<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> delegate;

        public final Factory<T> factory;

        public final Resetter<T> resetter;

        public ResettingPool(Pools.SynchronizedPool pool, Factory factory, Resetter resetter) {
            this.delegate = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        /**
         * Takes an object from the pool, creating one with the factory when the pool is empty.
         */
        @Override
        public final T acquire() {
            // A null from the delegate means the pool has nothing to hand out, so a new object is
            // built instead.
            Object object = this.delegate.acquire();
            if (object == null) {
                object = this.factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    object.getClass().toString();
                }
            }

            // Cleared on every acquire, whether the object was pooled or newly created, so a held
            // Poolable always reads isInPool false.
            if (object instanceof Poolable) {
                ((Poolable) object).getPoolState().isInPool = false;
            }
            return (T) object;
        }

        /**
         * Resets the object and hands it back to the pool.
         */
        @Override
        public final boolean release(T t) {
            // The flag is set before the reset and before the delegate sees the object. The
            // delegate's result is returned as is.
            if (t instanceof Poolable) {
                ((Poolable) t).getPoolState().isInPool = true;
            }

            this.resetter.reset(t);
            return this.delegate.release(t);
        }
    }
}
