package app.api.client;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import app.auth.parcel.w0_2;

/**
 * Called when a task completes. It sends the outcome, its codes and optional timing to the
 * manager's handler.
 */
public final class CompletionReporter<T> implements n7.c_2<T> {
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
    public static m6.d_2 findRateConfig(ClientEntry<?> clientEntry, m6.b_2<?> apiClient, int num) {
        m6.d_2 rateConfig = null;
        w0_2 clientState = apiClient.v;
        if (clientState != null) {
            rateConfig = clientState.q;
        }
        // No client state, or a config whose o flag is off, means no config.
        if (rateConfig == null || !rateConfig.o) {
            return null;
        }


        // A non-null q list is an allow list and is checked alone. The s list acts as a deny list
        // only when q is null.
        int[] iArr = rateConfig.q;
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
            int[] iArr2 = rateConfig.s;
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

        if (clientEntry.attempts < rateConfig.r) {
            return rateConfig;
        }
        return null;
    }


    @Override
    public final void c(n7.g_2<T> taskResult) {
        ApiManager apiManager = manager;

        // Reporting stops early when the manager is disabled, the global config is off, no entry
        // exists for the key, or the client is not an m6.b_2.
        if (!apiManager.isEnabled()) {
            return;
        }

        m6.n_2 config = m6.m_2.a().a;
        if (config != null) {
            if (!config.o) {
                return;
            }
        }


        ApiKey<?> apiKey = this.apiKey;
        ClientEntry<?> entry = (ClientEntry<?>) apiManager.clients.get(apiKey);
        if (entry == null) {
            return;
        }


        com.google.android.gms.common.api.a_2.e_2 client = entry.client;
        if (!(client instanceof m6.b_2)) {
            return;
        }

        m6.b_2<?> apiClient = (m6.b_2<?>) client;
        long intervalMillis = this.intervalMillis;
        boolean isServerTiming = intervalMillis > 0L;
        int attempt = apiClient.q;

        int timeoutMillis;
        int sampleRate;
        int batchSize;

        if (config != null) {
            isServerTiming = isServerTiming && config.p;
            boolean hasState = apiClient.v != null;

            timeoutMillis = config.q;
            batchSize = config.n;

            if (hasState && !apiClient.j()) {
                m6.d_2 rateConfig = findRateConfig(entry, apiClient, apiIndex);
                if (rateConfig == null) {
                    return;
                }

                // For this path, the rate config replaces the global timing flag instead of
                // narrowing it.
                isServerTiming = rateConfig.p && intervalMillis > 0L;
                sampleRate = rateConfig.r;
            } else {
                sampleRate = config.r;
            }
        } else {
            // Defaults used when no global config exists.
            timeoutMillis = 5000;
            batchSize = 0;
            sampleRate = 100;
        }
        int statusCode = 0;
        int errorCode = -1;

        boolean z2 = taskResult.o();

        // Codes: success gives 0/0, m() gives 100/-1, ApiException gives its status and resolution
        // codes, and any other failure gives 101/-1.
        if (z2) {
            errorCode = 0;
        } else if (taskResult.m()) {
            statusCode = 100;
            errorCode = -1;
        } else {
            Exception exception = taskResult.j();
            if (exception instanceof ApiException) {
                Status status = ((ApiException) exception).n;
                statusCode = status.o;
                j6.b_2 resolution = status.r;
                errorCode = resolution == null ? -1 : resolution.o;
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

        m6.j_2 reportEntry = new m6.j_2(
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
