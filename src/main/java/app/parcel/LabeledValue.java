package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabeledValue extends y2.a_2 {
    public LabeledValue(String label, int value) {
        this.label = label;
        this.value = value;
    }

    private final int value;
    private final String label;

    /**
     * Android finds this field by name, so keep it public static CREATOR.
     */
    public static final Parcelable.Creator<LabeledValue> CREATOR = new LabeledValueCreator();

    public final int getValue() {
        return this.value;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int cv = y2.c_2.a(parcel);

        y2.c_2.t(parcel, 1, label, false);
        // The int at id 2 is read back by the case 2 of LabeledValueCreator.
        y2.c_2.m(parcel, 2, value);

        y2.c_2.b(parcel, cv);
    }
}
