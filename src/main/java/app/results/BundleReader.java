package app.results;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/** Reads the result a key service callback carries in its bundle. */
public final class BundleReader {
    private BundleReader() {
    }

    /** The list of parcelled values under "Result" (null when the bundle holds none). */
    public static ArrayList<Parcelable> read(Bundle bundle) {
        return bundle.getParcelableArrayList("Result");
    }
}
