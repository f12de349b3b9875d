/*
 * Describes eight orientations, HUONG0 to HUONG7, each with a group from Groups, a code from Ids,
 * and an index equal to its declaration position.
 */
package app.fortune;

import res.Groups;
import res.Ids;

public enum Orientation {
    /**
     * Grouping does not follow index parity: HUONG0, HUONG2, HUONG3 and HUONG4 share
     * Groups.huong0, while HUONG1, HUONG5, HUONG6 and HUONG7 share Groups.huong1.
     */
    HUONG0 (Groups.huong0, Ids.huong0, 0),
    HUONG1 (Groups.huong1, Ids.huong1, 1),
    HUONG2 (Groups.huong0, Ids.huong2, 2),
    HUONG3 (Groups.huong0, Ids.huong3, 3),
    HUONG4 (Groups.huong0, Ids.huong4, 4),
    HUONG5 (Groups.huong1, Ids.huong5, 5),
    HUONG6 (Groups.huong1, Ids.huong6, 6),
    HUONG7 (Groups.huong1, Ids.huong7, 7);

    Orientation(int group, int code, int index) {
        this.group = group;
        this.code = code;
        this.index = index;
    }

    public final int getGroup() {
        return group;
    }

    public final int getCode() {
        return code;
    }

    public final int getIndex() {
        return index;
    }

    private final int group;
    private final int code;
    private final int index;

    private static final kotlin.enums.EnumEntries<Orientation> LOOKUP = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
