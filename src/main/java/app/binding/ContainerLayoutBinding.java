/*
 * Inflates or wraps the container layout and exposes its root ConstraintLayout plus one required
 * FrameLayout child. inflate delegates to inflateWithParent, which inflates without attaching and
 * then optionally adds the view itself. Both paths end in bind, which looks up the child and
 * throws if it is absent.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.LayoutIds;
import res.ViewIds;

public final class ContainerLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout container;

    private ContainerLayoutBinding(ConstraintLayout rootView, FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ContainerLayoutBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static ContainerLayoutBinding inflateWithParent(LayoutInflater inflater, ViewGroup p, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.containerLayout, p, false);
        // Precondition: when attachToParent is true the parent must be non-null, because addView
        // is called on it directly.
        if (attachToParent)   p.addView(view);
        return bind(view);
    }

    public static ContainerLayoutBinding bind(View view) {
        int id;
        id = ViewIds.overlayFrame;
        // If the layout lacks this id, the lookup returns null and control falls through to the
        // exception below.
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (container != null) {
            return new ContainerLayoutBinding((ConstraintLayout) view, container);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
