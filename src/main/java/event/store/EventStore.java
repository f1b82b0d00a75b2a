package event.store;

import java.io.Closeable;

import v5.Event;
import v5.ImpressionRequest;

/**
 * Event storage keyed by transport context. Because it extends Closeable, implementations fit
 * try-with-resources.
 */
public interface EventStore extends Closeable {
    PersistedEvent persist(ImpressionRequest transportContext, Event event);

    Iterable<StoredEvent> loadEvents(ImpressionRequest transportContext);

    void recordFailure(Iterable<StoredEvent> events);

    void deleteEvents(Iterable<StoredEvent> events);

    void updateNextRequestTime(long nextRequestMs, ImpressionRequest transportContext);

    int cleanUp();

    long getNextRequestTime(ImpressionRequest transportContext);

    Iterable<ImpressionRequest> getTransportContexts();

    boolean hasEvents(ImpressionRequest transportContext);
}
