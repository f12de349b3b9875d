/*
 * Names the heading accuracy levels, including a no-contact state. Each pairs a drawable for its
 * status icon with a string for its label; both are fixed at construction and read through the two
 * getters.
 */
package app.compass.model;

import com.brarano.laban.R;

/**
 * Accuracy of the heading sensors, with the status icon and the label shown for it.
 */
public enum SensorAccuracy {
    UNRELIABLE(R.drawable.ic_accuracy_unreliable, R.string.accuracy_unreliable),
    LOW(R.drawable.ic_accuracy_low, R.string.accuracy_low),
    MEDIUM(R.drawable.ic_accuracy_medium, R.string.accuracy_medium),
    HIGH(R.drawable.ic_accuracy_high, R.string.accuracy_high),
    NO_CONTACT(R.drawable.ic_accuracy_no_contact, R.string.accuracy_no_contact);

    SensorAccuracy(int iconRes, int labelRes) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }

    private final int iconRes;
    private final int labelRes;

    public final int getIconRes() {
        return iconRes;
    }

    public final int getLabelRes() {
        return labelRes;
    }
}
