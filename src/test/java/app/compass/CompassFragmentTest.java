/*
 * Drives the compass screen inside MainActivity under Robolectric. Birth year and gender are
 * seeded in AppPrefs and the activity is started. Fake accelerometer and magnetometer readings are
 * pushed through the shadow sensor manager. The tests then read the container fragment's views,
 * the shown dialogs, the saved prefs and the arguments handed to the reading detail. The
 * CompassManager singleton is cleared before and after every test, and the two fake sensors are
 * registered in setUp before any activity exists. Helpers share one pattern: act, then idle the
 * main looper, then inspect.
 */
package app.compass;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.ContentJobsTest;
import app.compass2.CompassManager;
import app.fragments.WebFragment;
import app.fortune.Gender;

import com.brarano.laban.R;
import com.brarano.laban.ui.main.MainActivity;
import com.contrarywind.view.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.util.Calendar;

import prefs.AppPrefs;
import res.ViewIds;

/** The compass screen in the app's own host: heading, birth year picker, type menu, sensor status, share. */
@RunWith(RobolectricTestRunner.class)
public class CompassFragmentTest {
    /**
     * Set in setUp and reused by turn and by the calibration test, which calls listeners on this
     * same manager.
     */
    private SensorManager sensors;
    private Sensor accelerometer;
    private Sensor magnetometer;

    @Before
    public void setUp() {
        // The shared CompassManager outlives an activity; each test's host makes its own.
        CompassManager.setInstance(null);
        sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // A fresh pair of sensors is added for every test because the shadow sensor manager
        // belongs to the per-test application.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
    }

    @After
    public void tearDown() {
        CompassManager.setInstance(null);
    }

    /**
     * A null year skips both saves, so gender may be null only in that case; the first-start
     * picker test depends on nothing being saved. Otherwise the gender's code is what gets stored.
     */
    private static MainActivity start(String year, Gender gender) {
        if (year != null) {
            AppPrefs.Companion.getInstance().saveYear(year);
            AppPrefs.Companion.getInstance().saveGender(gender.getCode());
        }
        // setup runs create, start and resume. The idle after it lets the screen finish work it
        // posted while starting.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static View screen(MainActivity activity) {
        // Returns the root view of whatever fragment currently sits in the container. requireView
        // throws if that fragment has no view yet.
        return activity.getSupportFragmentManager().findFragmentById(ViewIds.FRAGMENT_CONTAINER).requireView();
    }

