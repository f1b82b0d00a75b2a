/*
 * Callbacks for a connection becoming ready or being suspended with an integer cause.
 */
package app.api.client;

public interface ConnectionCallbacks {
    void onConnectionSuspended(int cause);

    void onConnected();
}
