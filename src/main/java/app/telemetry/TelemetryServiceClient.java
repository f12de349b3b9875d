package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.internal.base.zaf;

public final class TelemetryServiceClient extends GmsClient {

  private final TelemetryLoggingOptions options;

  public TelemetryServiceClient(Context context,
      Looper looper,
      ClientSettings clientSettings,
      TelemetryLoggingOptions request,
      ConnectionCallbacks connectedListener,
      OnConnectionFailedListener connectionFailedListener) {
    super(context, looper, 270, clientSettings, connectedListener, connectionFailedListener);
    // Kept for getGetServiceRequestExtraArgs(), which returns this object's bundle on each call.
    this.options = request;
  }

  // Bundle taken from the options.
  @Override
  protected final Bundle getGetServiceRequestExtraArgs() {
    return options.zaa();
  }

  @Override
  protected final String getServiceDescriptor() {
    // Service interface name; the binder lookup in createServiceInterface() uses the same string.
    return "com.google.android.gms.common.internal.service.IClientTelemetryService";
  }

  @Override
  protected final String getStartServiceAction() {
    return "com.google.android.gms.common.telemetry.service.START";
  }

  @Override
  protected final boolean getUseDynamicLookup() {
    return true;
  }

  @Override
  public final Feature[] getApiFeatures() {
    return zaf.zab;
  }

  @Override
  public final int getMinApkVersion() {
    return 203400000;
  }

  // Wraps the binder, reusing a local implementation when there is one.
  @Override
  protected final IInterface createServiceInterface(IBinder iBinder) {
    if (iBinder == null) return null;
    // This descriptor must match getServiceDescriptor(); otherwise a local implementation is never found and every
    // binder gets wrapped.
    IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
    if (iInterface instanceof TelemetryServiceProxy) return (TelemetryServiceProxy)iInterface;
    return new TelemetryServiceProxy(iBinder);
  }
}
