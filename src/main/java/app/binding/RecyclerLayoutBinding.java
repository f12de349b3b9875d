/*
 * Binds a list screen with a LinearLayout root holding the emptyIcon image, a progress bar, a
 * RecyclerView, a message text and a footer panel. inflate without a parent delegates to
 * inflateWithParent, which inflates unattached, optionally adds the view to the parent, and passes
 * it to bind. bind requires all five children and otherwise throws naming the first missing one in
 * lookup order.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import res.LayoutIds;
import res.ViewIds;

public final class RecyclerLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * This is a plain Android LinearLayout, unlike the carbon LinearLayout used for the footer in
     * ListLayoutBinding.
     */
    public final LinearLayout footerPanel;

    public final ImageView emptyIconView;

    /**
     * Found under the recyclerList id.
     */
    public final RecyclerView itemList;

    public final ProgressBar progressBar;

    public final TextView messageView;

    private RecyclerLayoutBinding(LinearLayout rootView, ImageView emptyIconView, ProgressBar progressBar, RecyclerView itemList, TextView messageView, LinearLayout footerPanel) {
        this.rootView = rootView;
        this.emptyIconView = emptyIconView;
        this.progressBar = progressBar;
        this.itemList = itemList;
        this.messageView = messageView;
        this.footerPanel = footerPanel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RecyclerLayoutBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static RecyclerLayoutBinding inflateWithParent(LayoutInflater inflater, ViewGroup p, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.recyclerLayout, p, false);
        // p must be non-null whenever attachToParent is true.
        if (attachToParent)   p.addView(view);
        return bind(view);
    }

    public static RecyclerLayoutBinding bind(View view) {
        int id;
        // Lookup order is emptyIcon, progressBar, recyclerList, messageView, footerPanel; the
        // first null stops the chain, so later children are never looked up.
        id = ViewIds.emptyIcon;
        ImageView emptyIconView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (emptyIconView != null) {
            id = ViewIds.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = ViewIds.recyclerList;
                RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (itemList != null) {
                    id = ViewIds.messageView;
                    TextView messageView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (messageView != null) {
                        id = ViewIds.footerPanel;
                        LinearLayout footerPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (footerPanel != null) {
                            // The root cast assumes the inflated layout's top view is a
                            // LinearLayout; getRoot() returns that same object.
                            return new RecyclerLayoutBinding((LinearLayout) view, emptyIconView, progressBar, itemList, messageView, footerPanel);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
