// Stand-in for WorkManager's Schedulers: hands the enqueued, not yet scheduled specs to every scheduler.
package scheduling;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

import work.WorkConfiguration;

public final class SchedulerUtil {
    private SchedulerUtil() {}

    public static void schedule(WorkConfiguration configuration, WorkDatabase workDatabase, List schedulers) {
        workDatabase.b();
        SQLiteDatabase db = workDatabase.database;
        List<String> ids = new ArrayList<>();
        // Finds and marks the specs with no transaction around them, unlike WorkManager's
        // Schedulers, which does both inside one database transaction.
        try (Cursor cursor = db.rawQuery("SELECT id FROM WorkSpec WHERE state = 0 AND schedule_requested_at = -1 LIMIT ?", new String[] {String.valueOf(configuration.maxSchedulerLimit)})) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        for (String id : ids) {
            db.execSQL("UPDATE WorkSpec SET schedule_requested_at = ? WHERE id = ?", new Object[] {System.currentTimeMillis(), id});
        }
        if (!ids.isEmpty()) {
            for (WorkScheduler scheduler : (List<WorkScheduler>) schedulers) {
                scheduler.schedule(ids.toArray(new String[0]));
            }
        }
    }
}
