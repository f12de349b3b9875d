package app.compass.model;

import app.fortune.CompassPoint;
import app.fortune.Orientation;

/**
 * A heading in degrees, 0 inclusive to 360 exclusive, as CompassManager reports it.
 */
public final class Azimuth {
    /**
     * For each palace number (Palace.getNumber: KHON 0, LY 1, KHAM 2, CHAN 3, CAAN 4, CAN 5,
     * DOAI 6, TON 7), the Orientation index of each compass point, by CompassPoint index from
     * NORTH 0 clockwise to NORTHWEST 7 (the eight-mansion table of the palace).
     */
    private static final int[][] ORIENTATIONS = {
            {1, 0, 7, 5, 6, 4, 2, 3},
            {3, 7, 0, 2, 4, 6, 5, 1},
            {4, 5, 2, 0, 3, 1, 7, 6},
            {2, 6, 4, 3, 0, 7, 1, 5},
            {5, 4, 6, 1, 7, 0, 3, 2},
            {6, 2, 5, 7, 1, 3, 0, 4},
            {7, 3, 1, 6, 5, 2, 4, 0},
            {0, 1, 3, 4, 2, 5, 6, 7}
    };

    private final float degrees;

    public Azimuth(float degrees) {
        this.degrees = degrees;
    }

    public final float getDegrees() {
        return degrees;
    }

    /**
     * The nearest of the eight compass points; each covers the 45 degrees centred on it, so 350
     * is NORTH and 30 is NORTHEAST.
     */
    public final CompassPoint getDirection() {
        return CompassPoint.values()[Math.round(degrees / 45.0f) % 8];
    }

    /**
     * The orientation that the heading falls in for the palace with this number.
     */
    public final Orientation getOrientation(int palaceNumber) {
        return Orientation.values()[ORIENTATIONS[palaceNumber][getDirection().getIndex()]];
    }
}
