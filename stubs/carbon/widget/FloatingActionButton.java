package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the Carbon library's carbon.widget.FloatingActionButton (a floating action button), which no registry serves:
 * a plain android.widget.ImageButton, usable in layouts.
 */
public class FloatingActionButton extends android.widget.ImageButton {
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
