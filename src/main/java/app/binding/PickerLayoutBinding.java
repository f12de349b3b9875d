/*
 * Binds a picker layout: a ConstraintLayout root with a nested native ad block, a title, cancel
 * and confirm panels, hour and minute WheelViews, a footer and a RecyclerView. Unlike most
 * bindings here, inflate itself takes the parent and attach flag, and there is no overload without
 * a parent. bind checks each required child in a fixed order, delegates the ad block to
 * NativeAdLayoutBinding.bind, and throws naming the first missing child.
 */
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

public final class PickerLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final NativeAdLayoutBinding adNativeView;

    /**
     * btnClose and btnOk are bound as LinearLayout containers, not Button widgets, and are found
     * under the cancelPanel and confirmPanel ids.
     */
    public final LinearLayout btnClose;

    public final LinearLayout btnOk;

    /**
     * contentRoot refers to the same object as the root returned by getRoot().
     */
    public final ConstraintLayout contentRoot;

    public final RelativeLayout footerLayout;

    public final WheelView hourWheel;

    /**
     * Looked up by the pickerList id.
     */
    public final RecyclerView rvListMoreApp;

    public final WheelView minuteWheel;

    public final TextView titleView;

    private PickerLayoutBinding(ConstraintLayout rootView, NativeAdLayoutBinding adNativeView, TextView titleView, LinearLayout btnClose, LinearLayout btnOk, ConstraintLayout contentRoot, WheelView hourWheel, WheelView minuteWheel, RelativeLayout footerLayout, RecyclerView rvListMoreApp) {
        this.rootView = rootView;
        this.adNativeView = adNativeView;
        this.titleView = titleView;
        this.btnClose = btnClose;
        this.btnOk = btnOk;
        this.contentRoot = contentRoot;
        this.hourWheel = hourWheel;
        this.minuteWheel = minuteWheel;
        this.footerLayout = footerLayout;
        this.rvListMoreApp = rvListMoreApp;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PickerLayoutBinding inflate(LayoutInflater inflater, ViewGroup p, boolean attachToParent) {
        // The view is inflated unattached and then added by hand when attachToParent is true; p
        // must be non-null in that case and may be null otherwise.
        View view = inflater.inflate(LayoutIds.pickerLayout, p, false);
        if (attachToParent)   p.addView(view);
        return bind(view);
    }

    public static PickerLayoutBinding bind(View view) {
        int id;
        id = ViewIds.nativeAd;
        View headerView = ViewBindings.findChildViewById(view, id);
        if (headerView != null) {
            // A child missing inside the ad block throws from the nested bind, with the ad child's
            // id, before the title is checked.
            NativeAdLayoutBinding adNativeView = NativeAdLayoutBinding.bind(headerView);
            id = ViewIds.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleView != null) {
                id = ViewIds.cancelPanel;
                LinearLayout btnClose = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (btnClose != null) {
                    id = ViewIds.confirmPanel;
                    LinearLayout btnOk = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (btnOk != null) {
                        // The root is reused without a lookup, so this step has no null case; a
                        // view that is not a ConstraintLayout throws ClassCastException at this
                        // cast.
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
                                    RecyclerView rvListMoreApp = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (rvListMoreApp != null) {
                                        return new PickerLayoutBinding((ConstraintLayout) view, adNativeView, titleView, btnClose, btnOk, contentRoot, hourWheel, minuteWheel, footerLayout, rvListMoreApp);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id tried, which is the missing one; for example, if hourWheel exists
        // but minuteWheel does not, the message names minuteWheel.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
