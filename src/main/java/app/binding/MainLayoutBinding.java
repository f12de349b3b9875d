/*
 * Binds the main screen layout, whose ConstraintLayout root holds two frame containers, content
 * and header sections, three ButtonBottomBar controls, a progress bar and two divider views. bind
 * looks up each required child in a fixed order, nesting one null check per child, and builds the
 * binding only when every lookup succeeds. Otherwise it throws with the resource name of the first
 * child not found. inflate and inflateWithParent both end in bind, so a binding from either path
 * has passed the same checks.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarano.laban.business.custom.ButtonBottomBar;

import res.LayoutIds;
import res.ViewIds;

public final class MainLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout frameContainer;

    /**
     * contentLayout, headerLayout and bodyLayout share the ConstraintLayout type, but bodyLayout
     * is not looked up by id: it is the root view itself, the same object getRoot() returns.
     */
    public final ConstraintLayout contentLayout;

    public final ConstraintLayout bodyLayout;

    public final ConstraintLayout headerLayout;

    public final ButtonBottomBar leftButtonBar;

    public final ButtonBottomBar middleButtonBar;

    public final ButtonBottomBar rightButtonBar;

    public final ProgressBar loadingIndicator;

    public final FrameLayout overlayFrame;

    /**
     * topDivider and bottomDivider are bound as plain View, so only View methods are available on
     * them without a cast.
     */
    public final View topDivider;

    public final View bottomDivider;

    private MainLayoutBinding(ConstraintLayout rootView, FrameLayout frameContainer, ConstraintLayout contentLayout, ButtonBottomBar leftButtonBar, ButtonBottomBar middleButtonBar, ButtonBottomBar rightButtonBar, FrameLayout overlayFrame, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ProgressBar loadingIndicator, View topDivider, View bottomDivider) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.contentLayout = contentLayout;
        this.leftButtonBar = leftButtonBar;
        this.middleButtonBar = middleButtonBar;
        this.rightButtonBar = rightButtonBar;
        this.overlayFrame = overlayFrame;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.loadingIndicator = loadingIndicator;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MainLayoutBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static MainLayoutBinding inflateWithParent(LayoutInflater inflater, ViewGroup p, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.mainLayout, p, false);
        // Precondition: the parent must be non-null when attachToParent is true, since the view is
        // added after inflation rather than by the inflater.
        if (attachToParent)   p.addView(view);
        return bind(view);
    }

    public static MainLayoutBinding bind(View view) {
        int id;
        // The order of these lookups decides which id is reported: if both leftButtonBar and
        // overlayFrame are absent, leftButtonBar is checked first, so its resource name appears in
        // the message.
        id = ViewIds.frameContainer;
        FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameContainer != null) {
            id = ViewIds.contentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (contentLayout != null) {
                id = ViewIds.leftButtonBar;
                ButtonBottomBar leftButtonBar = (ButtonBottomBar) ViewBindings.findChildViewById(view, id);
                if (leftButtonBar != null) {
                    id = ViewIds.middleButtonBar;
                    ButtonBottomBar middleButtonBar = (ButtonBottomBar) ViewBindings.findChildViewById(view, id);
                    if (middleButtonBar != null) {
                        id = ViewIds.rightButtonBar;
                        ButtonBottomBar rightButtonBar = (ButtonBottomBar) ViewBindings.findChildViewById(view, id);
                        if (rightButtonBar != null) {
                            id = ViewIds.overlayFrame;
                            FrameLayout overlayFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (overlayFrame != null) {
                                id = ViewIds.headerLayout;
                                ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (headerLayout != null) {
                                    // This step has no lookup and no null check because the root
                                    // is reused; the cast throws ClassCastException if the passed
                                    // view is not a ConstraintLayout.
                                    ConstraintLayout bodyLayout = (ConstraintLayout) view;
                                    // id must be set before each lookup because the shared failure
                                    // path reads it; skipping an assignment would make the message
                                    // name the previous child.
                                    id = ViewIds.progressBar;
                                    ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                    if (loadingIndicator != null) {
                                        id = ViewIds.topDivider;
                                        View topDivider = ViewBindings.findChildViewById(view, id);
                                        if (topDivider != null) {
                                            id = ViewIds.bottomDivider;
                                            View bottomDivider = ViewBindings.findChildViewById(view, id);
                                            if (bottomDivider != null) {
                                                return new MainLayoutBinding((ConstraintLayout) view, frameContainer, contentLayout, leftButtonBar, middleButtonBar, rightButtonBar, overlayFrame, headerLayout, bodyLayout, loadingIndicator, topDivider, bottomDivider);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the id of the first missing child to its full resource name for the exception
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
