package event.store;

// Stand-in for datatransport's EventStoreConfig base (package-private in transport-runtime): the
// five store settings and the library's default set.

public abstract class EventStoreConfigBase {
    public static final EventStoreConfig DEFAULT_CONFIG = new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);

    public abstract long getMaxStorageSizeInBytes();

    public abstract int getLoadBatchSize();

    public abstract int getCriticalSectionEnterTimeoutMs();

    public abstract long getEventCleanUpAge();

    public abstract int getMaxBlobByteSizePerRow();
}
