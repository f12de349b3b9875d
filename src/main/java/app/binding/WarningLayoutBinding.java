/*
 * Ties the warning layout's views to typed fields. inflate builds the layout from
 * LayoutIds.warningLayout and hands its root to bind, which looks up each required child by its
 * ViewIds id. The toolbar child is wrapped in its own EmptyStateBinding, and the other children
 * are kept as the views found. The binding is built only when every child is found. A missing
 * child stops the lookup at once and raises a NullPointerException naming that id's resource, so
 * callers get either a full binding or an exception, never partly filled fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

/**
 * Binding for the sensor warning / calibration screen: the toolbar include, the accuracy row, the
 * warning text, the calibration animation and the continue button.
 */
public final class WarningLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyStateBinding toolbar;

  @NonNull
  public final LinearLayout accuracyLayout;

  @NonNull
  public final ImageView accuracyIcon;

  @NonNull
  public final TextView accuracyText;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final ImageView calibrationAnimation;

  @NonNull
  public final Button continueButton;

  private WarningLayoutBinding(@NonNull LinearLayout rootView, @NonNull EmptyStateBinding toolbar,
      @NonNull LinearLayout accuracyLayout, @NonNull ImageView accuracyIcon,
      @NonNull TextView accuracyText, @NonNull TextView warningText,
      @NonNull ImageView calibrationAnimation, @NonNull Button continueButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.accuracyLayout = accuracyLayout;
    this.accuracyIcon = accuracyIcon;
    this.accuracyText = accuracyText;
    this.warningText = warningText;
    this.calibrationAnimation = calibrationAnimation;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand afterwards, so root is always the
    // layout's own root view; inflating with attach set would return the parent instead.
    View root = inflater.inflate(LayoutIds.warningLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first view that was not
    // found.
    int id;
    missingId: {
      id = ViewIds.emptyState;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      EmptyStateBinding toolbar = EmptyStateBinding.bind(toolbarView);

      id = ViewIds.accuracyLayout;
      LinearLayout accuracyLayout = ViewBindings.findChildViewById(rootView, id);
      if (accuracyLayout == null) {
        break missingId;
      }

      id = ViewIds.accuracyIcon;
      ImageView accuracyIcon = ViewBindings.findChildViewById(rootView, id);
      if (accuracyIcon == null) {
        break missingId;
      }

      id = ViewIds.accuracyText;
      TextView accuracyText = ViewBindings.findChildViewById(rootView, id);
      if (accuracyText == null) {
        break missingId;
      }

      id = ViewIds.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = ViewIds.calibrationAnimation;
      ImageView calibrationAnimation = ViewBindings.findChildViewById(rootView, id);
      if (calibrationAnimation == null) {
        break missingId;
      }

      id = ViewIds.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type fails this cast with a
      // ClassCastException.
      return new WarningLayoutBinding((LinearLayout) rootView, toolbar, accuracyLayout,
          accuracyIcon, accuracyText, warningText, calibrationAnimation, continueButton);
    }
    // Reached only through a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
