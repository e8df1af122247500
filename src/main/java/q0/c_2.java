package q0;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** An open helper that wraps another one (the delegate it hands the work to). */
public interface c_2 {
    SupportSQLiteOpenHelper getDelegate();
}
