/*
 * Wraps the carousel layout so callers get its seven child views as typed final fields instead of
 * repeated lookups. inflate builds the view tree from LayoutIds.carousel and hands its root to
 * bind. bind finds each child by id in a fixed order and passes them all to the private
 * constructor. A missing child stops bind at that point and becomes a NullPointerException naming
 * the missing id, so a partly filled binding is never returned. The root must be a
 * ConstraintLayout for the final cast to succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;
import carbon.widget.TextView;

import com.kingfisher.easyviewindicator.AnyViewIndicator;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import res.LayoutIds;
import res.ViewIds;

public final class CarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView caption;

  @NonNull
  public final DiscreteScrollView carousel;

  @NonNull
  public final android.widget.TextView leftLabel;

  @NonNull
  public final android.widget.TextView centerLabel;

  @NonNull
  public final android.widget.TextView rightLabel;

  @NonNull
  public final AnyViewIndicator indicator;

  private CarouselBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView caption, @NonNull DiscreteScrollView carousel,
      @NonNull android.widget.TextView leftLabel, @NonNull android.widget.TextView centerLabel,
      @NonNull android.widget.TextView rightLabel, @NonNull AnyViewIndicator indicator) {
    this.root = rootView;
    this.image = image;
    this.caption = caption;
    this.carousel = carousel;
    this.leftLabel = leftLabel;
    this.centerLabel = centerLabel;
    this.rightLabel = rightLabel;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, while attaching
    // stays under attachToParent; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(LayoutIds.carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.image;
      // findChildViewById is generic, so a view that exists but has another class fails with
      // ClassCastException at this assignment rather than with the missing-view message.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = ViewIds.carousel;
      DiscreteScrollView carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // leftLabel is read from ViewIds.subtitle, not from an id matching its name, so search by
      // that id when editing the layout.
      id = ViewIds.subtitle;
      android.widget.TextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = ViewIds.centerLabel;
      android.widget.TextView centerLabel = ViewBindings.findChildViewById(rootView, id);
      if (centerLabel == null) {
        break missingId;
      }

      id = ViewIds.rightLabel;
      android.widget.TextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      id = ViewIds.indicator;
      AnyViewIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new CarouselBinding((ConstraintLayout) rootView, image, caption, carousel, leftLabel,
          centerLabel, rightLabel, indicator);
    }
    // Example: if the layout lacks the caption view, id still holds ViewIds.caption when the block
    // breaks, so the message ends with that id's resource name and later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
