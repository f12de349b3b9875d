/*
 * Carries two strings across a Parcel in SafeParcel format, first as field 1 and second as field
 * 2, with NamePairCreator as CREATOR to decode them.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NamePair extends AbstractSafeParcelable {
    public NamePair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    private final String first;
    private final String second;

    public static final Parcelable.Creator<NamePair> CREATOR = new NamePairCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int cv = SafeParcelWriter.beginObjectHeader(parcel);

        // With writeNull set to false, a null string is left out rather than written, and the
        // creator then leaves that string null.
        SafeParcelWriter.writeString(parcel, 1, first, false);
        SafeParcelWriter.writeString(parcel, 2, second, false);

        SafeParcelWriter.finishObjectHeader(parcel, cv);
    }
}
