/*
 * Binds a layout whose root is itself a carbon ImageView, returned both by getRoot and as the
 * image field, without searching for children.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import carbon.widget.ImageView;

public final class ImageViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ImageViewBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root directly, so passing any view that is not a carbon ImageView throws
    // ClassCastException.
    ImageView image = (ImageView) rootView;
    return new ImageViewBinding((ImageView) rootView, image);
  }
}
