/*
 * Lists eight palaces, each with a number, a value from Codes and a value from Ids; the numbers 2,
 * 1, 4, 6, 5, 7, 0 and 3 use every value from 0 to 7 exactly once.
 */
package app.fortune;

import res.Codes;
import res.Ids;

public enum Palace {
    KHAM (2, Codes.kham, Ids.kham),
    LY (1, Codes.ly, Ids.ly),
    CAAN (4, Codes.caan, Ids.caan),
    DOAI (6, Codes.doai, Ids.doai),
    CAN (5, Codes.can, Ids.can),
    TON (7, Codes.ton, Ids.ton),
    KHON(0, Codes.khon, Ids.khon),
    CHAN(3, Codes.chan, Ids.chan);

    /**
     * The index parameter receives the Codes value and label receives the Ids value, so getIndex
     * returns a Codes entry, not a position.
     */
    Palace(int number, int index, int label) {
        this.number = number;
        this.index = index;
        this.label = label;
    }

    private final int number;
    private final int index;
    private final int label;

    public final int getNumber() {
        return number;
    }

    public final int getLabel() {
        return label;
    }

    public final int getIndex() {
        return index;
    }

    private static final kotlin.enums.EnumEntries<Palace> LOOKUP = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
