package app.api.client;

import java.util.Arrays;

/**
 * Identifies a client by api, options and account name. ApiManager.clients uses it as a map key.
 */
public final class ApiKey<O extends com.google.android.gms.common.api.a_2.c_2> {
    public final com.google.android.gms.common.api.a_2<O> api;
    public final String accountName;
    public final int hash;
    public final O options;

    public ApiKey(com.google.android.gms.common.api.a_2<O> api, O options, String accountName) {
        this.api = api;
        this.options = options;
        this.accountName = accountName;
        // The hash is computed once. All three fields are final, so it stays valid, and equal keys
        // hash alike because both use the same fields.
        hash = Arrays.hashCode(new Object[]{api, options, accountName});
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (other == this) {
            return true;
        } else if (!(other instanceof ApiKey)) {
            return false;
        } else {
            ApiKey<?> otherApiKey = (ApiKey<?>) other;
            // All three fields must match for two keys to be equal.
            return m6.k_2.a(this.api, otherApiKey.api) &&
                    m6.k_2.a(this.options, otherApiKey.options) &&
                    m6.k_2.a(this.accountName, otherApiKey.accountName);
        }
    }

    @Override
    public int hashCode() {
        return hash;
    }


}
