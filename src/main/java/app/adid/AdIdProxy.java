/*
 * Client-side binder proxy for the advertising id service: each call builds a request parcel with
 * the interface token, sends it with a fixed transaction code through transactAndRead, reads one
 * result from the reply and recycles it. The request parcel is recycled inside transactAndRead, so
 * these methods recycle only the reply.
 */
package app.adid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdIdProxy extends AdIdBinderBase implements AdIdService {

	AdIdProxy (final IBinder binder) {

		super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
	}

	@Override
	public final boolean setLimitedAdTracking (final boolean isAdTrackingLimited) throws RemoteException {

		final Parcel data = createRequestParcel();
		ParcelUtils.writeBoolean(data, isAdTrackingLimited);
		// Transaction code 2 carries the boolean argument. The call returns whatever boolean the
		// service writes back.
		final Parcel reply = transactAndRead(2, data);
		final boolean booleanResult = ParcelUtils.readBoolean(reply);
		reply.recycle();
		return booleanResult;
	}

	@Override
	public final String getId () throws RemoteException {

		final Parcel data = createRequestParcel();
		// Transaction code 1 sends no arguments; the reply holds the id string, which may be null.
		final Parcel reply = transactAndRead(1, data);
		final String id = reply.readString();
		reply.recycle();
		return id;
	}

	@Override
	public final boolean isAdTrackingLimited () throws RemoteException {

		final Parcel data = createRequestParcel();
		// Transaction code 6 sends no arguments and reads back a single boolean.
		final Parcel reply = transactAndRead(6, data);
		final boolean result = ParcelUtils.readBoolean(reply);
		reply.recycle();
		return result;
	}

}
