/*
 * Inflates LayoutIds.productList and resolves the close button, the product grid and the loading
 * view by ViewIds, failing on the first one absent. Unlike the other bindings, its inflate takes
 * only an inflater and builds the view with no parent. The caller attaches the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.LayoutIds;
import res.ViewIds;

/** Binding for the product list: a close button, the product grid and its loading view. */
public final class ProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final ProgressBar loadingView;

  private ProductListBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton,
      @NonNull RecyclerView productList, @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.productList = productList;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into LayoutParams, so
    // whoever adds the root decides its size.
    return bind(inflater.inflate(LayoutIds.productList, null, false));
  }

  @NonNull
  public static ProductListBinding bind(@NonNull View rootView) {
    // Nested checks: each lookup runs only when the previous one found its view. id is updated
    // before each lookup, so the throw below names the first missing view.
    int id = ViewIds.closeButton;
    TextView closeButton = ViewBindings.findChildViewById(rootView, id);
    if (closeButton != null) {
      id = ViewIds.productList;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList != null) {
        id = ViewIds.loadingView;
        ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
        if (loadingView != null) {
          // The cast requires the root to be a LinearLayout. The close button is looked up as a
          // TextView, so any TextView subclass fits there.
          return new ProductListBinding((LinearLayout) rootView, closeButton, productList,
              loadingView);
        }
      }
    }
    // Reached only when a lookup returns null. For example, with the close button and grid found
    // but no loading view, id is ViewIds.loadingView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
