package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the Carbon library's carbon.widget.ImageView (an image view), which no registry serves:
 * a plain android.widget.ImageView, usable in layouts.
 */
public class ImageView extends android.widget.ImageView {
    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
