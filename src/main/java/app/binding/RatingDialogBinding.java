/*
 * Inflates LayoutIds.ratingDialog and resolves five children by ViewIds: the close button, the
 * StarRatingBar, the low-rating layout, the feedback box and the submit button. inflate builds the
 * view detached, adds the root only when attachToParent is true, and then calls bind. bind looks
 * the views up in a fixed order inside a labeled block and throws for the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brarano.laban.business.custom.StarRatingBar;
import res.LayoutIds;
import res.ViewIds;

/**
 * Binding for the rating dialog: the stars, a close button, and the feedback section (text box and
 * submit button) that low ratings reveal.
 */
public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeButton;

  /**
   * Typed as the app's StarRatingBar, so the layout must declare that class at this id. Any other
   * view there fails the typed lookup with a ClassCastException.
   */
  @NonNull
  public final StarRatingBar ratingBar;

  /**
   * All five fields are looked up from the root and not from this layout, so the lookups do not
   * depend on how the views are nested.
   */
  @NonNull
  public final LinearLayout lowRatingLayout;

  @NonNull
  public final EditText edtFeedback;

  @NonNull
  public final Button submitButton;

  private RatingDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton,
      @NonNull StarRatingBar ratingBar, @NonNull LinearLayout lowRatingLayout,
      @NonNull EditText edtFeedback, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.ratingBar = ratingBar;
    this.lowRatingLayout = lowRatingLayout;
    this.edtFeedback = edtFeedback;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.ratingDialog, parent, false);
    // parent must be non-null when attachToParent is true, despite its @Nullable mark.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the view just looked for. Falling out of the block is the only way
    // to reach the throw, and the constructor call inside it is the only normal exit.
    missingId: {
      id = ViewIds.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = ViewIds.ratingBar;
      StarRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }
      id = ViewIds.lowRatingLayout;
      LinearLayout lowRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowRatingLayout == null) {
        break missingId;
      }
      id = ViewIds.edtFeedback;
      EditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }
      id = ViewIds.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout.
      return new RatingDialogBinding((LinearLayout) rootView, closeButton, ratingBar,
          lowRatingLayout, edtFeedback, submitButton);
    }
    // For example, if ViewIds.edtFeedback is missing, the first three checks pass and id is
    // ViewIds.edtFeedback. Its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
