package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the Carbon library's carbon.widget.Label (a text label), which no registry serves:
 * a plain android.widget.TextView, usable in layouts.
 */
public class Label extends android.widget.TextView {
    public Label(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
