package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import w2.k_2;

import x2.g_2;
import x2.u_2;

public final class TelemetryServiceClient extends g_2 {

  private final u_2 options;

  public TelemetryServiceClient(Context context,
      Looper looper,
      x2.d_2 clientSettings,
      u_2 request,
      w2.d_2 connectedListener,
      k_2 connectionFailedListener) {
    super(context, looper, 270, clientSettings, connectedListener, connectionFailedListener);
    // Kept for A(), which returns this object's bundle on each call.
    this.options = request;
  }

  // Bundle taken from the options.
  @Override
  protected final Bundle A() {
    return options.b();
  }

  @Override
  protected final String E() {
    // Service interface name; the binder lookup in s() uses the same string.
    return "com.google.android.gms.common.internal.service.IClientTelemetryService";
  }

  @Override
  protected final String F() {
    return "com.google.android.gms.common.telemetry.service.START";
  }

  @Override
  protected final boolean I() {
    return true;
  }

  @Override
  public final u2.d_2[] v() {
    return G2.d_2.b;
  }

  @Override
  public final int k() {
    return 203400000;
  }

  // Wraps the binder, reusing a local implementation when there is one.
  @Override
  protected final IInterface s(IBinder iBinder) {
    if (iBinder == null) return null;
    // This descriptor must match E(); otherwise a local implementation is never found and every
    // binder gets wrapped.
    IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
    if (iInterface instanceof z2.a_2) return (z2.a_2)iInterface;
    return new z2.a_2(iBinder);
  }
}
