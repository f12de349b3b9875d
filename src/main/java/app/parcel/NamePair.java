package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamePair extends y2.a_2 {
    public NamePair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    private final String first;
    private final String second;

    /**
     * Android finds this field by name when unparcelling, so it must stay public static CREATOR.
     */
    public static final Parcelable.Creator<NamePair> CREATOR = new NamePairCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int cv = y2.c_2.a(parcel);

        // Ids 1 and 2 must stay in step with the cases in NamePairCreator.
        y2.c_2.t(parcel, 1, first, false);
        y2.c_2.t(parcel, 2, second, false);

        y2.c_2.b(parcel, cv);
    }
}
