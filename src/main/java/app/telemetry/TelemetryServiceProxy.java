package app.telemetry;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;

/**
 * Binder proxy of the telemetry service that TelemetryServiceClient hands out (the served proxy
 * can only be made inside its own package).
 */
final class TelemetryServiceProxy extends zaa {

  TelemetryServiceProxy(IBinder binder) {
    super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
  }

  // One-way call 1 with the data behind its presence flag.
  public final void log(TelemetryData data) throws RemoteException {
    Parcel request = zaa();
    zac.zac(request, data);
    zad(1, request);
  }
}
