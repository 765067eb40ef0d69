// Stand-in for WorkManager's Room WorkDatabase.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

public abstract class WorkDatabase {
    public final SQLiteDatabase database;

    protected WorkDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public void b() {
        if (!database.isOpen()) throw new IllegalStateException("Cannot access database on a closed database");
    }
}
