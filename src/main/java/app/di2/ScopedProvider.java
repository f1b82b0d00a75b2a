package app.di2;

import ff.a_2;

/**
 * Provider type accepted by DoubleCheck. It adds no methods of its own.
 */
public interface ScopedProvider<T> extends a_2<T> {
}
