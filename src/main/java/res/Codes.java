/*
 * Holds the dial drawable resource id for each of the eight palaces, one constant per palace, read
 * straight from R.
 */
package res;

import com.brarano.laban.R;

/** The dial drawables of the palaces (Palace's Codes values). */
public final class Codes {
    private Codes() {}

    public static final int kham = R.drawable.dial_kham;
    public static final int ly = R.drawable.dial_ly;
    public static final int caan = R.drawable.dial_caan;
    public static final int doai = R.drawable.dial_doai;
    public static final int can = R.drawable.dial_can;
    public static final int ton = R.drawable.dial_ton;
    public static final int khon = R.drawable.dial_khon;
    public static final int chan = R.drawable.dial_chan;
}
