package app.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/** Prices in the Vietnamese way: thousands grouped with dots, e.g. 1250000 -> "1.250.000". */
public final class PriceFormatter {
    private PriceFormatter() {}

    public static String format(int price) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator('.');
        return new DecimalFormat("#,##0", symbols).format(price);
    }
}
