package app.telemetry;

import android.content.Context;
import android.os.Looper;

import w2.k_2;

import x2.u_2;

final class ClientFactory extends v2.a_2.a_3 {

  @Override
  public final v2.a_2.f_2 b(Context context,
      Looper looper,
      x2.d_2 clientSettingsObj,
      Object settings,
      w2.d_2 connectedListener,
      k_2 connectionFailedListener) {
    // The settings object must be a u_2; it becomes the options that the service client reads its
    // bundle from.
    u_2 request = (u_2)settings;
    return new TelemetryServiceClient(context, looper, clientSettingsObj,
        request, connectedListener, connectionFailedListener);
  }
}
