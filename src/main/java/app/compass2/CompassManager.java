/*
 * Turns accelerometer and magnetometer readings into a compass heading and pushes it, with sensor
 * reliability changes, to one registered listener. Construction fetches the SensorManager and
 * registers both sensors at game rate. Each event low-pass filters the matching vector, rebuilds
 * the rotation matrix and reports an azimuth in degrees. Accuracy reports are mapped to
 * SensorAccuracy levels: an unrecognised level may open a non-cancellable error dialog, and any
 * other level dismisses an open one. A process-wide instance lives in a static field and is
 * created lazily through Companion.
 */
package app.compass2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.compass.model.Azimuth;
import app.compass.model.CompassError;
import app.compass.model.SensorAccuracy;

import ui.Drawables;

public final class CompassManager implements SensorEventListener {
    /**
     * Shared instance, set through Companion.obtain or initialize, or directly through
     * setInstance.
     */
    private static CompassManager instance;
    public static final Companion Companion = new Companion(null);
    /**
     * Filtered accelerometer vector, starting at zero, so the filter needs many events to approach
     * the true reading; after 23 events it has covered only about half the distance.
     */
    private final float[] gravity;
    private Activity activity;
    private Sensor magnetometer;
    private CompassListener listener;
    private final float[] inclinationMatrix;
    private float azimuth;
    private final float[] geomagnetic;
    /**
     * Once set, onStabilized is not sent again until setStable(false) clears it.
     */
    private boolean stable;
    private final String tag;
    private Sensor rotationVectorSensor;
    /**
     * Non-null while an error dialog exists, which stops showErrorDialog from stacking a second
     * one.
     */
    private AlertDialog errorDialog;
    private SensorManager sensorManager;
    /**
     * While true, blocks the onStabilized notification without setting stable.
     */
    private boolean suspended;
    private final float[] rotationMatrix;
    /**
     * Stays false until the first onAccuracyChanged call; until then every sensor event forwards
     * its own accuracy.
     */
    private boolean accuracyKnown;
    private Sensor accelerometer;
    private float declination;

