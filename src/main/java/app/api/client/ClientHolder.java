package app.api.client;

/**
 * Ties a client to its owner and index. All three fields are final.
 */
public final class ClientHolder {
    public final int index;
    public final com.google.android.gms.common.api.b_2<?> client;
    public final ClientOwner owner;

    public ClientHolder(ClientOwnerImpl clientOwnerImpl, int index, com.google.android.gms.common.api.b_2<?> client) {
        this.owner = clientOwnerImpl;
        this.index = index;
        this.client = client;
    }
}
