/*
 * Holds string resource ids taken from the generated R class, so other code can name these labels
 * by field without referring to R itself. The fields come in three groups of eight: the compass
 * points from north clockwise to northwest, huong0 to huong7, and the palace names kham to chan.
 * Each value is only an int id, and turning it into text needs a Resources lookup.
 */
package res;

import com.brarano.laban.R;

/** The string ids of the fortune enums: compass point names, orientation texts, palace names. */
public final class Ids {
    /**
     * The private constructor keeps this a static holder that is never instantiated.
     */
    private Ids() {}

    public static final int north = R.string.point_north;
    public static final int northeast = R.string.point_northeast;
    public static final int east = R.string.point_east;
    public static final int southeast = R.string.point_southeast;
    public static final int south = R.string.point_south;
    public static final int southwest = R.string.point_southwest;
    public static final int west = R.string.point_west;
    public static final int northwest = R.string.point_northwest;

    public static final int huong0 = R.string.huong_0;
    public static final int huong1 = R.string.huong_1;
    public static final int huong2 = R.string.huong_2;
    public static final int huong3 = R.string.huong_3;
    public static final int huong4 = R.string.huong_4;
    public static final int huong5 = R.string.huong_5;
    public static final int huong6 = R.string.huong_6;
    public static final int huong7 = R.string.huong_7;

    public static final int kham = R.string.cung_kham;
    public static final int ly = R.string.cung_ly;
    public static final int caan = R.string.cung_caan;
    public static final int doai = R.string.cung_doai;
    public static final int can = R.string.cung_can;
    public static final int ton = R.string.cung_ton;
    public static final int khon = R.string.cung_khon;
    public static final int chan = R.string.cung_chan;
}
