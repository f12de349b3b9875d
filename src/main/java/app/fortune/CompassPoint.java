/*
 * Names the eight compass points clockwise from NORTH, each with a code from Ids and an index
 * equal to its declaration position, 0 for NORTH up to 7 for NORTHWEST.
 */
package app.fortune;

import res.Ids;

public enum CompassPoint {
    NORTH (Ids.north, 0),
    NORTHEAST (Ids.northeast, 1),
    EAST (Ids.east, 2),
    SOUTHEAST (Ids.southeast, 3),
    SOUTH (Ids.south, 4),
    SOUTHWEST (Ids.southwest, 5),
    WEST (Ids.west, 6),
    NORTHWEST (Ids.northwest, 7);

    CompassPoint(int code, int index) {
        this.code = code;
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }

    public final int getCode() {
        return code;
    }

    private final int code;
    private final int index;

    /**
     * Immutable list of all constants in declaration order.
     */
    private static final kotlin.enums.EnumEntries<CompassPoint> LOOKUP = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
