package app.factory;

import com.google.android.gms.tasks.Task;

/**
 * Single factory method; callers pass the search flag that picks which Task they get.
 */
public interface Provider {
    Task get(boolean search);
}
