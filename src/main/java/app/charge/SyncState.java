/*
 * Shared sync state: a main-status mode starting at NONE, an item list and a syncing flag.
 */
package app.charge;

import app.mainstatus.MainStatusMode;
import java.util.List;

public abstract class SyncState {
    public static MainStatusMode mode = MainStatusMode.NONE;
    public static List items;
    public static boolean syncing;
}
