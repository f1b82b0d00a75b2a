/*
 * Wraps a value in a single-use Event and pushes it into a LiveData.
 */
package app.util;

import androidx.lifecycle.MutableLiveData;

import app.lifecycle.event.Event;

/**
 * Hands a response to its observers once, wrapped in an Event.
 */
public final class EventUtils {

    private EventUtils() {
    }

    /**
     * Sets the value, so it is called on the main thread, where the request chains deliver.
     */
    public static <T> void postEvent(T response, MutableLiveData<Event<T>> live) {
        // setValue dispatches to active observers at once and throws if called off the main
        // thread.
        live.setValue(new Event<>(response));
    }
}
