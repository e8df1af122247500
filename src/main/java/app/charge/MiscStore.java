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
}
