package app.callback;

import loading.Loadable;

/**
 * Produces a Loadable per fetch; a ResultListener is attached through setListener.
 */
public interface DataSource {

    Loadable fetch(boolean isForceRefresh);

    void setListener(ResultListener listener);
}
