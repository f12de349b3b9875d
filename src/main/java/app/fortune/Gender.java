/*
 * Gives each of the two genders a fixed int code: MALES 0 and FEMALES 1.
 */
package app.fortune;

public enum Gender {
    MALES(0),
    FEMALES(1);

    Gender(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    private int code;

    private static final kotlin.enums.EnumEntries<Gender> LOOKUP = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
