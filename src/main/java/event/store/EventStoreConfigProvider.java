/*
 * Supplies the shared EventStoreConfigBase.DEFAULT_CONFIG through ScopedProvider and throws
 * NullPointerException rather than return null. InstanceHolder creates one instance when it is
 * first accessed.
 */
package event.store;

import app.di.ScopedProvider;

public final class EventStoreConfigProvider implements ScopedProvider {
  public static final class InstanceHolder {
    public static final EventStoreConfigProvider INSTANCE = new EventStoreConfigProvider();
  }
  
  @Override
  public final Object get() {
    EventStoreConfig config = EventStoreConfigBase.DEFAULT_CONFIG;
    if (config == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return config;
  }
}
