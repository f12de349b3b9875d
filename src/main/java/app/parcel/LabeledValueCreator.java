package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabeledValueCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int row = y2.b_2.B(parcel);

        // A missing id 1 leaves label null.
        String label = null;
        // A missing id 2 leaves value 0, which looks the same as a written zero.
        int value = 0;

        // Read fields by id up to the end of the object; unknown ids are skipped.
        while (parcel.dataPosition() < row) {
            int header = y2.b_2.t(parcel);
            switch(y2.b_2.l(header)) {
                // These ids must match the ones LabeledValue.writeToParcel writes.
                case 2:
                    value = y2.b_2.v(parcel, header);
                    break;
                case 1:
                    label = y2.b_2.f(parcel, header);
                    break;
                default:
                    y2.b_2.A(parcel, header);
            }
        }

        y2.b_2.k(parcel, row);

        return new LabeledValue(label, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LabeledValue[size];
    }
}
