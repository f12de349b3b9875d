/*
 * Bottom-bar entry view that builds itself from XML attributes. The constructor reads a selected
 * flag, an icon resource and a title, inflates an item layout holding an icon and a title label,
 * styles it as selected or not, and adds it as a child. Afterwards select and deselect restyle the
 * same two views. Selected means full opacity and a bold title in the selected colour; unselected
 * means half opacity and a normal title in the unselected colour.
 */
package com.brarano.laban.business.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonBottomBar extends LinearLayout {
    private boolean selected;
    private int iconResId;
    private String title;
    private ImageView iconView;
    private TextView titleView;

    public ButtonBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.title = "";
        Intrinsics.checkNotNullParameter(context, "context");
        this.applyAttributes(context, attrs);
    }

    private final void applyAttributes(Context context, AttributeSet attrs) {
        // Values come only from the given attrs and the theme, because the default style attribute
        // and default style resource are both 0.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, com.brarano.laban.R.styleable.ButtonBottomBar, 0, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        boolean selected = typedArray.getBoolean(com.brarano.laban.R.styleable.ButtonBottomBar_isSelected, false);
        this.selected = selected;
        // A missing icon attribute yields 0, which later skips setImageResource and leaves the
        // image from the inflated layout.
        this.iconResId = typedArray.getResourceId(com.brarano.laban.R.styleable.ButtonBottomBar_icon, 0);
        String title = typedArray.getString(com.brarano.laban.R.styleable.ButtonBottomBar_title);
        // Recycled before the values are used, since each one has already been copied into a local
        // or a field.
        typedArray.recycle();
        // getString returns null when the title attribute is absent, so this check throws; in
        // effect the attribute is required.
        Intrinsics.checkNotNull(title);
        this.title = title;
        View itemView = LayoutInflater.from(context).inflate(com.brarano.laban.R.layout.view_bottom_bar_item, null, false);
        this.iconView = itemView.findViewById(com.brarano.laban.R.id.iconView);
        this.titleView = itemView.findViewById(com.brarano.laban.R.id.textCategory);
        // Styling runs only after both child views are looked up, because select and deselect skip
        // any view that is still null.
        if (selected) {
            this.select();
        }
        else {
            this.deselect();
        }
        if (this.iconResId != 0) {
            ImageView imageView = this.iconView;
            Intrinsics.checkNotNull(imageView);
            imageView.setImageResource(this.iconResId);
        }
        TextView textView = this.titleView;
        Intrinsics.checkNotNull(textView);
        textView.setText(this.title);
        // The view is inflated with no parent, so its params are set here: full width and
        // wrapped height.
        itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        this.addView(itemView);
    }

    public final void select() {
        // Any exception while styling is printed, and the call returns normally.
        try {
            int color = ContextCompat.getColor(this.getContext(), com.brarano.laban.R.color.colorSelected);
            ImageView imageView = this.iconView;
            if (imageView != null) {
                imageView.setAlpha(1.0f);
            }
            TextView textView = this.titleView;
            if (textView != null) {
                textView.setTextColor(color);
                textView.setTypeface(null, Typeface.BOLD);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike select, errors from getColor here are not caught and reach the caller,
     * including the constructor.
     */
    public final void deselect() {
        int color = ContextCompat.getColor(this.getContext(), com.brarano.laban.R.color.colorUnselected);
        ImageView imageView = this.iconView;
        if (imageView != null) {
            imageView.setAlpha(0.5f);
        }
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setTextColor(color);
            textView.setTypeface(null, Typeface.NORMAL);
        }
    }
}
