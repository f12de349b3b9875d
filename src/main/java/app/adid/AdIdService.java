/*
 * Binder interface for reading the advertising id and reading or setting its limited-tracking
 * flag.
 */
package app.adid;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdIdService extends IInterface {

	boolean setLimitedAdTracking (final boolean isAdTrackingLimited) throws RemoteException;

	String getId () throws RemoteException;

	boolean isAdTrackingLimited () throws RemoteException;

}
