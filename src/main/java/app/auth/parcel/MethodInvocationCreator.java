package app.auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SafeParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is where this object's data stops. Fields are read until the parcel reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long longField4 = 0;
        long longField5 = 0;
        String stringField6 = null;
        String stringField7 = null;
        int intField1 = 0;
        int intField2 = 0;
        int intField3 = 0;
        int intField8 = 0;
        // A field absent from the parcel keeps its default: -1 for field 9, 0 or null for the
        // others.
        int intField9 = -1;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    intField1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    intField2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    intField3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    longField4 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    longField5 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    stringField6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    stringField7 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    intField8 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    intField9 = SafeParcelReader.readInt(parcel, header);
                    break;
                // Unknown field ids are skipped, so extra fields in the parcel do not stop
                // parsing.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field ids 1 to 9 in order.
        return new AuthResult(intField1, intField2, intField3, longField4, longField5, stringField6, stringField7, intField8, intField9);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new AuthResult[size];
    }
}
