/*
 * Provides the Integer 4 through ScopedProvider; get autoboxes the literal and returns it on every
 * call.
 */
package event.store;

import app.di.ScopedProvider;

public final class SchemaVersionProvider implements ScopedProvider {
  public static final class InstanceHolder {
    public static final SchemaVersionProvider INSTANCE = new SchemaVersionProvider();
  }
  
  @Override
  public final Object get() {
    return 4;
  }
}
