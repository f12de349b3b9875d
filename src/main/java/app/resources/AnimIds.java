/*
 * Gathers the four slide animation resources used for enter, exit and back-stack pop transitions.
 */
package app.resources;

import com.brarano.laban.R;

/** The fragment transition animations, read from R. */
public final class AnimIds {
    private AnimIds() {}

    public static final int ENTER = R.anim.slide_enter;
    public static final int EXIT = R.anim.slide_exit;
    public static final int POP_ENTER = R.anim.slide_pop_enter;
    public static final int POP_EXIT = R.anim.slide_pop_exit;
}
