/*
 * Holds the same two speed-unit entries as SpeedUnits, km/h with code 0 and mph with code 1, in
 * the same order.
 */
package alerts;

import app.banner.SpinnerEntry;
import java.util.ArrayList;

// Speed unit options:
public abstract class VelocityUnits
{
    public static final ArrayList OPTIONS;

    static
    {
        OPTIONS = new ArrayList(); // speed unit options
        OPTIONS.add(new SpinnerEntry(0, "km/h",  "km/h"));
        OPTIONS.add(new SpinnerEntry(1, "mph",   "mph"));
    }

}
