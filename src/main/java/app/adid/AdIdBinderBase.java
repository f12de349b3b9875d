package app.adid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Shared binder plumbing: wraps the IBinder and builds request parcels headed by the interface
 * token.
 */
public abstract class AdIdBinderBase implements IInterface {

	private final IBinder binder;

	private final String descriptor;

	// The descriptor argument is ignored; the advertising id service token is always used.
	protected AdIdBinderBase (final IBinder binder, final String descriptor) {

		this.binder = binder;
		this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
	}

	@Override
	public final IBinder asBinder () {

		return binder;
	}

	/**
	 * Always recycles data; on success the caller owns the reply and must recycle it, and on a
	 * runtime or remote error it is recycled here.
	 */
	protected final Parcel transactAndRead (final int code,
											final Parcel data) throws RemoteException {

		final Parcel reply = Parcel.obtain();
		try {

			binder.transact(code, data, reply, 0);
			reply.readException();
		} catch (final RuntimeException | RemoteException e) {

			reply.recycle();
			throw e;
		} finally {

			data.recycle();
		}
		return reply;
	}

	protected final Parcel createRequestParcel () {

		final Parcel data = Parcel.obtain();
		data.writeInterfaceToken(descriptor);
		return data;
	}

}
