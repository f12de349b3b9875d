/*
 * Binds a layout with a LinearLayout root, a nested native ad block and two TextViews. bind finds
 * the ad block and binds it through NativeAdLayoutBinding.bind, then requires the primaryText and
 * secondaryText views, throwing with the first missing id.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import res.LayoutIds;
import res.ViewIds;

public final class TwoLineItemBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final NativeAdLayoutBinding adNativeView;

    public final TextView btnYes;

    public final TextView btnNo;

    /**
     * The parameter names differ from the fields: primaryTextView is stored in btnYes and
     * secondaryTextView in btnNo.
     */
    private TwoLineItemBinding(LinearLayout rootView, NativeAdLayoutBinding headerBinding, TextView primaryTextView, TextView secondaryTextView) {
        this.rootView = rootView;
        this.adNativeView = headerBinding;
        this.btnYes = primaryTextView;
        this.btnNo = secondaryTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TwoLineItemBinding inflate(LayoutInflater inflater, ViewGroup p, boolean attachToParent) {
        // The view is inflated unattached and then added by hand; p must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(LayoutIds.twoLineItem, p, false);
        if (attachToParent)   p.addView(view);
        return bind(view);
    }

    public static TwoLineItemBinding bind(View view) {
        int id;
        id = ViewIds.nativeAd;
        View headerView = ViewBindings.findChildViewById(view, id);
        if (headerView != null) {
            // The nested bind throws on its own if an ad child is missing, so the two text views
            // are checked only after the ad block binds fully.
            NativeAdLayoutBinding headerBinding = NativeAdLayoutBinding.bind(headerView);
            id = ViewIds.primaryText;
            TextView primaryTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (primaryTextView != null) {
                id = ViewIds.secondaryText;
                TextView secondaryTextView = (TextView) ViewBindings.findChildViewById(view, id);
                if (secondaryTextView != null) {
                    return new TwoLineItemBinding((LinearLayout) view, headerBinding, primaryTextView, secondaryTextView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
