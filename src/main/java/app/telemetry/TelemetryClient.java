package app.telemetry;

import T2.l_2;

import android.content.Context;

import w2.n_2;

import x2.r_2;
import x2.t_2;
import x2.u_2;

/**
 * Logs telemetry data through the "ClientTelemetry.API" client.
 */
public final class TelemetryClient extends v2.e_2 implements t_2 {

  private static final v2.a_2.g_2 clientSettings;
  private static final v2.a_2.a_3 clientFactory;
  private static final v2.a_2 clientApi;
  public static final int resultCode;
  public TelemetryClient(Context context, u_2 request) {
    super(context, clientApi, request, v2.e_2.a_2.c);
  }

  @Override
  public final l_2 d(r_2 request) {
    n_2.a_2 builder = n_2.a();
    builder.d(G2.d_2.a);
    builder.c(false);
    // Each call wraps the given request in a new callback.
    builder.b(new ServiceCallback(request));
    return f(builder.a());
  }

  static {
    resultCode = 0;
    clientSettings = new v2.a_2.g_2();
    clientFactory = new ClientFactory();
    // clientFactory and clientSettings must already be assigned here, because the API is built
    // from them.
    clientApi = new v2.a_2("ClientTelemetry.API", clientFactory, clientSettings);
  }
}
