package app.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;

import res.LayoutIds;
import res.ViewIds;

/**
 * Binding for the picker layout with a nested native ad binding. Every child is required,
 * including the ad's own children.
 */
public final class PickerLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final NativeAdLayoutBinding headerBinding;

    public final LinearLayout cancelPanel;

    public final LinearLayout confirmPanel;

    public final ConstraintLayout contentRoot;

    public final RelativeLayout footerLayout;

    public final WheelView hourWheel;

    public final RecyclerView itemList;

    public final WheelView minuteWheel;

    public final TextView titleView;

    private PickerLayoutBinding(ConstraintLayout rootView, NativeAdLayoutBinding headerBinding, TextView titleView, LinearLayout cancelPanel, LinearLayout confirmPanel, ConstraintLayout contentRoot, WheelView hourWheel, WheelView minuteWheel, RelativeLayout footerLayout, RecyclerView itemList) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.titleView = titleView;
        this.cancelPanel = cancelPanel;
        this.confirmPanel = confirmPanel;
        this.contentRoot = contentRoot;
        this.hourWheel = hourWheel;
        this.minuteWheel = minuteWheel;
        this.footerLayout = footerLayout;
        this.itemList = itemList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PickerLayoutBinding inflate(LayoutInflater inflater, ViewGroup p, boolean attachToParent) {
        // Inflated unattached so bind() receives the layout root. p must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(LayoutIds.pickerLayout, p, false);
        if (attachToParent)   p.addView(view);
        return bind(view);
    }

    public static PickerLayoutBinding bind(View view) {
        int id;
        // id is set before each lookup so the error below names the first missing view.
        id = ViewIds.nativeAd;
        View headerView = ViewBindings.findChildViewById(view, id);
        if (headerView != null) {
            // No null check is needed here: the nested bind either returns a binding or throws,
            // naming the missing ad child rather than an id from this layout.
            NativeAdLayoutBinding headerBinding = NativeAdLayoutBinding.bind(headerView);
            id = ViewIds.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleView != null) {
                id = ViewIds.cancelPanel;
                LinearLayout cancelPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (cancelPanel != null) {
                    id = ViewIds.confirmPanel;
                    LinearLayout confirmPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (confirmPanel != null) {
                        // contentRoot is the root view itself, so it has no id check and
                        // duplicates rootView.
                        ConstraintLayout contentRoot = (ConstraintLayout) view;
                        id = ViewIds.hourWheel;
                        WheelView hourWheel = (WheelView) ViewBindings.findChildViewById(view, id);
                        if (hourWheel != null) {
                            id = ViewIds.minuteWheel;
                            WheelView minuteWheel = (WheelView) ViewBindings.findChildViewById(view, id);
                            if (minuteWheel != null) {
                                id = ViewIds.footerLayout;
                                RelativeLayout footerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                if (footerLayout != null) {
                                    id = ViewIds.pickerList;
                                    RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (itemList != null) {
                                        return new PickerLayoutBinding((ConstraintLayout) view, headerBinding, titleView, cancelPanel, confirmPanel, contentRoot, hourWheel, minuteWheel, footerLayout, itemList);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a null lookup in this layout. A root that is not a ConstraintLayout
        // throws ClassCastException at contentRoot instead.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
