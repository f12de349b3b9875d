/*
 * Checks that AdIdProxy turns each call into a transaction on the binder it wraps, carrying the
 * interface token that the fake verifies through enforceInterface. The fake binder records each
 * code and answers code 1 with a string id. For every other code it replies with a boolean that is
 * true only for code 6, and for code 2 it also records the boolean argument it received.
 */
package app.adid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PartsAdIdTest {
	private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

	@Test
	public void proxyCallsReachTheBinderWithTheirCodes () throws Exception {
		final List<Integer> codes = new ArrayList<>();
		final List<Boolean> args = new ArrayList<>();
		final Binder service = new Binder() {
			@Override
			protected boolean onTransact (int code, Parcel data, Parcel reply, int flags) {
				data.enforceInterface(DESCRIPTOR);
				codes.add(code);
				reply.writeNoException();
				if (code == 1) {
					reply.writeString("id-1");
				} else {
					if (code == 2) {
						args.add(ParcelUtils.readBoolean(data));
					}
					// This makes isAdTrackingLimited (code 6) read true and setLimitedAdTracking
					// (code 2) read false.
					ParcelUtils.writeBoolean(reply, code == 6);
				}
				return true;
			}
		};
		final AdIdProxy proxy = new AdIdProxy(service);

		assertEquals("id-1", proxy.getId());
		assertTrue(proxy.isAdTrackingLimited());
		assertFalse(proxy.setLimitedAdTracking(false));
		// The codes arrive in call order, one transaction per proxy call, and the single recorded
		// argument is the false passed in.
		assertEquals(List.of(1, 6, 2), codes);
		assertEquals(List.of(false), args);
	}

}
