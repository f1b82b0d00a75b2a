package app.api.client;

// Stand-in for play-services-base's telemetry message (obfuscated there): one method invocation
// with the batch settings it is sent under.

import app.auth.parcel.MethodInvocation;

public final class ThrottledReport {
    public final MethodInvocation invocation;
    public final int version;
    public final long batchPeriodMillis;
    public final int maxInvocationsInBatch;

    public ThrottledReport(MethodInvocation invocation, int version, long batchPeriodMillis, int maxInvocationsInBatch) {
        this.invocation = invocation;
        this.version = version;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxInvocationsInBatch = maxInvocationsInBatch;
    }
}