    /**
     * The activity and tag are assigned before registerSensors runs, because its error path reads
     * both. Events may reach this instance as soon as registration succeeds.
     */
    public CompassManager(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "context");
        this.tag = "Compass";
        this.inclinationMatrix = new float[9];
        this.rotationMatrix = new float[9];
        this.geomagnetic = new float[3];
        this.gravity = new float[3];
        this.activity = activity;
        this.sensorManager = (SensorManager) ContextCompat.getSystemService(activity, SensorManager.class);
        registerSensors();
    }

    public static final CompassManager getInstance() {
        return instance;
    }

    public static final void setInstance(CompassManager compassManager) {
        instance = compassManager;
    }

    /**
     * Maps the SensorManager accuracy values 0 to 3 to UNRELIABLE, LOW, MEDIUM and HIGH. Any other
     * value, such as SENSOR_STATUS_NO_CONTACT (-1), becomes NO_CONTACT. Each branch also logs.
     */
    private final SensorAccuracy mapAccuracy(final int accuracy) {
        if (accuracy != 0) {
            if (accuracy != 1) {
                if (accuracy != 2) {
                    if (accuracy != 3) {
                        Log.e("onAccuracyChanged", "Sensor không tin cậy");
                        return SensorAccuracy.NO_CONTACT;
                    } else {
                        Log.d("onAccuracyChanged", "Sensor đạt độ chính xác cao");
                        return SensorAccuracy.HIGH;
                    }
                } else {
                    Log.d("onAccuracyChanged", "Sensor đạt độ chính xác trung bình");
                    return SensorAccuracy.MEDIUM;
                }
            } else {
                Log.e("onAccuracyChanged", "Sensor đạt độ chính xác thấp, cần cảnh báo người dùng");
                return SensorAccuracy.LOW;
            }
        } else {
            Log.e("onAccuracyChanged", "Sensor không tin cậy");
            return SensorAccuracy.UNRELIABLE;
        }
    }

    /**
     * NO_CONTACT shows the sensor-failure dialog and skips the listener. Every other level is
     * forwarded, may fire onStabilized, and dismisses any open error dialog, so a sensor that
     * reports again clears the failure message. Exceptions are printed and swallowed.
     */
    private final void handleAccuracy(final int accuracy) {
        SensorAccuracy accuracyLevel = mapAccuracy(accuracy);
        switch (accuracyLevel) {
            case NO_CONTACT:
                showErrorDialog(CompassError.ROTATION_VECTOR_SENSOR_FAILED);
                return;
            default:
                try {
                    CompassListener compassListener = this.listener;
                    if (compassListener != null) {
                        compassListener.onReliabilityChanged(accuracyLevel);
                    }
                    switch (accuracyLevel) {
                        case UNRELIABLE:
                        case LOW:
                            // The stable guard means a run of UNRELIABLE or LOW reports notifies
                            // only once. When suspended, the notification is skipped but stable
                            // stays false, so it can still fire after resuming.
                            if (!this.stable && !this.suspended) {
                                this.stable = true;
                                CompassListener currentListener = this.listener;
                                if (currentListener != null) {
                                    currentListener.onStabilized();
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    if (this.errorDialog != null) {
                        this.errorDialog.dismiss();
                        this.errorDialog = null;
                        Unit unit = Unit.INSTANCE;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Unit unit = Unit.INSTANCE;
                }
        }
    }

    /**
     * Does nothing without an activity or while a dialog already exists, so the first error stays
     * on screen until it is cleared. Because the dialog is not cancellable, its button is the only
     * way to close it.
     */
    private final void showErrorDialog(final CompassError message) {
        final Activity activity = this.activity;
        if (activity != null) {
            try {
                if (this.errorDialog == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Thông báo");
                    builder.setIcon(Drawables.dialogIcon);
                    builder.setMessage(activity.getString(message.getMessageRes()));
                    builder.setCancelable(false);
                    builder.setPositiveButton("Thoát", (dialogInterface, which) -> onErrorDialogClick(message, activity, this, dialogInterface, which));
                    this.errorDialog = builder.create();
                    if (this.errorDialog != null) {
                        this.errorDialog.show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For ROTATION_VECTOR_SENSOR_FAILED the dialog only closes and errorDialog is cleared, so a
     * later failure can show it again. Any other error finishes the activity and ends the process
     * through System.exit.
     */
    private static final void onErrorDialogClick(final CompassError compassError, final Activity activity, final CompassManager compassManager, final DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        if (compassError != CompassError.ROTATION_VECTOR_SENSOR_FAILED) {
            activity.finish();
            System.exit(0);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        } else {
            compassManager.errorDialog = null;
        }
    }

    public final boolean isSuspended() {
        return this.suspended;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        Intrinsics.checkNotNullParameter(sensor, "sensor");
        // This is set before the filter below, so even a report that is ignored stops
        // onSensorChanged from forwarding accuracy for every event.
        this.accuracyKnown = true;
        // Accuracy is acted on when both field sensors exist, or when the event comes from a
        // rotation-vector type.
        if (this.accelerometer != null && this.magnetometer != null || sensor.getType() == Sensor.TYPE_ROTATION_VECTOR
                || sensor.getType() == Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR) {
            handleAccuracy(accuracy);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        Intrinsics.checkNotNullParameter(sensorEvent, "sensorEvent");
        // The filter arrays, matrices and azimuth are updated and read under this instance's lock,
        // so concurrent callers that lock the same instance cannot interleave partial updates.
        synchronized (this) {
            int type = sensorEvent.sensor.getType();
            // Low-pass filter the raw readings
            if (type == 1) {
                float[] gravity = this.gravity;
                float retained = 0.97f;
                float first = gravity[0] * retained;
                float[] values = sensorEvent.values;
                gravity[0] = first + (0.029999971f * values[0]);
                gravity[1] = (gravity[1] * retained) + (0.029999971f * values[1]);
                gravity[2] = (gravity[2] * retained) + (0.029999971f * values[2]);
            } else if (type == 2) {
                float[] geomagnetic = this.geomagnetic;
                float retained = 0.97f;
                float first = geomagnetic[0] * retained;
                float[] values = sensorEvent.values;
                geomagnetic[0] = first + (0.029999971f * values[0]);
                geomagnetic[1] = (geomagnetic[1] * retained) + (0.029999971f * values[1]);
                geomagnetic[2] = (geomagnetic[2] * retained) + (0.029999971f * values[2]);
            }
            // Recomputed after every event of either type from the latest filtered pair. When
            // getRotationMatrix reports failure, no heading is sent for that event.
            if (SensorManager.getRotationMatrix(this.rotationMatrix, this.inclinationMatrix, this.gravity, this.geomagnetic)) {
                float[] orientation = {0.0f, 0.0f, 0.0f};
                SensorManager.getOrientation(this.rotationMatrix, orientation);
                // orientation[0] is the azimuth in radians in [-π, π]. Adding 360 before taking %
                // 360 keeps the result non-negative. For example, -90° becomes 270°, and 45°
                // becomes 405 % 360 = 45°.
                this.azimuth = ((float) Math.toDegrees(orientation[0]) + this.declination + 360.0f) % 360.0f;
                CompassListener compassListener = this.listener;
                if (compassListener != null) {
                    // The listener runs while the lock is still held.
                    compassListener.onHeadingChanged(new Azimuth(this.azimuth));
                }
            }
            Unit unit = Unit.INSTANCE;
        }
        // Runs outside the lock. Until a real accuracy callback arrives, each event's accuracy is
        // forwarded. After that, only readings below 2 (MEDIUM) are forwarded, so a degraded
        // sensor keeps being reported.
        if (!this.accuracyKnown || sensorEvent.accuracy < 2) {
            Sensor sensor = sensorEvent.sensor;
            Intrinsics.checkNotNullExpressionValue(sensor, "sensor");
            onAccuracyChanged(sensor, sensorEvent.accuracy);
        }
    }

    /**
     * Each sensor is looked up only if it is not cached yet, and the listener is registered only
     * when both exist. Unregistering first clears any earlier registration before both are added
     * again. A missing SensorManager or a missing sensor shows an error dialog, and closing that
     * dialog ends the app.
     */
    public final void registerSensors() {
        SensorManager sensorManager = this.sensorManager;
        if (sensorManager == null) {
            Log.w(this.tag, "SensorManager not present");
            showErrorDialog(CompassError.SENSOR_MANAGER_NOT_PRESENT);
            return;
        }
        if (this.accelerometer == null) {
            this.accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        if (this.magnetometer == null) {
            this.magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        }
        if (this.accelerometer == null || this.magnetometer == null) {
            Log.w(this.tag, "Rotation vector sensor not available");
            showErrorDialog(CompassError.ROTATION_VECTOR_SENSOR_NOT_AVAILABLE);
        } else {
            unregisterSensors();
            sensorManager.registerListener(this, this.accelerometer, SensorManager.SENSOR_DELAY_GAME);
            sensorManager.registerListener(this, this.magnetometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public final void setCompassListener(CompassListener compassListener) {
        Intrinsics.checkNotNullParameter(compassListener, "compassListener");
        this.listener = compassListener;
    }

    public final void setSuspended(boolean z) {
        this.suspended = z;
    }

    public final void setStable(boolean z) {
        this.stable = z;
    }

    /**
     * Removes this listener from each cached sensor. A null sensor or a null SensorManager is
     * skipped, so this can run before registerSensors has found anything.
     */
    public final void unregisterSensors() {
        SensorManager sensorManager = this.sensorManager;
        if (sensorManager != null) {
            if (this.rotationVectorSensor != null) {
                sensorManager.unregisterListener(this, this.rotationVectorSensor);
            }
            if (this.magnetometer != null) {
                sensorManager.unregisterListener(this, this.magnetometer);
            }
            if (this.accelerometer != null) {
                sensorManager.unregisterListener(this, this.accelerometer);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The outer check skips the class lock once the instance exists. The inner check, under
         * the class lock, stops two callers from both constructing one. Later calls return the
         * existing instance and ignore their activity, so the first activity stays referenced.
         */
        public final synchronized CompassManager obtain(Activity context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (CompassManager.getInstance() == null) {
                synchronized (CompassManager.class) {
                    if (CompassManager.getInstance() == null) {
                        CompassManager.setInstance(new CompassManager(context));
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
            CompassManager instance = CompassManager.getInstance();
            Intrinsics.checkNotNull(instance);
            return instance;
        }

        /**
         * Same effect as obtain, but it returns nothing and only creates the instance while
         * holding the Companion lock.
         */
        public final synchronized void initialize(Activity context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (CompassManager.getInstance() == null) {
                CompassManager.setInstance(new CompassManager(context));
            }
        }
    }

    /**
     * Receives a reliability update for each accuracy report other than NO_CONTACT, the stabilized
     * signal, and every computed heading.
     */
    public interface CompassListener {
        void onReliabilityChanged(SensorAccuracy accuracy);

        void onStabilized();

        void onHeadingChanged(Azimuth azimuth);
    }
}
