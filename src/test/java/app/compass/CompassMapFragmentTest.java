/*
 * Tests the map compass that MainActivity opens as item detail 0. The helpers set up a fake phone:
 * compass sensors, location permission and a last known GPS fix in Hanoi-area coordinates.
 * openSoon opens the screen before the compass's start delay has elapsed, and openMap also waits
 * out that delay and captures the GoogleMap through getMapAsync. The tests check several
 * behaviours: camera target and zoom, the zoom and map-type controls, heading versus bearing, the
 * delayed compass start against pause and resume, and repeated location permission requests. The
 * controller is kept so a test can pause and resume the activity it opened.
 */
package app.compass;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import app.fortune.CompassPoint;

import com.brarano.laban.ui.main.MainActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;

import app.compass2.CompassManager;
import res.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class CompassMapFragmentTest {
    /**
     * Fine comes before coarse. answerPermissionRequest sends one result per entry in this same
     * order.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private MainActivity activity;
    private ActivityController<MainActivity> controller;
    /**
     * Filled only by openMap's getMapAsync callback; it stays null for a test that only calls
     * openSoon.
     */
    private GoogleMap map;

    /** Opens the map compass as the compass screen does and lets the map come up, the compass start still pending. */
    private View openSoon() {
        // Answered before, so that the start's notification request does not stay pending.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Clearing the singleton before building lets this activity create its own compass
        // manager.
        CompassManager.setInstance(null); // the shared manager outlives an earlier test's activity
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.openItemDetail(0);
        // One second is less than the 1.5 s compass start delay, so the map is up but the compass
        // has not started.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity.getSupportFragmentManager().findFragmentById(ViewIds.FRAGMENT_CONTAINER).requireView();
    }

    /** Opens the map compass, lets the map and the compass come up and returns its view. */
    private View openMap() {
        openSoon();
        // Another two seconds brings the total to three, past the 1.5 s delay, so the compass is
        // running.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        View view = activity.getSupportFragmentManager().findFragmentById(ViewIds.FRAGMENT_CONTAINER).requireView();
        ((MapView) view.findViewById(ViewIds.map)).getMapAsync(googleMap -> map = googleMap);
        // Runs the getMapAsync callback so map is set before the view is returned.
        shadowOf(getMainLooper()).idle();
        return view;
    }

    /**
     * The latitude and longitude here are what the camera assertions compare against, to 1e-9.
     */
    private static Location location() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(21.03);
        location.setLongitude(105.85);
        location.setTime(1000);
        return location;
    }

    private SensorManager sensors;
    private Sensor accelerometer;
    private Sensor magnetometer;

    /** A phone with the compass sensors, the location permission and a last known location. */
    private void phone() {
        Context context = RuntimeEnvironment.getApplication();
        sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
        // Granted before the screen opens, so my-location can be enabled right away. The
        // permission test skips phone() to start without this.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location());
    }

    /** Phone flat, magnetic north along +x and +y: a heading of 135 degrees. */
    private void turnSouthEast() {
        for (int i = 0; i < 20; i++) {
            // Accuracy 3 is SensorManager.SENSOR_STATUS_ACCURACY_HIGH.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 0f, 9.81f}).setAccuracy(3).build());
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[]{-20f, -20f, -40f}).setAccuracy(3).build());
        }
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void mapFollowsLocationZoomTypeAndHeading() {
        phone();
        View view = openMap();
        CameraPosition camera = map.getCameraPosition();
        assertTrue(map.isMyLocationEnabled());
        assertEquals(21.03, camera.target.latitude, 1e-9);
        assertEquals(105.85, camera.target.longitude, 1e-9);
        // The camera starts on the last known location at zoom 15.
        assertEquals(15f, camera.zoom, 0f);

        // The zoom buttons (ids back and compass) show once there is a location and step by 0.5.
        view.findViewById(ViewIds.back).performClick();
        assertEquals(15.5f, map.getCameraPosition().zoom, 0f);
        view.findViewById(ViewIds.compass).performClick();
        view.findViewById(ViewIds.compass).performClick();
        assertEquals(14.5f, map.getCameraPosition().zoom, 0f);

        // The map type chooser (id search) offers normal, satellite and terrain, in this order.
        int[] panels = {ViewIds.firstPanel, ViewIds.secondPanel, ViewIds.thirdPanel};
        // The chooser is reopened on every pass and panel type−1 is tapped. Types 1, 2 and 3 are
        // GoogleMap's MAP_TYPE_NORMAL, MAP_TYPE_SATELLITE and MAP_TYPE_TERRAIN.
        for (int type = 1; type <= 3; type++) {
            view.findViewById(ViewIds.search).performClick();
            ShadowDialog.getLatestDialog().findViewById(panels[type - 1]).performClick();
            assertEquals(type, map.getMapType());
        }

        turnSouthEast();
        // The icon turns against the heading (-135) while the camera bearing follows it (135).
        assertEquals(-135f, view.findViewById(ViewIds.icon).getRotation(), 0.01f);
        assertEquals(135f, map.getCameraPosition().bearing, 0.01f);
        TextView distance = view.findViewById(ViewIds.extra);
        assertEquals(View.VISIBLE, distance.getVisibility());
        // The label is the localized compass point name followed by the whole heading in degrees.
        assertEquals(activity.getString(CompassPoint.SOUTHEAST.getCode()) + " 135°", distance.getText().toString());
    }

    /** The compass start waits 1.5 s; a my-location tap before it starts it, a pause keeps it off. */
    @Test
    public void compassStartsOnATapBeforeItsDelayAndNotWhilePaused() {
        phone();
        View view = openSoon();
        // Tapping my-location at 1 s, before the delay runs out, starts the compass; the extra
        // label only shows once headings arrive.
        view.findViewById(ViewIds.layers).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        turnSouthEast();
        assertEquals(View.VISIBLE, view.findViewById(ViewIds.extra).getVisibility());
        controller.pause();

        // A second activity is built on the same sensor manager, which the first, paused, activity
        // has left with no listeners.
        openSoon();
        controller.pause();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Paused before the 1.5 s delay, the screen has registered no sensor listener even two
        // seconds later. The resume is what registers them.
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
        controller.resume();
        assertFalse(shadowOf(sensors).getListeners().isEmpty());
    }

    /** Answers the pending permission request the way the system delivers it to the activity. */
    private void answerPermissionRequest(int result) {
        // Takes the intent the activity started for the permission request and feeds it back with
        // the result extras used by the system's request-permissions activity. Both permissions
        // get the same result. If no request is pending, getNextStartedActivityForResult returns
        // null and this throws.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", PERMISSIONS)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result, result});
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer);
    }

    @Test
    public void locationPermissionAskedUntilGranted() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location());
        View view = openMap();
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, first.requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, first.requestedPermissions[0]);

        answerPermissionRequest(PackageManager.PERMISSION_DENIED);
        ShadowActivity.PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
        assertNotSame(first, again);
        assertEquals(1, again.requestCode);
        view.findViewById(ViewIds.layers).performClick(); // my location, still refused
        assertFalse(map.isMyLocationEnabled());

        // The grant goes into the shadow as well as into the answer, so later permission checks
        // agree with the result that is delivered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        answerPermissionRequest(PackageManager.PERMISSION_GRANTED);
        shadowOf(getMainLooper()).idle();
        assertTrue(map.isMyLocationEnabled());
        assertEquals(21.03, map.getCameraPosition().target.latitude, 1e-9);
    }
}
