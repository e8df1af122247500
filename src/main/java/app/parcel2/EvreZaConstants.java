/*
 * Holds the shared log tag and the content URI queried for the framework's API level.
 */
package app.parcel2;

import android.net.Uri;

public abstract class EvreZaConstants {
    
    public static final String TAG = EvreZaConstants.class.getSimpleName();
    public static final Uri PROPERTIES_URI = Uri.parse("content://com.samsung.android.carkey.properties");
    
}
