package com.brarano.laban.business.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Star bar of the rating dialog: setStar sets the shown rating, and the listener hears each change.
 */
public final class StarRatingBar extends RatingBar {

    public interface OnRatingChangeListener {
        void onRatingChange(float rating);
    }

    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setStar(float rating) {
        setRating(rating);
    }

    public final void setOnRatingChangeListener(OnRatingChangeListener listener) {
        setOnRatingBarChangeListener((bar, rating, fromUser) -> listener.onRatingChange(rating));
    }
}
