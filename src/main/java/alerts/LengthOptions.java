/*
 * Builds sixteen SpinnerEntry length values once at class load: 1 to 5, then 10 to 100 in steps of
 * 10, then 160.
 */
package alerts;

import app.banner.SpinnerEntry;
import java.util.ArrayList;

public abstract class LengthOptions
{
    /**
     * The list is ascending, but the step size changes. Index 4 holds 5, index 5 jumps to 10, and
     * the last index, 15, holds 160.
     */
    public static final ArrayList OPTIONS;

    static
    {
        OPTIONS = new ArrayList();
        OPTIONS.add(new SpinnerEntry(1));
        OPTIONS.add(new SpinnerEntry(2));
        OPTIONS.add(new SpinnerEntry(3));
        OPTIONS.add(new SpinnerEntry(4));
        OPTIONS.add(new SpinnerEntry(5));
        OPTIONS.add(new SpinnerEntry(10));
        OPTIONS.add(new SpinnerEntry(20));
        OPTIONS.add(new SpinnerEntry(30));
        OPTIONS.add(new SpinnerEntry(40));
        OPTIONS.add(new SpinnerEntry(50));
        OPTIONS.add(new SpinnerEntry(60));
        OPTIONS.add(new SpinnerEntry(70));
        OPTIONS.add(new SpinnerEntry(80));
        OPTIONS.add(new SpinnerEntry(90));
        OPTIONS.add(new SpinnerEntry(100));
        OPTIONS.add(new SpinnerEntry(160));
    }

}
