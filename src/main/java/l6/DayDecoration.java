package l6;

import android.graphics.drawable.Drawable;
import java.util.LinkedList;
import java.util.List;

/**
 * How a calendar day is drawn, as its decorators set it: spans added to its label (d), b its background, and a
 * whether any decorator changed it.
 */
public final class DayDecoration {
    public boolean a;
    public Drawable b;
    public final List<Object> d = new LinkedList<>();

    /** Adds a span to the day's label. */
    public void a(Object span) {
        d.add(span);
        a = true;
    }
}
