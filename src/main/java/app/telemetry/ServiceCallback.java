package app.telemetry;

import T2.m_2;

import w2.l_2;

import x2.r_2;

/**
 * Remote call that passes the telemetry data to the service and then completes the task with a
 * null result.
 */
public final class ServiceCallback implements l_2 {

  public final r_2 request;

  public ServiceCallback(r_2 request) {
    this.request = request;
  }

  @Override
  public final void accept(Object client, Object completion) {

    // Both casts throw ClassCastException if a different client or completion type is passed in.
    x2.c_2 serviceClient = (TelemetryServiceClient) client;
    m_2 completionSource = (m_2) completion;
    int resultCode = TelemetryClient.resultCode;
    ((z2.a_2) serviceClient.D()).t2(request);

    // Reached only if t2 returns normally.
    completionSource.c(null);
  }
}
