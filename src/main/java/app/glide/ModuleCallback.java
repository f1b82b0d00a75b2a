/*
 * Declares a single callback, onComplete, taking no arguments and returning nothing.
 */
package app.glide;

@Deprecated
public interface ModuleCallback {
    void onComplete();
}
