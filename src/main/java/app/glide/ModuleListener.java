/*
 * Declares a single callback, onFailure, taking no arguments and returning nothing.
 */
package app.glide;

@Deprecated
public interface ModuleListener {
    void onFailure();
}
