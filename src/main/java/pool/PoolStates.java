/*
 * Keeps the one flag a pooled object needs; volatile makes each write visible to other threads.
 */
package pool;

/**
 * Holds the pool state of a {@link FactoryPools.Poolable}: whether the object is back in its pool.
 */
public final class PoolStates {

    public static final class PoolState {
        public volatile boolean isInPool;
    }
}
