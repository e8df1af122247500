package app.location;

import android.location.Location;

/** The owner of a location listener: the latest fix and the target that location updates go to (null: none). */
public class EventEditor {
    public Location lastLocation;
    public Object target;
}
