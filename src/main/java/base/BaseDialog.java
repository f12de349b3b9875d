package base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.viewbinding.ViewBinding;

/**
 * A dialog whose content is a view binding: the subclass inflates the binding and sets up its
 * views once the dialog is created.
 */
public abstract class BaseDialog extends Dialog {
    private ViewBinding binding;

    public BaseDialog(Context context) {
        super(context);
    }

    public ViewBinding getBinding() {
        return binding;
    }

    public abstract ViewBinding inflateBinding();

    public abstract void setupViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = inflateBinding();
        setContentView(binding.getRoot());
        setupViews();
    }
}
