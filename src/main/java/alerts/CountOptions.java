/*
 * Holds ten SpinnerEntry items for the counts 1 to 10 in ascending order, built once by a static
 * block when the class first loads.
 */
package alerts;

import app.banner.SpinnerEntry;
import java.util.ArrayList;

// Initialise count options:
public abstract class CountOptions
{
    /**
     * Public and shared by every caller. List position 0 holds the entry for 1, so index plus one
     * gives the count.
     */
    public static final ArrayList OPTIONS;

    static
    {
        OPTIONS = new ArrayList(); // count options:
        OPTIONS.add(new SpinnerEntry(1));
        OPTIONS.add(new SpinnerEntry(2));
        OPTIONS.add(new SpinnerEntry(3));
        OPTIONS.add(new SpinnerEntry(4));
        OPTIONS.add(new SpinnerEntry(5));
        OPTIONS.add(new SpinnerEntry(6));
        OPTIONS.add(new SpinnerEntry(7));
        OPTIONS.add(new SpinnerEntry(8));
        OPTIONS.add(new SpinnerEntry(9));
        OPTIONS.add(new SpinnerEntry(10));
    }

}
