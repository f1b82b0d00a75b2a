/*
 * Marker subtype of Provider that DoubleCheck takes to cache a single instance.
 */
package app.di;

import javax.inject.Provider;

public interface ScopedProvider<T> extends Provider<T> {
}
