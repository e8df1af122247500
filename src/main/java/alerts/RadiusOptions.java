/*
 * Builds eight ascending SpinnerEntry radius values once at class load: 10 to 50 in steps of 10,
 * then 100, 150 and 200.
 */
package alerts;

import app.banner.SpinnerEntry;
import java.util.ArrayList;

// Initialise radius options:
public abstract class RadiusOptions
{
    /**
     * After index 4, which holds 50, the step widens to 50. Index 5 holds 100 and index 7 holds
     * 200.
     */
    public static final ArrayList OPTIONS;

    static
    {
        OPTIONS = new ArrayList(); // radius options:
        OPTIONS.add(new SpinnerEntry(10));
        OPTIONS.add(new SpinnerEntry(20));
        OPTIONS.add(new SpinnerEntry(30));
        OPTIONS.add(new SpinnerEntry(40));
        OPTIONS.add(new SpinnerEntry(50));
        OPTIONS.add(new SpinnerEntry(100));
        OPTIONS.add(new SpinnerEntry(150));
        OPTIONS.add(new SpinnerEntry(200));
    }

}
