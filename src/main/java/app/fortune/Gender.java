package app.fortune;

public enum Gender {
    /**
     * code equals ordinal: MALES is 0, FEMALES is 1.
     */
    MALES(0),
    FEMALES(1);

    Gender(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    private int code;

    private static final U4.a_2 LOOKUP = U4.b_2.a(values());
}
