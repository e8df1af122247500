package q0;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.tasks.BackgroundTask;
import hmns.global.mobile.repositories.AppDatabase;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tracks which tables of the app database were written: triggers on each named table mark its row of
 * room_table_modification_log, and m (run on the query executor after a transaction) reads and clears the marks
 * and tells the observers in j. a is the database, f whether a refresh is pending, h the statement that clears
 * the marks.
 */
public class InvalidationTracker {
    public final AppDatabase a;
    public final Map<String, String> shadowTables;
    public final Map<String, Set<String>> viewTables;
    public final String[] tableNames;
    public final AtomicBoolean f = new AtomicBoolean(false);
    public volatile SupportSQLiteStatement h;
    public final Map<Object, InvalidationObserver> j = new LinkedHashMap<>();
    public final Runnable m;
    private volatile boolean initialized;

    public InvalidationTracker(AppDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
        this.a = database;
        this.shadowTables = shadowTables;
        this.viewTables = viewTables;
        this.tableNames = new String[tableNames.length];
        for (int i = 0; i < tableNames.length; i++) {
            String name = tableNames[i].toLowerCase(Locale.US);
            String shadow = shadowTables.get(name);
            this.tableNames[i] = shadow != null ? shadow.toLowerCase(Locale.US) : name;
        }
        this.m = new BackgroundTask(12, this);
    }

    /** Whether the log table and the triggers are in place, so a refresh can run. */
    public boolean b() {
        return initialized;
    }

    /** Sets up the log table, one row and three triggers per table, and the clearing statement, once per database. */
    public void e(SupportSQLiteDatabase db) {
        synchronized (this) {
            if (initialized) {
                return;
            }
            db.execSQL("PRAGMA temp_store = MEMORY;");
            db.execSQL("PRAGMA recursive_triggers='ON';");
            db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            for (int id = 0; id < tableNames.length; id++) {
                db.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES(" + id + ", 0)");
                for (String op : new String[] {"UPDATE", "DELETE", "INSERT"}) {
                    db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tableNames[id] + "_" + op
                            + "` AFTER " + op + " ON `" + tableNames[id] + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1"
                            + " WHERE table_id = " + id + " AND invalidated = 0; END");
                }
            }
            h = db.compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
            initialized = true;
        }
    }
}
