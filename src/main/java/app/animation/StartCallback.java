package app.animation;

/**
 * Called by TargetViewAnimator each time it starts, before the animation runs.
 */
public interface StartCallback {
    void onStart();
}
