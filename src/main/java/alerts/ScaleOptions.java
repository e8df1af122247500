/*
 * Lists four scale choices, 100, 200, 300 and 500. Each SpinnerEntry gets the same number as its
 * value and as both text labels.
 */
package alerts;

import app.banner.SpinnerEntry;
import java.util.ArrayList;

public abstract class ScaleOptions
{
    public static final ArrayList OPTIONS;

    static
    {
        OPTIONS = new ArrayList();
        OPTIONS.add(new SpinnerEntry(100, "100",   "100"));
        OPTIONS.add(new SpinnerEntry(200, "200",   "200"));
        OPTIONS.add(new SpinnerEntry(300, "300",   "300"));
        OPTIONS.add(new SpinnerEntry(500, "500",   "500"));
    }

}
