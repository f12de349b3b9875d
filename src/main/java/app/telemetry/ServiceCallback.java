package app.telemetry;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Remote call that passes the telemetry data to the service and then completes the task with a
 * null result.
 */
public final class ServiceCallback implements RemoteCall {

  public final TelemetryData request;

  public ServiceCallback(TelemetryData request) {
    this.request = request;
  }

  @Override
  public final void accept(Object client, Object completion) throws RemoteException {

    // Both casts throw ClassCastException if a different client or completion type is passed in.
    BaseGmsClient serviceClient = (TelemetryServiceClient) client;
    TaskCompletionSource completionSource = (TaskCompletionSource) completion;
    int resultCode = TelemetryClient.resultCode;
    ((TelemetryServiceProxy) serviceClient.getService()).log(request);

    // Reached only if log returns normally.
    completionSource.setResult(null);
  }
}
