/*
 * Lists eight range choices as SpinnerEntry items, each with a numeric value, a display label and
 * a short number string. The list is built once at class load.
 */
package alerts;

import app.banner.SpinnerEntry;
import java.util.ArrayList;

public abstract class RangeOptions
{
    public static final ArrayList OPTIONS;

    static
    {
        OPTIONS = new ArrayList(); // range options in metres
        OPTIONS.add(new SpinnerEntry(100,  "100m",  "100"));
        OPTIONS.add(new SpinnerEntry(300,  "300m",  "300"));
        OPTIONS.add(new SpinnerEntry(500,  "500m",  "500"));
        // From here on the short string counts kilometres, not metres. For example, 1000 has the
        // label "1km" and the short string "1", while 500 above keeps "500".
        OPTIONS.add(new SpinnerEntry(1000, "1km",   "1"));
        OPTIONS.add(new SpinnerEntry(2000, "2km",   "2"));
        OPTIONS.add(new SpinnerEntry(3000, "3km",   "3"));
        OPTIONS.add(new SpinnerEntry(4000, "4km",   "4"));
        OPTIONS.add(new SpinnerEntry(5000, "5km",   "5"));
    }

}
