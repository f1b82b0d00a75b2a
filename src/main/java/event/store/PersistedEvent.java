/*
 * Immutable value that pairs a numeric id with the TransportContext and EventInternal it was
 * stored under. It implements StoredEvent, with equality and hashing over all three fields.
 */
package event.store;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class PersistedEvent extends StoredEvent {
    public final long id;
    public final TransportContext transportContext;
    public final EventInternal event;

    /**
     * Rejecting a null context or event here lets equals and hashCode dereference both fields
     * without checks. The id is not validated.
     */
    public PersistedEvent(long id, TransportContext transportContext, EventInternal event) {
        this.id = id;
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        this.transportContext = transportContext;
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        this.event = event;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final TransportContext getTransportContext() {
        return this.transportContext;
    }

    @Override
    public final EventInternal getEvent() {
        return this.event;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PersistedEvent{id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", transportContext=");
        stringBuilder.append(this.transportContext);
        stringBuilder.append(", event=");
        stringBuilder.append(this.event);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual = true;
        if (obj == this) {
            return true;
        }
        // Any StoredEvent subtype can be equal, because the comparison goes through its getters.
        // The ids must match exactly, and both field equals calls must agree.
        if (!(obj instanceof StoredEvent)) {
            return false;
        }
        StoredEvent storedEvent = (StoredEvent) obj;
        if (this.id != storedEvent.getId() || !(this.transportContext.equals(storedEvent.getTransportContext()) && this.event.equals(storedEvent.getEvent()))) {
            isEqual = false;
        }
        return isEqual;
    }

    /**
     * The id is folded by xoring its high half onto its low half, so id 2^32+1 folds to 0 and id 5
     * folds to 5. Then 5 ^ 1000003 gives 1000006, and the context and event hashes are mixed in
     * with the same multiplier.
     */
    @Override
    public final int hashCode() {
        return (((((int) (this.id ^ (this.id >>> 32))) ^ 1000003) * 1000003 ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }
}
