package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the Carbon library's carbon.widget.LinearLayout (a linear layout), which no registry serves:
 * a plain android.widget.LinearLayout, usable in layouts.
 */
public class LinearLayout extends android.widget.LinearLayout {
    public LinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
