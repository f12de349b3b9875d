/*
 * A ValueAnimator that remembers its target as a View and runs an optional callback just before
 * each start. setTarget casts the object, so targets must be Views.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.view.View;

public class TargetViewAnimator extends ValueAnimator {
    private StartCallback startCallback;
    private View view;

    public TargetViewAnimator() {
    }

    public View getView() {
        return view;
    }

    public void setStartCallback(StartCallback startCallback) {
        this.startCallback = startCallback;
    }

    public void setTarget(Object object) {
        super.setTarget(object);
        view = (View) object;
    }

    public void start() {
        if (startCallback != null) {
            startCallback.onStart();
        }

        super.start();
    }
}
