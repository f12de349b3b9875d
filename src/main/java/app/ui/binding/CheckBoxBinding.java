/*
 * Binds a layout whose root view is itself a carbon CheckBox, so getRoot and the checkBox field
 * return the same object and bind does no child lookup.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import carbon.widget.CheckBox;

public final class CheckBoxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkBox;

  private CheckBoxBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched, so a view of any other type throws ClassCastException
    // here.
    CheckBox checkBox = (CheckBox) rootView;
    return new CheckBoxBinding((CheckBox) rootView, checkBox);
  }
}
