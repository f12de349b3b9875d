/*
 * Lists the sensor failures, each carrying the string resource of its message, read back through
 * getMessageRes.
 */
package app.compass.model;

import com.brarano.laban.R;

/**
 * Sensor failures that CompassManager reports in its error dialog.
 */
public enum CompassError {
    SENSOR_MANAGER_NOT_PRESENT(R.string.error_sensor_manager_not_present),
    ROTATION_VECTOR_SENSOR_NOT_AVAILABLE(R.string.error_rotation_vector_not_available),
    ROTATION_VECTOR_SENSOR_FAILED(R.string.error_rotation_vector_failed);

    CompassError(int messageRes) {
        this.messageRes = messageRes;
    }

    /**
     * Fixed per constant at construction.
     */
    private final int messageRes;

    public final int getMessageRes() {
        return messageRes;
    }
}
