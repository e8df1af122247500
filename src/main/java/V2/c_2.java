package V2;

import android.database.Cursor;
import android.net.Uri;

/**
 * The font provider's query handle (a shrunk form of the library's content-query wrapper): b runs
 * the font query on the provider, close releases it.
 */
public interface c_2 {
    Cursor b(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
