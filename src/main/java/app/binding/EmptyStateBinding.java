/*
 * Inflates LayoutIds.toolbar and resolves its back button and title text by ViewIds. inflate
 * builds the view detached, adds the root to the parent only when attachToParent is true, and then
 * delegates to bind. bind checks the children in order and throws on the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for the toolbar layout that the screens include (under ViewIds.emptyState): a back
 * button and a title. The root itself is the toolbarLayout.
 */
public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  private EmptyStateBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    // toolbarLayout and rootView are the same LinearLayout instance, exposed under both names.
    this.toolbarLayout = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.toolbar, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so after a failed lookup it still names the
    // missing child. If the back button is found but the title is not, id is ViewIds.titleText.
    int id = ViewIds.backButton;
    ImageView backButton = ViewBindings.findChildViewById(rootView, id);
    if (backButton != null) {
      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText != null) {
        // The cast requires the root to be a LinearLayout.
        return new EmptyStateBinding((LinearLayout) rootView, backButton, titleText);
      }
    }
    // Reached only when one of the two lookups returns null; the message carries that id's
    // resource entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
