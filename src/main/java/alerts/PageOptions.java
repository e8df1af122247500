/*
 * Builds ten SpinnerEntry page values, 1 to 10, together with a separate list of page label
 * strings. Both are set up once at class load.
 */
package alerts;

import app.banner.SpinnerEntry;
import java.util.ArrayList;

public abstract class PageOptions
{
    public static final ArrayList OPTIONS;
    /**
     * This list is not derived from OPTIONS. It holds fifteen strings against ten entries, so
     * indexes line up only for the first ten positions.
     */
    public static final ArrayList PAGE_LABELS;

    static
    {
        OPTIONS = new ArrayList();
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

        PAGE_LABELS = new ArrayList(); // labels "1" to "15"
        for (int i=1; i < 16; i++) PAGE_LABELS.add(String.valueOf(i));
    }

}