    private static String text(View view, int id) {
        // Throws ClassCastException if the id belongs to a view that is not a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Phone flat; the field's x and y give the heading (-40, 20: about 63.4 degrees). */
    private void turn(int accuracy) {
        // Each pair is a flat-phone gravity vector along z and a field reading, both tagged with
        // the caller's accuracy. The status icon assertions therefore depend only on the argument.
        for (int i = 0; i < 20; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 0f, 9.81f}).setAccuracy(accuracy).build());
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[]{-40f, 20f, -40f}).setAccuracy(accuracy).build());
        }
        // Applies view updates the screen posted to the main thread while it handled the events.
        shadowOf(getMainLooper()).idle();
    }

    /** Opens the reading detail as the detail button does and returns what it was handed. */
    private static Bundle detail(MainActivity activity) {
        // After the click and the idle, the container holds the detail fragment, and its arguments
        // are what the detail button passed.
        screen(activity).findViewById(ViewIds.actions).performClick();
        shadowOf(getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(ViewIds.FRAGMENT_CONTAINER).getArguments();
    }

    @Test
    public void headingTurnsDialAndShowsDirection() {
        MainActivity activity = start("1990", Gender.MALES);
        turn(SensorManager.SENSOR_STATUS_ACCURACY_HIGH);
        View view = screen(activity);
        // The dial is rotated by the negative heading: a heading of 63.43 degrees gives -63.43, so
        // the dial turns against the phone.
        assertEquals(-63.43f, view.findViewById(ViewIds.photo).getRotation(), 0.01f);
        // The label uses whole degrees, so 63.43 appears as 63.
        assertEquals("Đông Bắc 63°", text(view, ViewIds.extra));
        // Khảm (1990, Nam) facing north-east.
        assertEquals("Ngũ Quỷ", text(view, ViewIds.summaryView));
        // getCreatedFromResId checks which drawable resource the status image was built from, not
        // how it looks.
        assertEquals(R.drawable.ic_accuracy_high, shadowOf(((ImageView) view.findViewById(ViewIds.star)).getDrawable()).getCreatedFromResId());
    }

    /**
     * Walks every dialog shown so far and keeps the last one that is still showing and holds the
     * year wheel. Returns null if there is none.
     */
    private static Dialog picker() {
        Dialog picker = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(ViewIds.minuteWheel) != null) {
                picker = dialog;
            }
        }
        return picker;
    }

    @Test
    public void pickerSavesYearAndGenderAndShowsReading() {
        MainActivity activity = start(null, null);
        Dialog picker = picker();
        assertNotNull("no year picker at first start", picker);
        ((WheelView) picker.findViewById(ViewIds.minuteWheel)).setCurrentItem(Calendar.getInstance().get(Calendar.YEAR) - 10 - 1990);
        ((WheelView) picker.findViewById(ViewIds.hourWheel)).setCurrentItem(0);
        picker.findViewById(ViewIds.confirmPanel).performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals("1990", AppPrefs.Companion.getInstance().getYear());
        assertEquals(Gender.MALES, AppPrefs.Companion.getInstance().getGender());
        View view = screen(activity);
        assertEquals("1990", text(view, ViewIds.date));
        assertEquals("Nam", text(view, ViewIds.name));
        assertEquals("Canh Ngọ (Thổ)", text(view, ViewIds.note));
        Bundle reading = detail(activity);
        assertEquals("Khảm", reading.getString("cung"));
        assertEquals(R.drawable.dial_kham, reading.getInt("image"));
    }

    /**
     * With the newest year already saved, opening the picker from meta and confirming without
     * scrolling must leave that year unchanged.
     */
    @Test
    public void pickerClosedUnscrolledKeepsTheSavedNewestYear() {
        String newest = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 10);
        MainActivity activity = start(newest, Gender.MALES);
        screen(activity).findViewById(ViewIds.meta).performClick();
        picker().findViewById(ViewIds.confirmPanel).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(newest, AppPrefs.Companion.getInstance().getYear());
    }

    /** Palace by gender and by the digit sum, stem and branch across 2000, the element sum wrapping. */
    @Test
    public void fortuneRules() {
        // Each row is year, gender name, expected stem-branch-element note and expected palace.
        // The cases mix both genders, years before and after 2000, and sums that wrap.
        String[][] cases = {
                {"1990", "FEMALES", "Canh Ngọ (Thổ)", "Cấn"},
                {"1998", "MALES", "Mậu Dần (Thổ)", "Khôn"},
                {"2005", "FEMALES", "Ất Dậu (Thủy)", "Khôn"},
                {"1983", "MALES", "Quý Hợi (Thủy)", "Cấn"}};
        for (String[] c : cases) {
            MainActivity activity = start(c[0], Gender.valueOf(c[1]));
            // Passing the year as the assertion message names the failing row.
            assertEquals(c[0], c[2], text(screen(activity), ViewIds.note));
            assertEquals(c[0], c[3], detail(activity).getString("cung"));
            // Each row builds its own activity, and this one is finished before the next starts.
            activity.finish();
        }
    }

    @Test
    public void typeMenuChangesTitle() {
        MainActivity activity = start("1990", Gender.MALES);
        View view = screen(activity);
        view.findViewById(ViewIds.menu).performClick();
        shadowOf(getMainLooper()).idle();
        RecyclerView grid = ShadowDialog.getLatestDialog().findViewById(ViewIds.itemList);
        // Position 1 is the second entry of the type grid. findViewHolderForAdapterPosition
        // returns null if that item is not laid out, which would end in a NullPointerException.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("LB_TAM_HOP", AppPrefs.Companion.getInstance().getString(AppPrefs.Key.COMPASS_TYPE, ""));
        assertEquals("La bàn tam hợp", text(view, ViewIds.rating));
        // Choosing this type hides the details panel as INVISIBLE, not GONE, so it still takes up
        // its space.
        assertEquals(View.INVISIBLE, view.findViewById(ViewIds.detailsPanel).getVisibility());
    }

    @Test
    public void lowAccuracyWarnsAndOpensCalibration() {
        MainActivity activity = start("1990", Gender.MALES);
        turn(SensorManager.SENSOR_STATUS_ACCURACY_LOW);
        ImageView status = screen(activity).findViewById(ViewIds.star);
        assertEquals(R.drawable.ic_accuracy_low, shadowOf(status.getDrawable()).getCreatedFromResId());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();

        View calibration = screen(activity);
        assertEquals("Cảm biến la bàn hoạt động kém", text(calibration, ViewIds.titleText));
        // Sends an accuracy change with no reading straight to every listener still registered.
        // The calibration screen must therefore have its own listener on this manager.
        for (SensorEventListener listener : shadowOf(sensors).getListeners()) {
            listener.onAccuracyChanged(magnetometer, SensorManager.SENSOR_STATUS_ACCURACY_HIGH);
        }
        shadowOf(getMainLooper()).idle();
        assertEquals("Cao", text(calibration, ViewIds.accuracyText));
        assertEquals(View.GONE, calibration.findViewById(ViewIds.warningText).getVisibility());
    }

    /** Job 6: the element article of the shown year opens from storage; no page gives a notice; offline, the default dialog. */
    @Test
    public void elementArticleOpensYearPageOrNotice() throws Exception {
        MainActivity activity = start("1990", Gender.MALES);
        screen(activity).findViewById(ViewIds.bottomBar).performClick();
        // Opening the article is asynchronous, so both the fragment swap and the page load are
        // waited for rather than asserted at once.
        ContentJobsTest.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(ViewIds.FRAGMENT_CONTAINER) instanceof WebFragment);
        WebView web = screen(activity).findViewById(ViewIds.web);
        ContentJobsTest.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/sinh-nam-1990-menh-gi.html"));

        activity.getSupportFragmentManager().popBackStack();
        shadowOf(getMainLooper()).idle();
        ((TextView) screen(activity).findViewById(ViewIds.date)).setText("1800");
        screen(activity).findViewById(ViewIds.bottomBar).performClick();
        ContentJobsTest.waitFor(() -> showing("đang được cập nhật"));
        ShadowDialog.getLatestDialog().dismiss();

        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        screen(activity).findViewById(ViewIds.bottomBar).performClick();
        // No wait here: offline, the connect notice is already showing once the click returns.
        assertTrue(showing("Vui lòng kết nối mạng"));
    }

    /**
     * False when no dialog has been shown or the latest is closed. Otherwise the whole dialog
     * window is searched for the text.
     */
    private static boolean showing(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && contains(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search that matches a substring in any TextView, buttons included since they
     * extend TextView, and stops at the first hit.
     */
    private static boolean contains(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void shareSendsPictureOfCompass() {
        MainActivity activity = start("1990", Gender.MALES);
        screen(activity).findViewById(ViewIds.share).performClick();
        // getNextStartedActivity returns null if the click started nothing, and the next line
        // would then throw.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share click starts a chooser that wraps the real ACTION_SEND intent in EXTRA_INTENT.
        // EXTRA_STREAM carries the picture.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
