/*
 * Wraps a single-view item layout whose root is the carbon CheckBox itself, exposing that one view
 * both as the root and as checkBox.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import carbon.widget.CheckBox;

public final class CheckBoxItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkBox;

  private CheckBoxItemBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A direct cast, not a findViewById lookup: a root that is not a carbon CheckBox fails here
    // with ClassCastException.
    CheckBox checkBox = (CheckBox) rootView;
    return new CheckBoxItemBinding((CheckBox) rootView, checkBox);
  }
}
