package event.store;

import v5.Event;
import v5.ImpressionRequest;

/**
 * Base for stored events. PersistedEvent compares equality through these getters.
 */
public abstract class StoredEvent {
    public abstract Event getEvent();

    public abstract long getId();

    public abstract ImpressionRequest getTransportContext();
}
