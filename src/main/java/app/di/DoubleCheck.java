/*
 * Provider that computes its value once and caches it, using double-checked locking. The first get
 * calls the wrapped provider under a lock, stores the result and drops the provider. Later calls
 * read the volatile field without locking.
 */
package app.di;

import javax.inject.Provider;

public final class DoubleCheck<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();
    /**
     * A private sentinel marks the not-yet-computed state, so a null result is cached like any
     * other value.
     */
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider<T> provider;

    public DoubleCheck(ScopedProvider<T> scopedProvider) {
        this.provider = scopedProvider;
    }

    public static Provider provider(ScopedProvider scopedProvider) {
        if ((Object) scopedProvider instanceof DoubleCheck) {
            return scopedProvider;
        }
        return new DoubleCheck<>(scopedProvider);
    }

    @Override
    public final T get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.provider.get();
                    // The wrapped provider can re-enter get on the same thread, because the lock
                    // is reentrant, and set instance first. A different second result means a
                    // circular dependency.
                    Object current = this.instance;
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // The provider is released once instance is set, because no later call reads
                    // it.
                    this.provider = null;
                }
            }
        }
        return (T) result;
    }
}
