package alerts;

import java.util.ArrayList;

/** The V2L alert choices: 1 and 2 have their own labels, every other value is a number of hours. */
public abstract class V2LType
{
    public static final ArrayList OPTIONS;

    static
    {
        OPTIONS = new ArrayList();
        OPTIONS.add(1);
        OPTIONS.add(2);
        OPTIONS.add(3);
        OPTIONS.add(6);
        OPTIONS.add(12);
    }

}
