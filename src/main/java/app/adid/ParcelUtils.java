package app.adid;

import android.os.Parcel;

/**
 * Booleans as the binder protocol carries them: one int, 1 for true and 0 for false.
 */
public final class ParcelUtils {

	private ParcelUtils () {
	}

	public static void writeBoolean (final Parcel parcel, final boolean value) {

		parcel.writeInt(value ? 1 : 0);
	}

	public static boolean readBoolean (final Parcel parcel) {

		return parcel.readInt() != 0;
	}

}
