/*
 * Binds a LinearLayout holding an image and a label, found under the root by the ids image and
 * imageLabel. bind returns the binding only when both are present and otherwise throws
 * NullPointerException with the missing view's resource name.
 */
package app.ui.binding;

import res.ViewIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import carbon.widget.ImageView;
import carbon.widget.Label;
import carbon.widget.LinearLayout;

public final class ImageLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Label label;

  private ImageLabelBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull Label label) {
    this.rootView = rootView;
    this.image = image;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageLabelBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // id is reassigned before each lookup, and a null result breaks out of the block past the
    // return, so the code after the block reports whichever id failed first; e.g. a missing image
    // stops the search before the label is looked up.
    missingId: {
      id = ViewIds.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.imageLabel;
      Label label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, so a root of another type throws
      // ClassCastException after both lookups succeed.
      return new ImageLabelBinding((LinearLayout) rootView, image, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
