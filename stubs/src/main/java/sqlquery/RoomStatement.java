// Stand-in for Room's RoomSQLiteQuery.
package sqlquery;

import java.util.Arrays;

public final class RoomStatement {
    public final String sql;
    public final String[] args;

    private RoomStatement(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    /**
     * Always allocates a new statement, unlike Room, which reuses pooled queries that were
     * released.
     */
    public static RoomStatement acquire(int argCount, String sql) {
        return new RoomStatement(sql, argCount);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void release() {
        Arrays.fill(args, null);
    }
}
