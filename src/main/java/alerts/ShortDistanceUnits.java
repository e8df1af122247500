/*
 * Lists the km and mi distance units with the same codes, 1 and 3, that DistanceUnits gives them,
 * leaving out its m entry.
 */
package alerts;

import app.banner.SpinnerEntry;
import java.util.ArrayList;

// Distance unit options:
public abstract class ShortDistanceUnits
{
    public static final ArrayList OPTIONS;

    static
    {
        OPTIONS = new ArrayList(); // distance options
        OPTIONS.add(new SpinnerEntry(1, "km",   "km"));
        OPTIONS.add(new SpinnerEntry(3, "mi",   "mi"));
    }

}
