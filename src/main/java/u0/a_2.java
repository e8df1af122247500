package u0;

/** The app's database connection: SQLite's SupportSQLiteDatabase under the app's name. */
public interface a_2 extends androidx.sqlite.db.SupportSQLiteDatabase {
}
