/*
 * Builds a fixed list of SpinnerEntry delay values once, in a static block that runs on first
 * class load. The values start at 10, then run from 30 to 200 in steps of 10, which makes nineteen
 * entries.
 */
package alerts;

import app.banner.SpinnerEntry;
import java.util.ArrayList;

public abstract class DelayOptions
{
    /**
     * Entries stay in the order they are added, ascending. A caller that selects by position gets
     * 10 at index 0 and 200 at index 18.
     */
    public static final ArrayList OPTIONS;

    static
    {
        OPTIONS = new ArrayList();
        OPTIONS.add(new SpinnerEntry(10));
        OPTIONS.add(new SpinnerEntry(30));
        OPTIONS.add(new SpinnerEntry(40));
        OPTIONS.add(new SpinnerEntry(50));
        OPTIONS.add(new SpinnerEntry(60));
        OPTIONS.add(new SpinnerEntry(70));
        OPTIONS.add(new SpinnerEntry(80));
        OPTIONS.add(new SpinnerEntry(90));
        OPTIONS.add(new SpinnerEntry(100));
        OPTIONS.add(new SpinnerEntry(110));
        OPTIONS.add(new SpinnerEntry(120));
        OPTIONS.add(new SpinnerEntry(130));
        OPTIONS.add(new SpinnerEntry(140));
        OPTIONS.add(new SpinnerEntry(150));
        OPTIONS.add(new SpinnerEntry(160));
        OPTIONS.add(new SpinnerEntry(170));
        OPTIONS.add(new SpinnerEntry(180));
        OPTIONS.add(new SpinnerEntry(190));
        OPTIONS.add(new SpinnerEntry(200));
    }

}
