/*
 * Rebuilds a LabeledValue from a Parcel written by LabeledValue.writeToParcel. It reads the object
 * header, loops over the fields by id until the object ends, and builds the result from whatever
 * fields it found.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LabeledValueCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // row is the position where this object ends, and it bounds both the loop and the final
        // check.
        int row = SafeParcelReader.validateObjectHeader(parcel);

        // These defaults stand when a field is absent: no field 1 gives a null label, and no field
        // 2 gives value 0.
        String label = null;
        int value = 0;

        // Read fields by id up to the end of the object; unknown ids are skipped.
        while (parcel.dataPosition() < row) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 2:
                    value = SafeParcelReader.readInt(parcel, header);
                    break;
                case 1:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws if reading stopped anywhere other than row, so a bad length is rejected rather
        // than misaligning the parcel.
        SafeParcelReader.ensureAtEnd(parcel, row);

        return new LabeledValue(label, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LabeledValue[size];
    }
}
