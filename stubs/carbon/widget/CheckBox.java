package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the Carbon library's carbon.widget.CheckBox (a check box), which no registry serves:
 * a plain android.widget.CheckBox, usable in layouts.
 */
public class CheckBox extends android.widget.CheckBox {
    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
