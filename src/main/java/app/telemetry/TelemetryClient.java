/*
 * Sends telemetry data through Google Play services. Each log call builds a task API call whose
 * remote step is a ServiceCallback and submits it as a best-effort write. The static block must
 * create the client key and ClientFactory before the Api that bundles them, and every constructor
 * call passes that Api.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.internal.base.zaf;
import com.google.android.gms.tasks.Task;

/**
 * Logs telemetry data through the "ClientTelemetry.API" client.
 */
public final class TelemetryClient extends GoogleApi<TelemetryLoggingOptions> implements TelemetryLoggingClient {

  private static final Api.ClientKey clientSettings;
  private static final Api.AbstractClientBuilder clientFactory;
  private static final Api clientApi;
  public static final int resultCode;
  public TelemetryClient(Context context, TelemetryLoggingOptions request) {
    super(context, clientApi, request, GoogleApi.Settings.DEFAULT_SETTINGS);
  }

  @Override
  public final Task<Void> log(TelemetryData request) {
    TaskApiCall.Builder builder = TaskApiCall.builder();
    builder.setFeatures(zaf.zaa);
    builder.setAutoResolveMissingFeatures(false);
    // ServiceCallback forwards the data to the bound service and completes the returned task with
    // a null result.
    builder.run(new ServiceCallback(request));
    return doBestEffortWrite(builder.build());
  }

  static {
    resultCode = 0;
    clientSettings = new Api.ClientKey();
    clientFactory = new ClientFactory();
    clientApi = new Api("ClientTelemetry.API", clientFactory, clientSettings);
  }
}
