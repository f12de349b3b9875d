package app.factory;

import app.task.Loadable;

/**
 * Single factory method; callers pass the search flag that picks which Loadable they get.
 */
public interface Provider {
    Loadable get(boolean search);
}
