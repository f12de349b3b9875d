package theme;

import com.brarano.laban.R;

/** Themes that the code reads by field, read from R. */
public final class Themes {
    private Themes() {}

    public static final int DIALOG_THEME = R.style.DialogTheme;
}
