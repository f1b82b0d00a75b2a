package app.auth.parcel;

// Stand-in for play-services-base's MethodInvocation (not in the served play-services versions):
// the telemetry record of one API call, written with field ids 1 to 9 and read back by
// MethodInvocationCreator.

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class MethodInvocation extends AbstractSafeParcelable {
    public static final MethodInvocationCreator CREATOR = new MethodInvocationCreator();
    public final int methodKey;
    public final int resultStatusCode;
    public final int connectionResultStatusCode;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final String callingModuleId;
    public final String callingEntryPoint;
    public final int serviceId;
    public final int latencyMillis;

    public MethodInvocation(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis, long endTimeMillis, String callingModuleId, String callingEntryPoint, int serviceId, int latencyMillis) {
        this.methodKey = methodKey;
        this.resultStatusCode = resultStatusCode;
        this.connectionResultStatusCode = connectionResultStatusCode;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.callingModuleId = callingModuleId;
        this.callingEntryPoint = callingEntryPoint;
        this.serviceId = serviceId;
        this.latencyMillis = latencyMillis;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, methodKey);
        SafeParcelWriter.writeInt(parcel, 2, resultStatusCode);
        SafeParcelWriter.writeInt(parcel, 3, connectionResultStatusCode);
        SafeParcelWriter.writeLong(parcel, 4, startTimeMillis);
        SafeParcelWriter.writeLong(parcel, 5, endTimeMillis);
        SafeParcelWriter.writeString(parcel, 6, callingModuleId, false);
        SafeParcelWriter.writeString(parcel, 7, callingEntryPoint, false);
        SafeParcelWriter.writeInt(parcel, 8, serviceId);
        SafeParcelWriter.writeInt(parcel, 9, latencyMillis);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
