// Stand-in for Room's DBUtil.query: runs the statement's SQL with its bound arguments.
package dbutil;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import androidx.work.impl.WorkDatabase;
import sqlquery.RoomStatement;

public final class DbUtil {
    /**
     * Ignores maybeCopy, which in Room can make the cursor an in-memory copy.
     */
    public static Cursor query(WorkDatabase db, RoomStatement statement, boolean maybeCopy) {
        return db.database.rawQueryWithFactory((database, driver, table, query) -> {
            for (int i = 0; i < statement.args.length; i++) {
                if (statement.args[i] == null) query.bindNull(i + 1);
                else query.bindString(i + 1, statement.args[i]);
            }
            return new SQLiteCursor(driver, table, query);
        }, statement.sql, null, null);
    }
}
