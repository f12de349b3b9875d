package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the Carbon library's carbon.widget.TextView (a text view), which no registry serves:
 * a plain android.widget.TextView, usable in layouts.
 */
public class TextView extends android.widget.TextView {
    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
