/*
 * Provides a fixed package name string through ScopedProvider, and each get call returns the same
 * literal.
 */
package event.store;

import app.di.ScopedProvider;

public final class EventsPackageProvider implements ScopedProvider {
  public static final class InstanceHolder {
    public static final EventsPackageProvider INSTANCE = new EventsPackageProvider();
  }
  
  @Override
  public final Object get() {
    return "com.google.android.datatransport.events";
  }
}
