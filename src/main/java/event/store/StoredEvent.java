/*
 * Read-only view of a stored event's id, context and payload; PersistedEvent's equals compares
 * objects through these getters.
 */
package event.store;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public abstract class StoredEvent {
    public abstract EventInternal getEvent();

    public abstract long getId();

    public abstract TransportContext getTransportContext();
}
