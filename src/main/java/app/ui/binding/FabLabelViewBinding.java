/*
 * Binds a LinearLayout row made of a floating action button and a label, looked up by id under the
 * root. A missing child makes bind throw NullPointerException carrying that child's resource name;
 * otherwise it returns the three views.
 */
package app.ui.binding;

import res.ViewIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import carbon.widget.FloatingActionButton;
import carbon.widget.Label;
import carbon.widget.LinearLayout;

public final class FabLabelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Label label;

  private FabLabelViewBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull Label label) {
    this.rootView = rootView;
    this.fab = fab;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabLabelViewBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Breaking out of this labeled block skips the return, so reaching the code after it means a
    // lookup failed; id was assigned just before that lookup, so the message names the right view,
    // e.g. the fab id when fab is absent.
    missingId: {
      id = ViewIds.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = ViewIds.label;
      Label label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // Reached only with both children present; the root itself must also be a LinearLayout or
      // the cast throws.
      return new FabLabelViewBinding((LinearLayout) rootView, fab, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
