/*
 * Drives MainActivity under Robolectric through its main-screen jobs: tabs, deep links, products,
 * the info menu, back and exit, rating, offline handling and idle ad timing. Each test builds its
 * activity with start(), which prepares sensors, a fresh copy of the served database and the
 * DBManager singleton before the activity exists. Remote settings come from a properties file
 * named once for the whole class through a system property. Fragment transactions, broadcasts and
 * background loads finish on the main looper, so the helpers idle it before reading state, and
 * waitFor polls it for asynchronous results. Private MainActivity fields are reached by reflection
 * through field().
 */
package com.brarano.laban.ui.main;

import static app.database.DbFileUtilsTest.SERVED_DB;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.AdManager;
import app.compass.CompassFragment;
import app.compass2.CompassManager;
import app.database.DBManager;
import app.fragments.CategoryFragment;
import app.fragments.WebFragment;
import app.product.ProductDetailFragment;
import app.product.ProductListFragment;
import app.ui.home.HomeFragment;
import com.brarano.laban.R;
import com.brarano.laban.dao.model.DataAllModel;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.gson.Gson;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;
import prefs.AppPrefs;
import res.ViewIds;

/** The main screen's jobs, each through MainActivity as the app joins it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest {
    /**
     * A fresh folder for each test, removed afterwards; the feedback test uses it as the storage
     * directory.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** The remote settings name version 200 and enable products for every app start here. */
    @BeforeClass
    public static void remoteSettings() throws Exception {
        // Written once before any test, so every activity in this class reads the same two
        // settings.
        File file = File.createTempFile("remote", ".properties");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("latest_version_code=200\nis_product_enabled=true\n");
        }
        // System properties are process-wide, so defaultSettings clears this after the class and
        // later test classes read their default settings.
        System.setProperty("remote.config.file", file.getPath());
    }

    @AfterClass
    public static void defaultSettings() {
        System.clearProperty("remote.config.file");
    }

    /** A phone with the compass sensors; the compass state of an earlier app start is dropped. */
    private static MainActivity start(Intent intent) {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        // Both sensor types are registered before the activity is built, so it finds them when it
        // starts.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        // This matters where one test calls start twice, as the rate prompt test does: the second
        // activity does not inherit the first one's compass.
        CompassManager.setInstance(null);
        try { // the served database, so that no earlier test's database is left in use
            // REPLACE_EXISTING lets a later start overwrite the file an earlier one copied;
            // without it Files.copy throws FileAlreadyExistsException.
            Files.copy(SERVED_DB.toPath(), new File(RuntimeEnvironment.getApplication().getFilesDir(), "phongthuy.db").toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // The IOException is rethrown as an AssertionError, so the test fails at once and
            // callers need no throws clause.
            throw new AssertionError(e);
        }
        // Built only after the copy, so the manager works on the fresh file.
        DBManager.setInstance(new DBManager(RuntimeEnvironment.getApplication()));
        ShadowLooper.idleMainLooper(); // the remote settings fetch completes
        // setup() runs the whole launch (create, start, post-create, resume and visible), so the
        // returned activity is already showing.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Polls at most 200 times with 25 ms sleeps, about 5 seconds, and idles the main looper on
     * each round so that callbacks posted from background threads run.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // Checked once more after the loop, so a condition still false when time runs out fails
        // the test here.
        assertTrue(done.getAsBoolean());
    }

    private static Fragment shown(MainActivity activity) {
        // Pending fragment transactions are committed first; without this the container could
        // still hold the previous fragment.
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(ViewIds.FRAGMENT_CONTAINER);
    }

    private static void back(MainActivity activity) {
        // The looper is idled before the press so that earlier work has settled, and after it so
        // that the pop or the dialog it triggers has happened by return.
        ShadowLooper.idleMainLooper();
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    private static TextView tab(Activity activity, int bar) {
        // Each bar holds its own textCategory view, so the lookup starts from the bar and not from
        // the whole window.
        return activity.findViewById(bar).findViewById(ViewIds.textCategory);
    }

    private static boolean selected(Activity activity, int bar) {
        // The selected tab is recognised only by its text color matching colorSelected.
        return tab(activity, bar).getCurrentTextColor() == activity.getColor(R.color.colorSelected);
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text contains the
     * given text, so a part of a label is enough; gives null when nothing matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The showing dialog with a view of that id, or with a text that contains text. */
    private static Dialog dialog(int id, String text) {
        // Robolectric's list also keeps dialogs that were shown earlier and since dismissed, hence
        // the isShowing check. With text null the dialog is matched by view id, otherwise the id
        // is ignored, which is why callers pass 0.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && (text == null ? d.findViewById(id) != null
                    : withText(d.getWindow().getDecorView(), text) != null)) {
                return d;
            }
        }
        return null;
    }

    private static Object field(Object owner, String name, Object value) throws Exception {
        // Only fields declared on MainActivity itself are found. A null value means read only, so
        // this helper cannot set a field to null.
        Field field = MainActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        if (value != null) {
            field.set(owner, value);
        }
        return field.get(owner);
    }

    private static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network stands for offline. The CONNECTIVITY_ACTION broadcast lets the app's
        // receivers react, and idling the looper runs them before return.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, android.net.NetworkInfo.State.CONNECTED) : null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
    }

    /** A saved year and no rating yet: the rate prompt may open. */
    private static void savedYear(String year) {
        AppPrefs.Companion.getInstance().saveYear(year);
        // IS_RATE_APP false means no rating has been recorded yet.
        AppPrefs.Companion.getInstance().put(AppPrefs.Key.IS_RATE_APP, false);
    }

    @Test
    public void startShowsCompassTabUpdateDialogAndAsksForNotifications() {
        MainActivity activity = start(null);
        String[] titles = {"La bàn", "Phong thủy", "Sản phẩm"};
        int[] bars = {ViewIds.leftButtonBar, ViewIds.middleButtonBar, ViewIds.rightButtonBar};
        // Three tabs with fixed titles, all visible, and only the first one, the compass, is
        // selected.
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], tab(activity, bars[i]).getText().toString());
            assertTrue(tab(activity, bars[i]).isShown());
            assertEquals(i == 0, selected(activity, bars[i]));
        }
        assertTrue(shown(activity) instanceof CompassFragment);
        // Found by part of its text; the test then expects the update button inside it to be
        // visible.
        Dialog update = dialog(0, "bản cập nhật mới");
        assertTrue(withText(update.getWindow().getDecorView(), "Cập nhật").isShown());
        // The notification permission is the first entry of the most recent permission request.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void contentModelIntentOpensCategoryList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("contentModel", new Gson().fromJson("{\"id\":1}", DataAllModel.Item.class));
        MainActivity activity = start(intent);
        assertTrue(selected(activity, ViewIds.middleButtonBar));
        assertFalse(selected(activity, ViewIds.leftButtonBar));
        assertTrue(shown(activity) instanceof WebFragment); // content 1 opens in its category
        // Pops every back stack entry. Ending on CategoryFragment shows that the WebFragment was
        // pushed on top of the category list, with the middle tab selected.
        while (activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            back(activity);
        }
        assertTrue(shown(activity) instanceof CategoryFragment);
    }

    @Test
    public void productTabOpensDetailWithFormattedPrice() throws Exception {
        MainActivity activity = start(null);
        activity.findViewById(ViewIds.rightButtonBar).performClick();
        ProductListFragment list = (ProductListFragment) shown(activity);
        RecyclerView grid = list.getBinding().productList;
        // Product rows load asynchronously, so the grid is polled until it has children before the
        // first one is clicked.
        waitFor(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        View detail = shown(activity).requireView();
        assertTrue(shown(activity) instanceof ProductDetailFragment);
        // The price shows with dots between groups of thousands and a trailing đ.
        assertEquals("450.000 đ", ((TextView) detail.findViewById(ViewIds.rightLabel)).getText().toString());
        assertEquals("La bàn phong thủy gỗ", ((TextView) detail.findViewById(ViewIds.subtitle)).getText().toString());
    }

    @Test
    public void infoScreenListsMenuAndMoreApps() throws Exception {
        MainActivity activity = start(null);
        activity.openSettings(true); // the compass screen's settings button
        HomeFragment home = (HomeFragment) shown(activity);
        RecyclerView menu = home.getBinding().menuRecyclerView;
        RecyclerView apps = home.getBinding().appsRecyclerView;
        // The menu has six entries at once, while the apps list loads later and is waited for
        // until it is shown and has rows.
        assertEquals(6, menu.getAdapter().getItemCount());
        waitFor(() -> apps.isShown() && apps.getChildCount() > 0);
        menu.getChildAt(0).performClick(); // "Trang chủ"
        assertTrue(shown(activity) instanceof CompassFragment);
    }

    @Test
    public void backPopsPushedScreenThenShowsExitDialogWithAd() throws Exception {
        MainActivity activity = start(null);
        // Pushes a screen over the compass: the first back pops it without an exit dialog, and
        // only a back on the compass itself opens that dialog.
        activity.openInfoScreen(false);
        back(activity);
        assertTrue(shown(activity) instanceof CompassFragment);
        assertNull(dialog(0, "Ở lại"));
        back(activity);
        Dialog exit = dialog(0, "Ở lại");
        // The dialog's native ad slot turns visible only after its load completes, so the test
        // waits for it before pressing the button.
        waitFor(() -> exit.findViewById(ViewIds.nativeAd).getVisibility() == View.VISIBLE);
        withText(exit.getWindow().getDecorView(), "Ở lại").performClick();
        // That button only closes the dialog; the activity keeps running.
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void fourthReturnOpensRateDialogAndFourStarsStartReview() throws Exception {
        savedYear("1990");
        MainActivity activity = start(null);
        boolean[] launched = {false};
        FakeReviewManager fake = new FakeReviewManager(activity);
        // Swapped in by reflection after start, so the rate dialog later uses a FakeReviewManager
        // while the test records whether the review flow was launched.
        field(activity, "reviewManager", new ReviewManager() {
            public Task<ReviewInfo> requestReviewFlow() {
                return fake.requestReviewFlow();
            }

            public Task<Void> launchReviewFlow(Activity a, ReviewInfo info) {
                launched[0] = true;
                return fake.launchReviewFlow(a, info);
            }
        });
        // The compass showing at start counts as the first return. Three more open-and-back rounds
        // make the fourth, and before each round no rating dialog is up.
        for (int i = 0; i < 3; i++) { // the start was the first return to the compass
            assertNull(dialog(ViewIds.ratingBar, null));
            activity.openInfoScreen(false);
            back(activity);
        }
        Dialog rate = dialog(ViewIds.ratingBar, null);
        ((RatingBar) rate.findViewById(ViewIds.ratingBar)).setRating(4f); // it opens at 5
        // Four stars are expected to launch the review flow, close the dialog and store
        // IS_RATE_APP as true.
        waitFor(() -> launched[0]);
        assertFalse(rate.isShowing());
        assertTrue(AppPrefs.Companion.getInstance().getBoolean(AppPrefs.Key.IS_RATE_APP, false));
    }

    @Test
    public void lowRatingUploadsFeedbackToStorage() throws Exception {
        MainActivity activity = start(null);
        // The rating dialog is expected right after this call.
        activity.showInterstitialAd();
        Dialog rate = dialog(ViewIds.ratingBar, null);
        ((RatingBar) rate.findViewById(ViewIds.ratingBar)).setRating(2f);
        // Two stars reveal the low-rating layout with its feedback box.
        assertEquals(View.VISIBLE, rate.findViewById(ViewIds.lowRatingLayout).getVisibility());
        ((EditText) rate.findViewById(ViewIds.edtFeedback)).setText("La bàn quay chậm");
        File bucket = temp.getRoot();
        // storage.dir is set only around the click and cleared in finally, so no other test writes
        // into this bucket. Listing the folder after the clear shows that the upload was written
        // during the click itself.
        System.setProperty("storage.dir", bucket.getPath());
        try {
            rate.findViewById(ViewIds.submitButton).performClick();
        } finally {
            System.clearProperty("storage.dir");
        }
        String[] uploads = new File(bucket, "feedback").list();
        assertEquals(1, uploads.length);
        // The upload's file name is the FeedBackModel's string form: the rating 2 and the typed
        // text first, then the app version 163 / 1.9.9 last; the fields between them are not
        // checked.
        assertTrue(uploads[0], uploads[0].startsWith("FeedBackModel(countRate=2, content=La bàn quay chậm,"));
        assertTrue(uploads[0], uploads[0].endsWith("versionCode=163, versionName=1.9.9)"));
    }

    @Test
    public void ratePromptNeedsSavedYearAndNoAdInLast50Seconds() throws Exception {
        // An empty year blocks the prompt even after five checkRateApp calls.
        savedYear("");
        MainActivity noYear = start(null);
        for (int i = 0; i < 5; i++) {
            noYear.checkRateApp();
        }
        assertNull(dialog(ViewIds.ratingBar, null));

        savedYear("1990");
        MainActivity recentAd = start(null);
        // With a year saved, an app-open ad shown just before the checks keeps the prompt away; a
        // last ad time above 0 shows that the ad was recorded.
        AdManager.Companion.getInstance().showAppOpenAd(recentAd);
        waitFor(() -> AdManager.Companion.getInstance().getLastAdTime() > 0);
        for (int i = 0; i < 5; i++) {
            recentAd.checkRateApp();
        }
        assertNull(dialog(ViewIds.ratingBar, null));
    }

    @Test
    public void networkReturnRebuildsBannerAndOfflineDialogRetries() throws Exception {
        MainActivity activity = start(null);
        FrameLayout banner = activity.findViewById(ViewIds.frameContainer);
        // Emptied first, so a single child after going back online proves that the banner was
        // rebuilt.
        banner.removeAllViews();
        setOnline(false);
        activity.openWebPage("Trang", "a.html");
        // Offline, the web page is not opened; the dialog is shown in its place.
        Dialog offline = dialog(0, "Vui lòng kết nối mạng");
        assertFalse(shown(activity) instanceof WebFragment);
        setOnline(true);
        waitFor(() -> banner.getChildCount() == 1 && banner.isShown());
        ((androidx.appcompat.app.AlertDialog) offline).getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertTrue(shown(activity) instanceof WebFragment);
    }

    @Test
    public void idleOverFourMinutesMarksNextTouchForOneAppOpenAd() throws Exception {
        MainActivity activity = start(null);
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        // Idle time is set back 241 s, just over 4 minutes (240 s). The touch only marks the
        // period, so no ad time is recorded yet.
        field(activity, "lastActivityTime", System.currentTimeMillis() - 241_000L);
        activity.onTouchEvent(touch);
        assertEquals(0L, AdManager.Companion.getInstance().getLastAdTime());
        activity.openInfoScreen(false);
        back(activity); // the compass comes back: the marked period shows one ad
        waitFor(() -> AdManager.Companion.getInstance().getLastAdTime() > 0);
        long shownAt = AdManager.Companion.getInstance().getLastAdTime();
        activity.openInfoScreen(false);
        back(activity);
        // A second return in the same period leaves the ad time unchanged, so one ad is shown per
        // marked period.
        assertEquals(shownAt, AdManager.Companion.getInstance().getLastAdTime());
    }

    @Test
    public void sessionGoesStaleOnlyAfterFourMinutesOnline() throws Exception {
        MainActivity activity = start(null);
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        // 230 s is under 4 minutes, so the touch leaves needsRefresh false.
        field(activity, "lastActivityTime", System.currentTimeMillis() - 230_000L);
        activity.onTouchEvent(touch);
        assertEquals(false, field(activity, "needsRefresh", null));
        setOnline(false);
        // Offline, even 300 s idle leaves needsRefresh false.
        field(activity, "lastActivityTime", System.currentTimeMillis() - 300_000L);
        activity.onTouchEvent(touch);
        assertEquals(false, field(activity, "needsRefresh", null));
        setOnline(true);
        // Back online, with no new idle time set, this touch turns needsRefresh true.
        activity.onTouchEvent(touch);
        assertEquals(true, field(activity, "needsRefresh", null));
    }
}
