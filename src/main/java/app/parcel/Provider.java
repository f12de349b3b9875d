package app.parcel;

import com.google.android.gms.tasks.Task;

/**
 * The app set id client's single-method interface; ProviderFactory.create returns the served
 * one, AppSetIdClient, whose getAppSetIdInfo is this getService.
 */
public interface Provider {
    Task getService();
}
