package I6;

import android.location.Location;

/** Told of locations (l and p) and of list items to add (s). */
public interface m_2 {
    void l(Location location);

    void p(Location location);

    void s(long handle, Object item);
}
