/*
 * Builds four SpinnerEntry interval values and a parallel list of their text labels. Both lists
 * are built once in a static block.
 */
package alerts;

import app.banner.SpinnerEntry;
import java.util.ArrayList;
import java.util.Iterator;

// Interval options and their labels:
public abstract class IntervalOptions
{
    public static final ArrayList OPTIONS;
    public static final ArrayList OPTION_LABELS;

    static
    {
        OPTIONS = new ArrayList(); // interval options
        OPTIONS.add(new SpinnerEntry(  5));
        OPTIONS.add(new SpinnerEntry( 10));
        OPTIONS.add(new SpinnerEntry( 15));
        OPTIONS.add(new SpinnerEntry( 20));

        // This must run after OPTIONS is filled. The loop copies the string form of each entry's
        // getValue() in the same order, so label i matches entry i.
        OPTION_LABELS = new ArrayList();
        for (Iterator it = OPTIONS.iterator(); it.hasNext(); )
        {
            OPTION_LABELS.add(((SpinnerEntry) it.next()).getValue().toString());
        }
    }

}
