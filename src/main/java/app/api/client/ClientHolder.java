/*
 * Bundles a Google API client with an index and the owner it belongs to, all set once in the
 * constructor.
 */
package app.api.client;

public final class ClientHolder {
    public final int index;
    public final com.google.android.gms.common.api.GoogleApi<?> client;
    public final ClientOwner owner;

    public ClientHolder(ClientOwnerImpl clientOwnerImpl, int index, com.google.android.gms.common.api.GoogleApi<?> client) {
        this.owner = clientOwnerImpl;
        this.index = index;
        this.client = client;
    }
}
