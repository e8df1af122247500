package app.charge;

import app.main2.DetailStyle;
import app.remote.model.RemoteItem;

// Ordinal lookup tables for switches over the enums.
public abstract class ModeSwitchMap {
    /**
     * Maps an DetailStyle ordinal to a 1-based case number. Ordinals 0–7 map to 1–8, and any later
     * constants stay 0.
     */
    public static final int[] alertTypeOrdinals;

    /** Maps a RemoteItem ordinal to a 1-based case number, as the static block below fills it. */
    public static final int[] remoteCommandOrdinals;

    static {
        // The table is sized from values(), so it matches the enum at run time. It needs at least
        // 8 constants.
        int[] ordinals = new int[DetailStyle.values().length];
        // Each entry has its own try, so a NoSuchFieldError leaves only that slot at 0.
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DetailStyle type = DetailStyle.AmClear;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DetailStyle type = DetailStyle.AmClear;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DetailStyle type = DetailStyle.AmClear;
            ordinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            DetailStyle type = DetailStyle.AmClear;
            ordinals[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            DetailStyle type = DetailStyle.AmClear;
            ordinals[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            DetailStyle type = DetailStyle.AmClear;
            ordinals[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            DetailStyle type = DetailStyle.AmClear;
            ordinals[7] = 8;
        } catch (NoSuchFieldError e) {}
        alertTypeOrdinals = ordinals;
        // RemoteItem ordinals 2, 3, 15, 16, 0, 17, 13 and 14 map to cases 1–8, and every other
        // ordinal stays 0. Index 17 needs at least 18 constants. Otherwise
        // ArrayIndexOutOfBoundsException escapes the catches and class initialization fails.
        int[] commandOrdinals = new int[RemoteItem.values().length];
        try {
            commandOrdinals[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RemoteItem command = RemoteItem.EngineStart;
            commandOrdinals[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RemoteItem command = RemoteItem.EngineStart;
            commandOrdinals[15] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            RemoteItem command = RemoteItem.EngineStart;
            commandOrdinals[16] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            RemoteItem command = RemoteItem.EngineStart;
            commandOrdinals[0] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            RemoteItem command = RemoteItem.EngineStart;
            commandOrdinals[17] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            RemoteItem command = RemoteItem.EngineStart;
            commandOrdinals[13] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            RemoteItem command = RemoteItem.EngineStart;
            commandOrdinals[14] = 8;
        } catch (NoSuchFieldError e) {}
        remoteCommandOrdinals = commandOrdinals;
    }
}
