/*
 * Builds the service client for the telemetry API. The Api object declared in TelemetryClient uses
 * this builder, and buildClient wraps the options and connection callbacks into a
 * TelemetryServiceClient.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

final class ClientFactory extends Api.AbstractClientBuilder {

  @Override
  public final Api.Client buildClient(Context context,
      Looper looper,
      ClientSettings clientSettingsObj,
      Object settings,
      ConnectionCallbacks connectedListener,
      OnConnectionFailedListener connectionFailedListener) {
    // The settings object must be a TelemetryLoggingOptions; it becomes the options that the
    // service client reads its bundle from.
    TelemetryLoggingOptions request = (TelemetryLoggingOptions)settings;
    // The looper, client settings and both listeners pass through unchanged to the GmsClient
    // constructor.
    return new TelemetryServiceClient(context, looper, clientSettingsObj,
        request, connectedListener, connectionFailedListener);
  }
}
