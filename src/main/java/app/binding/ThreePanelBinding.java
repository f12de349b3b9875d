/*
 * Binds a layout with a LinearLayout root, one icon and three LinearLayout panels. inflate
 * requires the parent and attach flag, inflates unattached, optionally adds the view, and hands it
 * to bind. bind finds the four children in order and throws naming the first missing one.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import res.LayoutIds;
import res.ViewIds;

public final class ThreePanelBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout firstPanel;

    public final ImageView iconView;

    public final LinearLayout secondPanel;

    public final LinearLayout thirdPanel;

    /**
     * Parameters follow lookup order with the icon first, while the fields list the panels first.
     */
    private ThreePanelBinding(LinearLayout rootView, ImageView iconView, LinearLayout firstPanel, LinearLayout secondPanel, LinearLayout thirdPanel) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ThreePanelBinding inflate(LayoutInflater inflater, ViewGroup p, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.threePanel, p, false);
        // p must be non-null when attachToParent is true.
        if (attachToParent)   p.addView(view);
        return bind(view);
    }

    public static ThreePanelBinding bind(View view) {
        int id;
        // If the icon is missing, no panel is looked up and the exception names the icon id.
        id = ViewIds.iconView;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (iconView != null) {
            id = ViewIds.firstPanel;
            LinearLayout firstPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (firstPanel != null) {
                id = ViewIds.secondPanel;
                LinearLayout secondPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (secondPanel != null) {
                    id = ViewIds.thirdPanel;
                    LinearLayout thirdPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (thirdPanel != null) {
                        return new ThreePanelBinding((LinearLayout) view, iconView, firstPanel, secondPanel, thirdPanel);
                    }
                }
            }
        }
        // ListLayoutBinding also requires the ViewIds.iconView id, so a missing icon reports the
        // same resource name in both bindings.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
