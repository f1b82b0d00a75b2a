/*
 * Declares the storage contract for events keyed by TransportContext. persist turns one event into
 * a PersistedEvent, batches of StoredEvent go to recordFailure or deleteEvents, and next request
 * times are kept per context. Because the interface is Closeable, callers must close
 * implementations.
 */
package event.store;

import java.io.Closeable;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore extends Closeable {
    PersistedEvent persist(TransportContext transportContext, EventInternal event);

    Iterable<StoredEvent> loadEvents(TransportContext transportContext);

    void recordFailure(Iterable<StoredEvent> events);

    void deleteEvents(Iterable<StoredEvent> events);

    void updateNextRequestTime(long nextRequestMs, TransportContext transportContext);

    int cleanUp();

    long getNextRequestTime(TransportContext transportContext);

    Iterable<TransportContext> getTransportContexts();

    boolean hasEvents(TransportContext transportContext);
}
