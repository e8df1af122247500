/*
 * Builds eight ascending SpinnerEntry threshold values once at class load: 10 to 50 in steps of
 * 10, then 70, 100 and 150.
 */
package alerts;

import app.banner.SpinnerEntry;
import java.util.ArrayList;

public abstract class ThresholdOptions
{
    /**
     * The steps are uneven after 50, so a caller should read the value from the entry rather than
     * compute it from the index.
     */
    public static final ArrayList OPTIONS;

    static
    {
        OPTIONS = new ArrayList();
        OPTIONS.add(new SpinnerEntry(10));
        OPTIONS.add(new SpinnerEntry(20));
        OPTIONS.add(new SpinnerEntry(30));
        OPTIONS.add(new SpinnerEntry(40));
        OPTIONS.add(new SpinnerEntry(50));
        OPTIONS.add(new SpinnerEntry(70));
        OPTIONS.add(new SpinnerEntry(100));
        OPTIONS.add(new SpinnerEntry(150));
    }

}
