/*
 * Rewrites every outgoing request before OkHttp sends it. The language and token are read from
 * LocalDataSource on each call, so a change takes effect from the next request. A logged-out
 * state, a null token, adds no Authorization header.
 */
package remote;

import java.io.IOException;

import local.LocalDataSource;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the session headers to every API request: the stored token as a bearer Authorization
 * (none when logged out) and the chosen language as Accept-Language.
 */
public final class RemoteRepository implements Interceptor {

    public final LocalDataSource localDataSource;

    public RemoteRepository(LocalDataSource localDataSource) {
        this.localDataSource = localDataSource;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any earlier value of that name rather than adding a second one.
        Request.Builder request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("Accept-Language", localDataSource.getLanguage());
        String token = localDataSource.getToken();
        // A demo call carries its own Authorization header, which is kept.
        if (token != null && chain.request().header("Authorization") == null) {
            request.header("Authorization", "Bearer " + token);
        }
        // The rebuilt request goes on down the chain; the caller's original request object is left
        // unchanged.
        return chain.proceed(request.build());
    }
}
