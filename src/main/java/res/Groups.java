package res;

import com.brarano.laban.R;

/** The colours of the two orientation groups: huong0 the good directions, huong1 the bad ones. */
public final class Groups {
    private Groups() {}

    public static final int huong0 = R.color.huong_good;
    public static final int huong1 = R.color.huong_bad;
}
