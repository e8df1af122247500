/*
 * Builds five SpinnerEntry level items, 1 to 5, in a loop at class load.
 */
package alerts;

import app.banner.SpinnerEntry;
import java.util.ArrayList;

// Level options 1 to 5:
public abstract class LevelOptions
{
    public static final ArrayList OPTIONS;

    static
    {
        OPTIONS = new ArrayList(); // level options
        // The bound i < 6 stops the loop after 5. Each entry gets i plus two identical string
        // labels.
        for (int i = 1; i < 6; i++)
        {
           OPTIONS.add(new SpinnerEntry(i, String.valueOf(i), String.valueOf(i)));
        }
    }

}
