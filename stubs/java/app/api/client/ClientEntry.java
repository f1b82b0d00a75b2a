package app.api.client;

// Stand-in for play-services-base's per-key client entry (obfuscated there): the connected client
// and the number of method invocations already logged for it.

import com.google.android.gms.common.api.Api;

public final class ClientEntry<O extends Api.ApiOptions> {
    public final Api.Client client;
    public int loggedInvocations;

    public ClientEntry(Api.Client client) {
        this.client = client;
    }
}
