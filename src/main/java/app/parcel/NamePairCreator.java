/*
 * Decodes a NamePair from a Parcel. It takes the end position from the object header and reads
 * fields in any order until that end. Field 1 fills first, field 2 fills second, and other ids are
 * skipped.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NamePairCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position stops the loop and is checked again once the loop finishes.
        int row = SafeParcelReader.validateObjectHeader(parcel);
        // Both strings stay null unless their field appears, for example when writeToParcel was
        // given a null.
        String first = null;
        String second = null;

        // Read fields by id up to the end of the object; unknown ids are skipped.
        while (parcel.dataPosition() < row) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
                case 2:
                    second = SafeParcelReader.createString(parcel, header);
                    break;
                case 1:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Fails if the fields did not end exactly at the declared object length.
        SafeParcelReader.ensureAtEnd(parcel, row);

        return new NamePair(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new NamePair[size];
    }
}
