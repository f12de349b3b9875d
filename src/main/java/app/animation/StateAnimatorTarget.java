/*
 * Reports an object's current animator, takes in and out animators and maps states to animators.
 */
package app.animation;

import android.animation.Animator;

public interface StateAnimatorTarget {

    Animator getAnimator();
    void setInAnimator(Animator animator);

    void setOutAnimator(Animator animator);

    Animator getAnimatorForState(int state);
}
