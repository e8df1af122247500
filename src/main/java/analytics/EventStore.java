package analytics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The analytics core's database; default_event_params holds each app's default event parameters. */
public class EventStore extends SQLiteOpenHelper {
    public final Object service;
    private final ParamEncoder encoder;

    public EventStore(Context context, SettingsBinding service, ParamEncoder encoder) {
        super(context, "google_app_measurement_local.db", null, 1);
        this.service = service;
        this.encoder = encoder;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS default_event_params (app_id TEXT NOT NULL PRIMARY KEY, parameters BLOB NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    private SettingsBinding core() {
        return (SettingsBinding) service;
    }

    public void checkOnWorkerThread() {
        core().scheduler.checkOnWorkerThread();
    }

    public void checkInitialized() {
        SettingsBinding.requireInitialized(encoder);
    }

    public ParamEncoder paramEncoder() {
        return encoder;
    }

    public ControlCommand logger() {
        return core().logger;
    }

    public LogNameFormatter nameFormatter() {
        return core().nameFormatter;
    }

    public SQLiteDatabase database() {
        return getWritableDatabase();
    }
}
