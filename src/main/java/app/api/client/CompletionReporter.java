/*
 * Listens for a Google API task to finish and turns its result into a method-invocation telemetry
 * record. onComplete first checks the manager, the global telemetry config and the client entry
 * for the key. It then takes batching limits from the client's own connection config (through
 * findRateConfig), from the global config, or from fixed defaults when there is no global config.
 * It maps the task's outcome to status and error codes and adds timing when allowed. Finally it
 * posts the record, wrapped in a ThrottledReport, to the manager's handler.
 */
package app.api.client;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfigManager;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.auth.parcel.MethodInvocation;

public final class CompletionReporter<T> implements OnCompleteListener<T> {
    /**
     * Method key matched against the client config's allow and deny lists and stored in the
     * record.
     */
    public final int methodKey;
    public final ApiKey<?> apiKey;
    /**
     * Wall-clock start; a value of zero or less disables timing for this report.
     */
    public final long startTimeMillis;
    public final ApiManager manager;
    /**
     * Elapsed-realtime start; latency is measured on this monotonic clock, so wall-clock changes
     * do not skew it.
     */
    public final long startRealtime;

    public CompletionReporter(ApiManager manager, int methodKey, ApiKey<?> apiKey, long startTimeMillis, long startRealtime) {
        this.manager = manager;
        this.methodKey = methodKey;
        this.apiKey = apiKey;
        this.startTimeMillis = startTimeMillis;
        this.startRealtime = startRealtime;
    }

