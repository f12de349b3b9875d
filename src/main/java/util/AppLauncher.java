package util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import com.brarano.laban.MainApp;
import com.google.android.play.core.review.ReviewManager;

import java.io.File;
import java.io.FileOutputStream;

/** Opens store pages, other apps and the in-app review; gathers what a feedback carries. */
public final class AppLauncher {
    private static final String MARKET_URL = "market://details?id=";
    private static final String STORE_WEB_URL = "https://play.google.com/store/apps/details?id=";

    private AppLauncher() {}

    /** The store page of packageName: the store app if there is one, else the web page. */
    public static void openStore(Activity activity, String packageName) {
        startStore(activity, packageName, 0);
    }

    /** This app's own store page, from any context. */
    public static void launch(Context context) {
        startStore(context, context.getPackageName(), Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Opens the installed app packageName, else its store page. */
    public static void launchApp(Activity activity, String packageName) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            activity.startActivity(intent);
        } else {
            openStore(activity, packageName);
        }
    }

    /** Runs the in-app review flow. */
    public static void rateApp(Activity activity, ReviewManager reviewManager) {
        reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewManager.launchReviewFlow(activity, task.getResult());
            }
        });
    }

    /** A picture of the activity's current screen written to a file, or null when there is none. */
    public static File getFeedbackImage(Context context) {
        if (!(context instanceof Activity)) {
            return null;
        }
        View root = ((Activity) context).getWindow().getDecorView().getRootView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(context.getCacheDir(), "feedback_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    /** The first account email that the device gives this app, else "". */
    public static String getUserEmail() {
        MainApp app = MainApp.Companion.getInstance();
        if (app == null) {
            return "";
        }
        for (Account account : AccountManager.get(app).getAccounts()) {
            if (account.name != null && account.name.contains("@")) {
                return account.name;
            }
        }
        return "";
    }

    private static void startStore(Context context, String packageName, int flags) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URL + packageName)).addFlags(flags));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_WEB_URL + packageName)).addFlags(flags));
        }
    }
}
