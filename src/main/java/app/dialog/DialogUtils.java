/*
 * Static helpers that build and show the app's dialogs: a sensor warning, an exit prompt with a
 * native ad, a star rating prompt, an update notice and a generic two-button alert. The warning
 * goes through showDialogWithDefaults, which fills masked arguments with defaults and then calls
 * showDialog. Most helpers catch any exception and print its stack trace, so a failure to build or
 * show a dialog fails silently; showUpdateDialog has no such guard.
 */
package app.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import state.RatingState;

import com.brarano.laban.dao.model.FeedBackModel;

import java.util.Objects;

import theme.Themes;

import app.ads.AdManager;

import com.google.android.play.core.review.ReviewManager;

import app.dialog.AlertDialog2;

import prefs.AppPrefs;

import androidx.core.content.ContextCompat;

import app.binding.NativeAdLayoutBinding;
import app.binding.TwoLineItemBinding;
import app.binding.RatingDialogBinding;

import app.analytics.Analytics;
import util.AppLauncher;

import app.storage.StorageManager;

public abstract class DialogUtils {


    /**
     * Logs the event before the dialog is built, so it is recorded even if showing fails. onClick
     * runs on the positive button. The mask clears onClickCancel, so the negative button only
     * dismisses.
     */
    public static void showWarningDialog(final Context context, final Function0<Unit> onClick) {

        Analytics.logEvent(context, "WarningStatusSensor");

        // mask 208: icon, onClickCancel and onDismiss take their defaults
        showDialogWithDefaults(
                context,

                "Cảnh báo", "Cảm biến là bàn trên điện thoại đang hoạt động không chính xác" +
                        "\n\n" +
                        "Vui lòng hiệu chỉnh la bàn để có thể sử dụng la bàn chính xác nhất !",

                "Xem hiệu chỉnh",
                "Đóng",

                0,
                onClick,
                null,
                null,
                208,
                null
        );
    }

