package app.resources;

import com.brarano.laban.R;

/** The colours that the activities read, from R. */
public final class ColorIds {
    private ColorIds() {}

    public static final int STATUS_BAR = R.color.status_bar;
}
