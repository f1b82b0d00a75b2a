package app.ipc;

/**
 * Holds one shared default instance and a one-element array containing that same instance.
 */
public final class Defaults {
    public static final j6.d_2 defaultItem = new j6.d_2();
    public static final j6.d_2[] defaultItems = {defaultItem};
}