    // Returns the client's config when the code passes its allow or deny list
    // and the entry's count is still below the config's limit.
    public static ConnectionTelemetryConfiguration findRateConfig(ClientEntry<?> clientEntry, BaseGmsClient<?> apiClient, int methodKey) {
        // Null when the client has no connection info.
        ConnectionTelemetryConfiguration rateConfig = apiClient.getTelemetryConfiguration();
        // No client state, or a config with method invocation telemetry off, means no config.
        if (rateConfig == null || !rateConfig.getMethodInvocationTelemetryEnabled()) {
            return null;
        }


        // A non-null allow list is checked alone. The deny list is used only when there is no
        // allow list.
        int[] allowlist = rateConfig.getMethodInvocationMethodKeyAllowlist();
        // Shared by both loops: true means methodKey was found in whichever list was checked.
        boolean listed = false;
        if (allowlist != null) {
            int length = allowlist.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                } else if (allowlist[i] == methodKey) {
                    listed = true;
                    break;
                } else {
                    i++;
                }
            }
            if (!listed) {
                return null;
            }
        } else {
            int[] disallowlist = rateConfig.getMethodInvocationMethodKeyDisallowlist();
            if (disallowlist != null) {
                int length = disallowlist.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (disallowlist[i] == methodKey) {
                        listed = true;
                        break;
                    } else {
                        i++;
                    }
                }
                if (listed) {
                    return null;
                }
            }
        }

        // Example: a limit of 50 with 50 invocations already logged for the entry returns null,
        // and the caller then drops the report.
        if (clientEntry.loggedInvocations < rateConfig.getMaxMethodInvocationsLogged()) {
            return rateConfig;
        }
        return null;
    }


    @Override
    public final void onComplete(Task<T> task) {
        ApiManager apiManager = manager;

        // Reporting stops early when the manager is disabled, the global config is off, no entry
        // exists for the key, or the client is not a BaseGmsClient.
        if (!apiManager.isEnabled()) {
            return;
        }

        // May be null; reporting then goes on with the fixed defaults set further down.
        RootTelemetryConfiguration config = RootTelemetryConfigManager.getInstance().getConfig();
        if (config != null) {
            if (!config.getMethodInvocationTelemetryEnabled()) {
                return;
            }
        }


        ClientEntry<?> entry = apiManager.clients.get(this.apiKey);
        if (entry == null) {
            return;
        }


        Api.Client client = entry.client;
        if (!(client instanceof BaseGmsClient)) {
            return;
        }

        BaseGmsClient<?> apiClient = (BaseGmsClient<?>) client;
        long startTimeMillis = this.startTimeMillis;
        // Starts from the start time alone; the config below then decides whether timing stays on.
        boolean timingEnabled = startTimeMillis > 0L;
        int serviceId = apiClient.getGCoreServiceId();

        int batchPeriodMillis;
        int maxInvocations;
        int version;

        if (config != null) {
            timingEnabled = timingEnabled && config.getMethodTimingTelemetryEnabled();
            boolean hasConnectionInfo = apiClient.hasConnectionInfo();

            batchPeriodMillis = config.getBatchPeriodMillis();
            version = config.getVersion();

            // Per-client limits apply only when connection info exists and the client is not
            // connecting. Otherwise the global batch maximum is used and no allow or deny list is
            // checked.
            if (hasConnectionInfo && !apiClient.isConnecting()) {
                ConnectionTelemetryConfiguration rateConfig = findRateConfig(entry, apiClient, methodKey);
                if (rateConfig == null) {
                    return;
                }

                // Overrides the global timing flag set above, so under a client config the
                // client's own timing flag decides, together with a positive start time.
                timingEnabled = rateConfig.getMethodTimingTelemetryEnabled() && startTimeMillis > 0L;
                // Here the limit is the client's logged-invocation maximum, not the global batch
                // size.
                maxInvocations = rateConfig.getMaxMethodInvocationsLogged();
            } else {
                maxInvocations = config.getMaxMethodInvocationsInBatch();
            }
        } else {
            batchPeriodMillis = 5000;
            version = 0;
            maxInvocations = 100;
        }
        int statusCode = 0;
        // -1 remains the error code for cancellation, for non-API failures and for statuses
        // without a connection result.
        int errorCode = -1;

        // Codes: success gives 0/0, cancellation gives 100/-1, ApiException gives its status and resolution
        // codes, and any other failure gives 101/-1.
        if (task.isSuccessful()) {
            errorCode = 0;
        } else if (task.isCanceled()) {
            statusCode = 100;
            errorCode = -1;
        } else {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                Status status = ((ApiException) exception).getStatus();
                statusCode = status.getStatusCode();
                ConnectionResult resolution = status.getConnectionResult();
                errorCode = resolution == null ? -1 : resolution.getErrorCode();
            } else {
                statusCode = 101;
                errorCode = -1;
            }

        }

        // Values sent when timing is off: end time 0 and latency -1.
        long nowRealtime = 0L;
        int latencyMillis = -1;
        long endTimeMillis = 0L;

        // Timing is recorded only when startTimeMillis > 0 and the config allows it. Example: start
        // 10000, now 10350, elapsed 350 ms.
        if (timingEnabled) {
            endTimeMillis = System.currentTimeMillis();
            nowRealtime = SystemClock.elapsedRealtime();
            latencyMillis = (int) (nowRealtime - startRealtime);
        } else {
            // Without timing, the start time is sent as 0 and the elapsed value stays -1.
            startTimeMillis = 0L;
        }

        // Both null arguments are sent unset; serviceId is the client's service id read earlier.
        MethodInvocation invocation = new MethodInvocation(
                methodKey,
                statusCode,
                errorCode,
                startTimeMillis,
                endTimeMillis,
                null,
                null,
                serviceId,
                latencyMillis
        );


        // The version, batch period and limit travel with the record, so the handler that receives
        // it has them.
        ThrottledReport report = new ThrottledReport(invocation, version,
                batchPeriodMillis,
                maxInvocations);

        Handler handler = apiManager.handler;
        // Posted to the manager's handler instead of being handled here, so the work runs on that
        // handler's looper thread rather than in this listener.
        Message message = handler.obtainMessage(18, report);
        handler.sendMessage(message);




    }

}
