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

import app.auth.parcel.AuthResult;

/**
 * Called when a task completes. It sends the outcome, its codes and optional timing to the
 * manager's handler.
 */
public final class CompletionReporter<T> implements OnCompleteListener<T> {
    public final int apiIndex;
    public final ApiKey<?> apiKey;
    public final long intervalMillis;
    public final ApiManager manager;
    public final long startRealtime;

    public CompletionReporter(ApiManager manager, int apiIndex, ApiKey<?> apiKey, long intervalMillis, long startRealtime) {
        this.manager = manager;
        this.apiIndex = apiIndex;
        this.apiKey = apiKey;
        this.intervalMillis = intervalMillis;
        this.startRealtime = startRealtime;
    }

    // Returns the client's config when the code passes its allow or deny list
    // and the entry's count is still below the config's limit.
    public static ConnectionTelemetryConfiguration findRateConfig(ClientEntry<?> clientEntry, BaseGmsClient<?> apiClient, int num) {
        // Null when the client has no connection info.
        ConnectionTelemetryConfiguration rateConfig = apiClient.getTelemetryConfiguration();
        // No client state, or a config with method invocation telemetry off, means no config.
        if (rateConfig == null || !rateConfig.getMethodInvocationTelemetryEnabled()) {
            return null;
        }


        // A non-null allow list is checked alone. The deny list is used only when there is no
        // allow list.
        int[] iArr = rateConfig.getMethodInvocationMethodKeyAllowlist();
        boolean z = false;
        if (iArr != null) {
            int code = iArr.length;
            int i3 = 0;
            while (true) {
                if (i3 >= code) {
                    break;
                } else if (iArr[i3] == num) {
                    z = true;
                    break;
                } else {
                    i3++;
                }
            }
            if (!z) {
                return null;
            }
        } else {
            int[] iArr2 = rateConfig.getMethodInvocationMethodKeyDisallowlist();
            if (iArr2 != null) {
                int code2 = iArr2.length;
                int i4 = 0;
                while (true) {
                    if (i4 >= code2) {
                        break;
                    } else if (iArr2[i4] == num) {
                        z = true;
                        break;
                    } else {
                        i4++;
                    }
                }
                if (z) {
                    return null;
                }
            }
        }

        if (clientEntry.attempts < rateConfig.getMaxMethodInvocationsLogged()) {
            return rateConfig;
        }
        return null;
    }


    @Override
    public final void onComplete(Task<T> taskResult) {
        ApiManager apiManager = manager;

        // Reporting stops early when the manager is disabled, the global config is off, no entry
        // exists for the key, or the client is not a BaseGmsClient.
        if (!apiManager.isEnabled()) {
            return;
        }

        RootTelemetryConfiguration config = RootTelemetryConfigManager.getInstance().getConfig();
        if (config != null) {
            if (!config.getMethodInvocationTelemetryEnabled()) {
                return;
            }
        }


        ApiKey<?> apiKey = this.apiKey;
        ClientEntry<?> entry = (ClientEntry<?>) apiManager.clients.get(apiKey);
        if (entry == null) {
            return;
        }


        Api.Client client = entry.client;
        if (!(client instanceof BaseGmsClient)) {
            return;
        }

        BaseGmsClient<?> apiClient = (BaseGmsClient<?>) client;
        long intervalMillis = this.intervalMillis;
        boolean isServerTiming = intervalMillis > 0L;
        int attempt = apiClient.getGCoreServiceId();

        int timeoutMillis;
        int sampleRate;
        int batchSize;

        if (config != null) {
            isServerTiming = isServerTiming && config.getMethodTimingTelemetryEnabled();
            boolean hasState = apiClient.hasConnectionInfo();

            timeoutMillis = config.getBatchPeriodMillis();
            batchSize = config.getVersion();

            if (hasState && !apiClient.isConnecting()) {
                ConnectionTelemetryConfiguration rateConfig = findRateConfig(entry, apiClient, apiIndex);
                if (rateConfig == null) {
                    return;
                }

                // For this path, the rate config replaces the global timing flag instead of
                // narrowing it.
                isServerTiming = rateConfig.getMethodTimingTelemetryEnabled() && intervalMillis > 0L;
                sampleRate = rateConfig.getMaxMethodInvocationsLogged();
            } else {
                sampleRate = config.getMaxMethodInvocationsInBatch();
            }
        } else {
            // Defaults used when no global config exists.
            timeoutMillis = 5000;
            batchSize = 0;
            sampleRate = 100;
        }
        int statusCode = 0;
        int errorCode = -1;

        boolean z2 = taskResult.isSuccessful();

        // Codes: success gives 0/0, cancellation gives 100/-1, ApiException gives its status and resolution
        // codes, and any other failure gives 101/-1.
        if (z2) {
            errorCode = 0;
        } else if (taskResult.isCanceled()) {
            statusCode = 100;
            errorCode = -1;
        } else {
            Exception exception = taskResult.getException();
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

        long deltaMs = 0L;
        int timeSinceLastErrorMs = -1;
        long lastErrorTime = 0L;

        // Timing is recorded only when intervalMillis > 0 and the config allows it. Example: start
        // 10000, now 10350, elapsed 350 ms.
        if (isServerTiming) {
            lastErrorTime = System.currentTimeMillis();
            deltaMs = SystemClock.elapsedRealtime();
            timeSinceLastErrorMs = (int) (deltaMs - startRealtime);
        } else {
            // Without timing, the interval is sent as 0 and the elapsed value stays -1.
            intervalMillis = 0L;
        }

        AuthResult reportEntry = new AuthResult(
                apiIndex,
                statusCode,
                errorCode,
                intervalMillis,
                lastErrorTime,
                null,
                null,
                attempt,
                timeSinceLastErrorMs
        );


        ThrottledReport finalThrottledReport = new ThrottledReport(reportEntry, batchSize,
                timeoutMillis,
                sampleRate);

        Handler handler = apiManager.handler;
        // Sending message 18 hands the report to the handler's thread. It is not processed here.
        Message message = handler.obtainMessage(18, finalThrottledReport);
        handler.sendMessage(message);




    }

}
