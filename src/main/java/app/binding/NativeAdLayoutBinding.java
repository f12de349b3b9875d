/*
 * Binds the views of a native ad: a NativeAdView root holding headline, icon, body, call-to-action
 * button, advertiser, media, store, star rating and price views. It has only bind and no inflate
 * method, so it works on a view that is already inflated. The list, picker and two-line bindings
 * use it this way when they bind their nested ad block. bind checks all nine children in a fixed
 * order and throws naming the first one missing.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import res.ViewIds;

public final class NativeAdLayoutBinding implements ViewBinding {
    /**
     * The root is typed as NativeAdView, so getRoot() returns it without a further cast.
     */
    private final NativeAdView rootView;

    public final TextView advertiserView;

    public final Button callToActionButton;

    public final TextView bodyView;

    public final TextView headlineView;

    public final ImageView iconView;

    /**
     * MediaView comes from the same Google Mobile Ads package as the root; the other children are
     * standard Android widgets.
     */
    public final MediaView mediaView;

    public final TextView priceView;

    public final RatingBar starRatingBar;

    public final TextView storeView;

    /**
     * The parameter order differs from the field order; bind passes arguments in its lookup order,
     * so any reordering here must be matched at the call in bind.
     */
    private NativeAdLayoutBinding(NativeAdView rootView, TextView headlineView, ImageView iconView, TextView bodyView, Button callToActionButton, TextView advertiserView, MediaView mediaView, TextView storeView, RatingBar starRatingBar, TextView priceView) {
        this.rootView = rootView;
        this.advertiserView = advertiserView;
        this.callToActionButton = callToActionButton;
        this.bodyView = bodyView;
        this.headlineView = headlineView;
        this.iconView = iconView;
        this.mediaView = mediaView;
        this.priceView = priceView;
        this.starRatingBar = starRatingBar;
        this.storeView = storeView;
    }

    @Override
    public NativeAdView getRoot() {
        return rootView;
    }

    /**
     * The lookups search below view rather than view itself, so callers pass the nested ad view
     * found by its own id, as the other bindings do; the final cast requires it to be a
     * NativeAdView.
     */
    public static NativeAdLayoutBinding bind(View view) {
        int id;
        id = ViewIds.adHeadline;
        TextView headlineView = (TextView) ViewBindings.findChildViewById(view, id);
        if (headlineView != null) {
            id = ViewIds.adIcon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (iconView != null) {
                id = ViewIds.adBody;
                TextView bodyView = (TextView) ViewBindings.findChildViewById(view, id);
                if (bodyView != null) {
                    id = ViewIds.adCallToAction;
                    // Each cast assumes the layout's view type; a view with this id of another
                    // type throws ClassCastException rather than the missing-view exception.
                    Button callToActionButton = (Button) ViewBindings.findChildViewById(view, id);
                    if (callToActionButton != null) {
                        id = ViewIds.adAdvertiser;
                        TextView advertiserView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (advertiserView != null) {
                            id = ViewIds.adMedia;
                            MediaView mediaView = (MediaView) ViewBindings.findChildViewById(view, id);
                            if (mediaView != null) {
                                id = ViewIds.adStore;
                                TextView storeView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (storeView != null) {
                                    id = ViewIds.adStars;
                                    RatingBar starRatingBar = (RatingBar) ViewBindings.findChildViewById(view, id);
                                    if (starRatingBar != null) {
                                        id = ViewIds.adPrice;
                                        TextView priceView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (priceView != null) {
                                            return new NativeAdLayoutBinding((NativeAdView) view, headlineView, iconView, bodyView, callToActionButton, advertiserView, mediaView, storeView, starRatingBar, priceView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null, and id then holds that child's id; for
        // example, it holds adStore when headline through media were all found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
