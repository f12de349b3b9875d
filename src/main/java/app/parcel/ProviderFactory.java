/*
 * Builds the app set id client by wrapping the given Context in a new zzr on each call.
 */
package app.parcel;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.internal.appset.zzr;

public abstract class ProviderFactory {
    public static AppSetIdClient create(Context context) {
        return new zzr(context);
    }
}
