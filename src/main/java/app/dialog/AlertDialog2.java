/*
 * Builds a plain Android Dialog from the settings gathered in Builder: the caller's view as
 * content, an optional window background, and a placement chosen by Style. The dialog is
 * constructed in build, so each build makes a new, separate dialog; show and dismiss only pass
 * through to it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog around a caller's view, shown either centred (ALERT) or along the bottom edge
 * (BOTTOM_SHEET), made through its Builder.
 */
public final class AlertDialog2 {

    public enum Style {
        ALERT,
        BOTTOM_SHEET
    }

    private final Dialog dialog;

    private AlertDialog2(Builder builder) {
        dialog = new Dialog(builder.context);
        // Must come before setContentView, since the platform rejects window feature requests once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (builder.view != null) {
            dialog.setContentView(builder.view);
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // A background of 0, the builder's default, keeps the dialog's own window background.
            if (builder.backgroundRes != 0) {
                window.setBackgroundDrawableResource(builder.backgroundRes);
            }
            if (builder.style == Style.BOTTOM_SHEET) {
                window.setGravity(Gravity.BOTTOM);
                // Bottom sheets span the full screen width and take only the height their content
                // needs.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            } else {
                window.setGravity(Gravity.CENTER);
            }
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static final class Builder {
        private final Context context;
        private Style style = Style.ALERT;
        private View view;
        private int backgroundRes;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder style(Style style) {
            this.style = style;
            return this;
        }

        public Builder view(View view) {
            this.view = view;
            return this;
        }

        public Builder background(int backgroundRes) {
            this.backgroundRes = backgroundRes;
            return this;
        }

        public AlertDialog2 build() {
            return new AlertDialog2(this);
        }
    }
}
