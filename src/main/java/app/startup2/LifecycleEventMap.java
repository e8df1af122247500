/*
 * Builds a table indexed by lifecycle event ordinal that maps ON_START to 1, ON_STOP to 2 and
 * every other event to 0.
 */
package app.startup2;

import androidx.lifecycle.Lifecycle;

// Maps lifecycle events to the indices used by switch statements.
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$m_2;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        // Each store is guarded, so an event missing at runtime is skipped instead of breaking
        // class initialization.
        try {
            map[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$lifecycle$m_2 = map;
    }
}
