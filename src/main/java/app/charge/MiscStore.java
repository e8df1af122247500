package app.charge;

import java.util.List;

/**
 * All fields are null until assigned, including the counts, which are boxed.
 */
public abstract class MiscStore {
    public static Integer count;
    public static Integer limit;
    public static String token;
    public static List entries;
    public static List pending;

    /** The last air-quality reading of the status tab (MainStatusCallback mode 5): the fine-dust step. */
    public static Integer data;
    /** Its fine-dust level list (read when a step is given). */
    public static List<Integer> date;
    /** Its second fine-dust level list (read when no step is given). */
    public static List<Integer> pend;
    /** Its reading time as the server sent it. */
    public static String time;
    /** Its server colour index (0..6), or null. */
    public static Integer color;
}
