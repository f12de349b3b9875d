/*
 * Carries a label string and an int value across a Parcel in SafeParcel format; writeToParcel
 * stores them under field ids 1 and 2, and CREATOR reads those same ids back.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LabeledValue extends AbstractSafeParcelable {
    public LabeledValue(String label, int value) {
        this.label = label;
        this.value = value;
    }

    private final int value;
    private final String label;

    public static final Parcelable.Creator<LabeledValue> CREATOR = new LabeledValueCreator();

    public final int getValue() {
        return this.value;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // cv marks the header so that finishObjectHeader can fill in the object's total length
        // after the fields are written.
        int cv = SafeParcelWriter.beginObjectHeader(parcel);

        // Passing false means a null label writes no field at all, so the creator leaves label
        // null.
        SafeParcelWriter.writeString(parcel, 1, label, false);
        SafeParcelWriter.writeInt(parcel, 2, value);

        SafeParcelWriter.finishObjectHeader(parcel, cv);
    }
}
