package q0;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** What the app database is opened with: a the context, b the file name, c the open-helper factory. */
public class DatabaseConfiguration {
    public final Context a;
    public final String b;
    public final SupportSQLiteOpenHelper.Factory c;

    public DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory factory) {
        this.a = context;
        this.b = name;
        this.c = factory;
    }
}
