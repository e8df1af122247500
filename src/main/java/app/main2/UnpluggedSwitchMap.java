/*
 * Builds, once at class load, a table from PlugState ordinals to case numbers for a switch.
 * Ordinals 4, 5, 6 and 7 map to 1–4, so ordinal 5 gives 2, and every other ordinal stays 0.
 */
package app.main2;

import app.mainstatus.PlugState;

// Ordinal lookup table for switches over the plug state.
public abstract class UnpluggedSwitchMap {
    public static final int[] plugStateOrdinals;

    static {
        // The table has one slot per PlugState constant. With fewer than eight constants, a store
        // past the end throws ArrayIndexOutOfBoundsException, which the NoSuchFieldError catches
        // do not stop, so class initialization fails.
        int[] ordinals = new int[PlugState.values().length];
        try {
            PlugState state = PlugState.UnPlugged;
            ordinals[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PlugState state = PlugState.UnPlugged;
            ordinals[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PlugState state = PlugState.UnPlugged;
            ordinals[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PlugState state = PlugState.UnPlugged;
            ordinals[7] = 4;
        } catch (NoSuchFieldError e) {}
        plugStateOrdinals = ordinals;
    }
}
