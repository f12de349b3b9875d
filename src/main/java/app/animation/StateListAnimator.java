/*
 * Chooses an animator from an ordered list of state-spec and animator pairs and plays it when the
 * target's state changes. addTuple registers pairs and hooks one shared end listener onto each
 * animator. setState picks the first matching pair, cancels what the previous choice left running
 * and starts the new one when the target view is visible. The target is held weakly, and
 * runningAnimator and selectedTuple are reset by the listener, the cancel path and the release
 * path.
 */
package app.animation;

import android.animation.Animator;
import android.util.StateSet;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class StateListAnimator {
    private final ArrayList<Tuple> tuples = new ArrayList<>();

    private Tuple selectedTuple = null;
    /**
     * Weak so the target can be collected; getTarget then yields null and the visibility and
     * cancel checks skip it.
     */
    private WeakReference targetRef;

    private Animator runningAnimator = null;

    private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        public void onAnimationCancel(Animator animator) {
        }

        public void onAnimationEnd(Animator animator) {
            // Compared by identity so a late end from a replaced animator does not clear the newer
            // one.
            if (runningAnimator == animator) {
                runningAnimator = null;
            }

        }

        public void onAnimationRepeat(Animator animator) {
        }

        public void onAnimationStart(Animator animator) {
        }
    };

    static class Tuple {
        final int[] stateSpec;
        final Animator animator;

        private Animator.AnimatorListener listener;

        public Animator.AnimatorListener getListener() {
            return this.listener;
        }

        private Tuple(int[] stateSpec, Animator animator, Animator.AnimatorListener listener) {
            this.stateSpec = stateSpec;
            this.animator = animator;
            this.listener = listener;
        }
    }

    public StateListAnimator(StateAnimatorTarget target) {
        setTarget(target);
    }

    public void addTuple(int[] stateSpec, Animator animator, Animator.AnimatorListener listener) {
        Tuple tuple = new Tuple(stateSpec, animator, listener);
        animator.addListener(this.animatorListener);
        tuples.add(tuple);
    }

    StateAnimatorTarget getTarget() {
        return targetRef == null ? null : (StateAnimatorTarget) targetRef.get();
    }

    public void setState(int[] state) {
        Tuple match = null;
        int count = tuples.size();

        // The first match in insertion order wins, so more specific specs must be added before
        // general ones.
        for (int i = 0; i < count; ++i) {
            Tuple tuple = (Tuple) tuples.get(i);
            if (StateSet.stateSetMatches(tuple.stateSpec, state)) {
                match = tuple;
                break;
            }
        }

        // Reselecting the same pair, including null to null, does nothing, so a repeated state
        // never restarts the animation.
        if (match != selectedTuple) {
            if (selectedTuple != null) {
                cancelRunningAnimator();
            }

            selectedTuple = match;
            View target = (View) getTarget();
            // The selection changes even when the target is gone or not VISIBLE; only the start is
            // skipped. The cast means the target must be a View.
            if (match != null && target != null && target.getVisibility() == View.VISIBLE) {
                startAnimation(match);
            }

        }
    }

    private void startAnimation(Tuple tuple) {
        // The pair's listener is called directly, so it must be non-null for any pair that gets
        // started.
        tuple.getListener().onAnimationStart(tuple.animator);
        runningAnimator = tuple.animator;
        runningAnimator.start();
    }

    private void cancelRunningAnimator() {
        if (runningAnimator != null) {
            StateAnimatorTarget target = getTarget();
            if (target != null) {
                // Cancelled only when the target still reports it as its animator; the field is
                // cleared either way.
                if (target.getAnimator() == runningAnimator) {
                    runningAnimator.cancel();
                }
            }
            runningAnimator = null;
        }
    }

    private void releaseTarget() {
        StateAnimatorTarget target = getTarget();
        int count = tuples.size();

        for (int i = 0; i < count; ++i) {
            Animator animator = tuples.get(i).animator;
            if (target.getAnimator() == animator) {
                animator.cancel();
            }
        }

        targetRef = null;
        selectedTuple = null;
        runningAnimator = null;
    }

    void setTarget(StateAnimatorTarget target) {
        StateAnimatorTarget oldTarget = getTarget();
        if (oldTarget != target) {
            if (oldTarget != null) {
                releaseTarget();
            }
            if (target != null) {
                this.targetRef = new WeakReference(target);
            }
        }
    }
}
