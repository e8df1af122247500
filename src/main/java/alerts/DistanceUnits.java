/*
 * Lists the distance-unit choices m, km and mi as SpinnerEntry items, each with an integer code
 * and two equal text labels.
 */
package alerts;

import app.banner.SpinnerEntry;
import java.util.ArrayList;

// Distance unit options:
public abstract class DistanceUnits
{
    public static final ArrayList OPTIONS;

    static
    {
        OPTIONS = new ArrayList(); // distance options
        // The codes run 2, 1, 3 in list order, so a list index cannot stand in for a unit's code.
        OPTIONS.add(new SpinnerEntry(2,      "m",     "m"));
        OPTIONS.add(new SpinnerEntry(1,      "km",   "km"));
        OPTIONS.add(new SpinnerEntry(3,      "mi",   "mi"));
    }

}
