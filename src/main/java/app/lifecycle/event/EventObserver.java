/*
 * Unwraps Event values coming from LiveData and passes each event's content to an EventHandler at
 * most once. It marks the event handled, so later deliveries of the same Event instance are
 * ignored.
 */
package app.lifecycle.event;

import androidx.lifecycle.Observer;

public final class EventObserver<T> implements Observer {
    public final EventHandler<T> handler;

    public EventObserver(EventHandler<T> eventHandler) {
        this.handler = eventHandler;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        T content;
        Event event = (Event) value;
        if (event == null) {
            return;
        }
        // the content is handed out only once
        if (event.handled) {
            content = null;
        } else {
            event.handled = true;
            content = (T) event.content;
        }
        // Null content or a null handler ends here without a call, yet the event has already been
        // marked handled.
        if (content != null) {
            EventHandler<T> eventHandler = this.handler;
            if (eventHandler != null) {
                eventHandler.handleEvent(content);
            }
        }
    }

    public interface EventHandler<T> {
        void handleEvent(T content);
    }
}
