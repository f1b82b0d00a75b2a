/*
 * Identifies a client by its API, options and account name, so that two keys built from equal
 * parts compare equal and can find the same entry in a map. The hash is computed once, when the
 * key is built.
 */
package app.api.client;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class ApiKey<O extends Api.ApiOptions> {
    public final Api<O> api;
    public final String accountName;
    public final int hash;
    public final O options;

    public ApiKey(Api<O> api, O options, String accountName) {
        this.api = api;
        this.options = options;
        this.accountName = accountName;
        // Cached once from the same three values that equals compares.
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
            return Objects.equal(this.api, otherApiKey.api) &&
                    Objects.equal(this.options, otherApiKey.options) &&
                    Objects.equal(this.accountName, otherApiKey.accountName);
        }
    }

    @Override
    public int hashCode() {
        return hash;
    }


}