    /**
     * Pressing yes closes the dialog, finishes the activity and ends the process, while pressing
     * no only closes the dialog. The native ad loads asynchronously and may fill in after the
     * dialog is already on screen.
     */
    public static void showAdDialog(final Activity context) {
        try {
            final Dialog dialog = new Dialog(context, Themes.DIALOG_THEME);
            final TwoLineItemBinding bd = TwoLineItemBinding.inflate(LayoutInflater.from(context), null, false);

            dialog.setContentView(bd.getRoot());

            bd.btnYes.setOnClickListener(v -> {
                dialog.dismiss();
                context.finish();
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            });

            bd.btnNo.setOnClickListener(v -> dialog.dismiss());

            AdManager adManager = AdManager.Companion.getInstance();

            // When no ad arrives, the ad view's visibility is left unchanged. The lambda returns
            // Unit.INSTANCE because the Kotlin function type needs a value.
            adManager.loadNativeAd(native_ -> {

                try {
                    if (native_ != null) {
                        NativeAdLayoutBinding adNativeView = bd.adNativeView;
                        adManager.populateNativeAd(native_, adNativeView);
                        bd.adNativeView.getRoot().setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            });

            Window window = dialog.getWindow();
            // If the dialog has no window, requireNonNull throws a NullPointerException. The outer
            // catch then logs it, and the dialog is never shown.
            Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)));
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void showRateDialog(final Activity context, ReviewManager reviewManager) {
        try {

            // The feedback section starts hidden, and the bar starts at 5 stars. It is revealed
            // only when a rating below 4 is chosen.
            RatingDialogBinding alertLayout = RatingDialogBinding.inflate(LayoutInflater.from(context), null, false);

            AlertDialog2 dialog = new AlertDialog2.Builder(context)
                    .style(AlertDialog2.Style.ALERT)
                    .view(alertLayout.getRoot())
                    .background(android.R.color.transparent)
                    .build();


            alertLayout.lowRatingLayout.setVisibility(View.GONE);


            alertLayout.closeButton.setOnClickListener(view -> dialog.dismiss());

            alertLayout.ratingBar.setStar(5f);

            RatingState ratingState = new RatingState();

            // Each change records the rating and sets IS_RATE_APP, whatever the value. For
            // example, 3.5 reveals the feedback section and keeps the dialog open, while 4.0 opens
            // the store review flow and dismisses at once.
            alertLayout.ratingBar.setOnRatingChangeListener(rating -> {
                ratingState.rating = rating;
                if (rating < 4) {
                    alertLayout.lowRatingLayout.setVisibility(View.VISIBLE);
                } else {
                    AppLauncher.rateApp(context, reviewManager);
                    dialog.dismiss();
                }

                AppPrefs.Companion.getInstance().put(AppPrefs.Key.IS_RATE_APP, true);
            });

            // Submit stays disabled and dimmed to half opacity until the feedback text is
            // non-empty. The watcher below toggles it on every edit.
            alertLayout.submitButton.setEnabled(false);
            alertLayout.submitButton.setAlpha(0.5f);

            TextView edtFeedback = alertLayout.edtFeedback;
            edtFeedback.addTextChangedListener(
                    new TextWatcher() {
                        @Override
                        public void afterTextChanged(Editable editable) {

                            if (Objects.requireNonNull(editable).length() == 0) {
                                alertLayout.submitButton.setEnabled(false);
                                alertLayout.submitButton.setAlpha(0.5f);
                            } else {
                                alertLayout.submitButton.setEnabled(true);
                                alertLayout.submitButton.setAlpha(1f);
                            }
                        }

                        @Override
                        public void beforeTextChanged(
                                CharSequence charSequence, int i, int i2, int i3) {
                        }

                        @Override
                        public void onTextChanged(
                                CharSequence charSequence, int i, int i2, int i3) {
                        }
                    });

            // The event name uses the rating truncated to an int, so 3.5 gives "btn_RateApp_3".
            // Ratings below 4 upload the feedback text with the truncated rating and the user's
            // email, and higher ratings go to the store review flow. The dialog closes either way.
            alertLayout.submitButton.setOnClickListener(view -> {
                Analytics.logEvent(context, "btn_RateApp_" + (int) ratingState.rating);
                if (ratingState.rating < 4) {
                    StorageManager.Companion.getInstance().uploadFeedback(context, new FeedBackModel((int) ratingState.rating, alertLayout.edtFeedback.getText().toString(), AppLauncher.getUserEmail()));
                } else {
                    AppLauncher.rateApp(context, reviewManager);
                }

                dialog.dismiss();
            });

            dialog.show();
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * The dialog cannot be cancelled by back or outside touch, so one of the two buttons must be
     * used. The context builds the dialog, while the activity supplies the package name for the
     * store page.
     */
    public static void showUpdateDialog(final Activity activity, final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Thông báo");
        builder.setMessage("Ứng dụng đã có bản cập nhật mới\n" +
                "vui lòng cập nhật ứng dụng để có thể trải nghiệm tốt nhất !");
        builder.setCancelable(false);

        builder.setPositiveButton("Cập nhật", (dialog_, which) -> {

            AppLauncher.openStore(activity, activity.getPackageName());
            dialog_.dismiss();
        });

        builder.setNegativeButton("Để sau", (dialog_, which) -> dialog_.dismiss());
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The dialog is cancelable. An icon of 0 means no icon is set, and null callbacks are skipped.
     * Each button runs its callback before dismissing, and onDismiss runs on every dismissal,
     * including after a button press.
     */
    public static void showDialog(final Context context,
                                  String title,
                                  String content,
                                  String contentBtnOk,
                                  String contentBtnCancel,
                                  int icon,
                                  Function0<Unit> onClick_Ok,
                                  Function0<Unit> onClickCancel,
                                  Function0<Unit> onDismiss) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setTitle(title);
            builder.setMessage(content);
            builder.setCancelable(true);
            if (icon != 0)
                builder.setIcon(icon);

            builder.setPositiveButton(contentBtnOk, (dialogInterface, i) -> {
                if (onClick_Ok != null) onClick_Ok.invoke();
                dialogInterface.dismiss();
            });

            builder.setNegativeButton(contentBtnCancel, (dialogInterface, i) -> {
                if (onClickCancel != null) {
                    onClickCancel.invoke();
                }
                dialogInterface.dismiss();
            });

            builder.setOnDismissListener(dialogInterface -> {
                if (onDismiss != null) onDismiss.invoke();
            });

            final AlertDialog dialog = builder.create();
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Each bit set in defaultsMask replaces the matching argument, in order, with its default value.
    public static void showDialogWithDefaults(final Context context,
                                              String title,
                                              String content,
                                              String contentBtnOk,
                                              String contentBtnCancel,
                                              int icon,
                                              Function0<Unit> onClick_Ok,
                                              Function0<Unit> onClickCancel,
                                              Function0<Unit> onDismiss,
                                              int defaultsMask,
                                              Object marker) {
        // Bit layout: 1 title, 2 content, 4 ok text, 8 cancel text, 0x10 icon, 0x20 ok callback,
        // 0x40 cancel callback, 0x80 dismiss callback. For example, a mask of 3 replaces only the
        // title and message and keeps the caller's other arguments.
        if ((defaultsMask & 1) != 0) {
            title = "Thông báo";
        }
        if ((defaultsMask & 2) != 0) {
            content = "Vui lòng kết nối mạng để sử dụng tính năng này !";
        }
        if ((defaultsMask & 4) != 0) {
            contentBtnOk = "Ok";
        }
        if ((defaultsMask & 8) != 0) {
            // An empty label makes the AlertDialog hide the negative button.
            contentBtnCancel = "";
        }
        if ((defaultsMask & 0x10) != 0) {
            icon = 0;
        }
        if ((defaultsMask & 0x20) != 0) {
            onClick_Ok = null;
        }
        if ((defaultsMask & 0x40) != 0) {
            onClickCancel = null;
        }
        if ((defaultsMask & 0x80) != 0) {
            onDismiss = null;
        }


        // Whatever the mask, the defaults are resolved first, so showDialog only ever sees final
        // values.
        showDialog(context,
                title,
                content,
                contentBtnOk,
                contentBtnCancel,
                icon,
                onClick_Ok,
                onClickCancel, onDismiss);
    }


}
