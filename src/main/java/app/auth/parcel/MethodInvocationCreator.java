/*
 * Rebuilds a MethodInvocation from a Parcel written in the safe-parcel layout. It reads the object
 * header to find where the data ends, then reads one field header and value at a time until that
 * point. Each header's id picks the local variable to fill, and fields that are missing keep their
 * defaults. After checking the end position, the nine values go to the constructor. newArray lets
 * Parcel build typed arrays of the same class.
 */
package app.auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MethodInvocationCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is where this object's data stops. Fields are read until the parcel reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long startTimeMillis = 0;
        long endTimeMillis = 0;
        String callingModuleId = null;
        String callingEntryPoint = null;
        int methodKey = 0;
        int resultStatusCode = 0;
        int connectionResultStatusCode = 0;
        int serviceId = 0;
        // A field absent from the parcel keeps its default: -1 for field 9, 0 or null for the
        // others.
        int latencyMillis = -1;
        while (parcel.dataPosition() < end) {
            // Each header packs the field id with size information, which the read helpers use to
            // consume exactly that field.
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    methodKey = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    resultStatusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    connectionResultStatusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    // Fields 4 and 5 are read as longs and 6 and 7 as strings; each helper must
                    // match the type that was written.
                    startTimeMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    endTimeMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    callingModuleId = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    callingEntryPoint = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    serviceId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    latencyMillis = SafeParcelReader.readInt(parcel, header);
                    break;
                // Unknown field ids are skipped, so extra fields in the parcel do not stop
                // parsing.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end, so a field that overran the object's bounds
        // fails here instead of yielding a value.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field ids 1 to 9 in order.
        return new MethodInvocation(methodKey, resultStatusCode, connectionResultStatusCode, startTimeMillis, endTimeMillis, callingModuleId, callingEntryPoint, serviceId, latencyMillis);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns an array of the given size with every element null.
        return new MethodInvocation[size];
    }
}
