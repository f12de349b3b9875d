package ui;

import com.brarano.laban.R;

/** Drawables that the code reads by field, read from R. */
public final class Drawables {
    private Drawables() {}

    public static final int dialogIcon = R.drawable.ic_dialog;
}
