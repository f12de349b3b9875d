package app.callback;

import com.google.android.gms.tasks.Task;

/**
 * Produces a Task per fetch; a ResultListener is attached through setListener.
 */
public interface DataSource {

    Task fetch(boolean isForceRefresh);

    void setListener(ResultListener listener);
}
