/*
 * Binds the list layout: a LinearLayout root holding a nested native ad block, an icon, a
 * RecyclerView, a label and a footer panel. bind checks the children one at a time in a fixed
 * order and builds the binding only when all five are found. The nested ad block is handed to
 * NativeAdLayoutBinding.bind, which applies its own checks, and inflate and inflateWithParent both
 * funnel into bind.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import res.LayoutIds;
import res.ViewIds;

public final class ListLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final NativeAdLayoutBinding adNativeView;

    public final carbon.widget.LinearLayout footerPanel;

    public final ImageView iconView;

    public final RecyclerView itemList;

    public final TextView labelView;

    private ListLayoutBinding(LinearLayout rootView, NativeAdLayoutBinding adNativeView, ImageView iconView, RecyclerView itemList, TextView labelView, carbon.widget.LinearLayout footerPanel) {
        this.rootView = rootView;
        this.adNativeView = adNativeView;
        this.iconView = iconView;
        this.itemList = itemList;
        this.labelView = labelView;
        this.footerPanel = footerPanel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ListLayoutBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static ListLayoutBinding inflateWithParent(LayoutInflater inflater, ViewGroup p, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.listLayout, p, false);
        // The view is inflated with attachToParent false and added here instead, so the view
        // passed to bind is always the inflated layout itself; p must be non-null when
        // attachToParent is true.
        if (attachToParent)   p.addView(view);
        return bind(view);
    }

    public static ListLayoutBinding bind(View view) {
        // id is reassigned before each lookup, so on failure it still holds the id that was
        // missing; for example, if itemList is absent, the message names the itemList resource.
        int id;
        id = ViewIds.nativeAd;
        View headerView = ViewBindings.findChildViewById(view, id);
        if (headerView != null) {
            // A missing child inside the ad block throws from NativeAdLayoutBinding.bind rather
            // than reaching the exception at the end of this method.
            NativeAdLayoutBinding adNativeView = NativeAdLayoutBinding.bind(headerView);
            id = ViewIds.iconView;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (iconView != null) {
                id = ViewIds.itemList;
                RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (itemList != null) {
                    id = ViewIds.labelView;
                    TextView labelView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (labelView != null) {
                        id = ViewIds.listFooterPanel;
                        carbon.widget.LinearLayout footerPanel = (carbon.widget.LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (footerPanel != null) {
                            return new ListLayoutBinding((LinearLayout) view, adNativeView, iconView, itemList, labelView, footerPanel);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
