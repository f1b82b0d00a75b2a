package app.api.client;

// Stand-in for the parts of play-services-base's GoogleApiManager (obfuscated there) that
// CompletionReporter reads: whether call telemetry is on, the clients by key, and the handler
// that takes the reports.

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ApiManager {
    public final Map<ApiKey<?>, ClientEntry<?>> clients = new ConcurrentHashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean telemetryEnabled = true;

    public boolean isEnabled() {
        return telemetryEnabled;
    }
}
