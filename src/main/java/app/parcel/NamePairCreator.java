package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamePairCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop reads only up to row, the end this object's data.
        int row = y2.b_2.B(parcel);
        // A field whose id never appears in the parcel stays null.
        String first = null;
        String second = null;

        // Read fields by id up to the end of the object; unknown ids are skipped.
        while (parcel.dataPosition() < row) {
            int header = y2.b_2.t(parcel);
            switch(y2.b_2.l(header)) {
                // These ids must match the ones NamePair.writeToParcel writes for each field.
                case 2:
                    second = y2.b_2.f(parcel, header);
                    break;
                case 1:
                    first = y2.b_2.f(parcel, header);
                    break;
                default:
                    y2.b_2.A(parcel, header);
            }
        }

        y2.b_2.k(parcel, row);

        return new NamePair(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        // Elements start null; only the array's length comes from size.
        return new NamePair[size];
    }
}
