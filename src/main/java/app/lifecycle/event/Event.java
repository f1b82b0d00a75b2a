package app.lifecycle.event;

/**
 * Wraps a value that EventObserver hands out at most once.
 */
public final class Event<T> {

    public final T content;
    // set once the content has been delivered
    public boolean handled = false;

    public Event(T content) {
        this.content = content;
    }
}
