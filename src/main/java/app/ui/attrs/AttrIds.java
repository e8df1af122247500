/*
 * Holds one shared table of eighteen integer ids, consecutive and ascending by one, for callers to
 * read by index.
 */
package app.ui.attrs;

public abstract class AttrIds {
    /**
     * Valid indexes run from 0 to 17.
     */
    public static final int[] attrIds = {
            2130969430,
            2130969431,
            2130969432,
            2130969433,
            2130969434,
            2130969435,
            2130969436,
            2130969437,
            2130969438,
            2130969439,
            2130969440,
            2130969441,
            2130969442,
            2130969443,
            2130969444,
            2130969445,
            2130969446,
            2130969447
    };
}
