package app.base;

import state.StateSubject;
import tuple.Pair2;

/**
 * App-wide state; the subject holds a pair of expand type (first) and polling type (second).
 */
public abstract class PollingStateHolder {
    public static final StateSubject stateSubject = new StateSubject();

    public static int pollCount = 0;

    public static PollingType getPollingType() {
        final Pair2 pair = (Pair2) stateSubject.getValue();

        PollingType it = null;
        if (pair != null) {
            it = (PollingType) pair.second;
        }
        PollingType result = it;

        // No state or a null polling type falls back to None.
        if (result == null) {
            result = PollingType.None;
        }
        return result;
    }

    public static ExpandType getExpandType() {
        final Pair2 pair = (Pair2) stateSubject.getValue();

        ExpandType it = null;
        if (pair != null) {
            it = (ExpandType) pair.first;
        }
        ExpandType result = it;

        if (result == null) {
            result = ExpandType.None;
        }
        return result;
    }

    public static final boolean isPolling() {
        boolean result = true;

        // With no state yet polling counts as active; otherwise only PollingExpand and
        // PollingCollapse count.
        if ((Pair2) stateSubject.getValue() == null) {
            result = true;
        } else {
            final Pair2 pair = (Pair2) stateSubject.getValue();
            final PollingType pt = (pair != null) ? (PollingType) pair.second : null;

            if (pt == PollingType.PollingExpand) {
                result = true;
            } else {
                final Pair2 pair1 = (Pair2) stateSubject.getValue();

                result = ((pair1 != null) ? (PollingType) pair1.second : null) == PollingType.PollingCollapse;
            }
        }
        return result;
    }

    public static void reset() {
        pollCount = 0;

        final Pair2 state = (Pair2) stateSubject.getValue();

        ExpandType expandType = (state != null) ? (ExpandType) state.first : null;

        // Reset keeps the expand type and sets polling to None; without an expand type nothing is
        // published.
        if (expandType != null) {
            stateSubject.onNext(new Pair2(expandType, PollingType.None));
        }
    }
}
