package zodiac;

import app.fortune.Gender;
import app.fortune.Palace;

/**
 * The Vietnamese birth-year rules: the palace (cung phi) by gender, and the values of the
 * heavenly stem and earthly branch whose sum picks the element (ngũ hành).
 */
public final class ZodiacHelper {
    /**
     * Palaces by index, the year's digit sum mod 9 minus one (remainder 0 is index 8). Men and
     * women of the same year fall in different palaces.
     */
    private static final Palace[] MALE_PALACES = {
            Palace.KHAM, Palace.LY, Palace.CAAN, Palace.DOAI, Palace.CAN,
            Palace.KHON, Palace.TON, Palace.CHAN, Palace.KHON
    };
    private static final Palace[] FEMALE_PALACES = {
            Palace.CAAN, Palace.CAN, Palace.DOAI, Palace.CAAN, Palace.LY,
            Palace.KHAM, Palace.KHON, Palace.CHAN, Palace.TON
    };

    private ZodiacHelper() {
    }

    public static Palace getPalace(int index, Gender gender) {
        return gender == Gender.MALES ? MALE_PALACES[index] : FEMALE_PALACES[index];
    }

    /**
     * Giáp, Ất 1; Bính, Đinh 2; Mậu, Kỷ 3; Canh, Tân 4; Nhâm, Quý 5.
     */
    public static int getStemValue(String stem) {
        switch (stem) {
            case "Giáp":
            case "Ất":
                return 1;
            case "Bính":
            case "Đinh":
                return 2;
            case "Mậu":
            case "Kỷ":
                return 3;
            case "Canh":
            case "Tân":
                return 4;
            case "Nhâm":
            case "Quý":
                return 5;
            default:
                throw new IllegalArgumentException("Unknown heavenly stem: " + stem);
        }
    }

    /**
     * Tý, Sửu, Ngọ, Mùi 0; Dần, Mão, Thân, Dậu 1; Thìn, Tỵ, Tuất, Hợi 2.
     */
    public static int getBranchValue(String branch) {
        switch (branch) {
            case "Tý":
            case "Sửu":
            case "Ngọ":
            case "Mùi":
                return 0;
            case "Dần":
            case "Mão":
            case "Thân":
            case "Dậu":
                return 1;
            case "Thìn":
            case "Tỵ":
            case "Tuất":
            case "Hợi":
                return 2;
            default:
                throw new IllegalArgumentException("Unknown earthly branch: " + branch);
        }
    }
}
