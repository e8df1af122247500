/*
 * Reads and resets a process-wide expand and polling state kept in one static StateSubject. Both
 * getters cast the subject's current Pair and fall back to None when there is no value or the
 * component is null. isPolling is true when no value has been published yet and otherwise only for
 * PollingExpand or PollingCollapse. reset zeroes pollCount and republishes the pair with
 * PollingType.None.
 */
package app.base;

import state.StateSubject;
import kotlin.Pair;

/**
 * App-wide state; the subject holds a Kotlin pair of expand type (first) and polling type (second).
 */
public abstract class PollingStateHolder {
    public static final StateSubject stateSubject = new StateSubject();

    /**
     * Counter kept alongside the subject; reset sets it back to 0.
     */
    public static int pollCount = 0;

    public static PollingType getPollingType() {
        final Pair pair = (Pair) stateSubject.getValue();

        PollingType it = null;
        if (pair != null) {
            it = (PollingType) pair.getSecond();
        }
        PollingType result = it;

        if (result == null) {
            result = PollingType.None;
        }
        return result;
    }

    public static ExpandType getExpandType() {
        final Pair pair = (Pair) stateSubject.getValue();

        ExpandType it = null;
        if (pair != null) {
            it = (ExpandType) pair.getFirst();
        }
        ExpandType result = it;

        if (result == null) {
            result = ExpandType.None;
        }
        return result;
    }

    public static final boolean isPolling() {
        boolean result = true;

        if ((Pair) stateSubject.getValue() == null) {
            result = true;
        } else {
            final Pair pair = (Pair) stateSubject.getValue();
            final PollingType pt = (pair != null) ? (PollingType) pair.getSecond() : null;

            if (pt == PollingType.PollingExpand) {
                result = true;
            } else {
                final Pair pair1 = (Pair) stateSubject.getValue();

                result = ((pair1 != null) ? (PollingType) pair1.getSecond() : null) == PollingType.PollingCollapse;
            }
        }
        return result;
    }

    public static void reset() {
        pollCount = 0;

        final Pair state = (Pair) stateSubject.getValue();

        ExpandType expandType = (state != null) ? (ExpandType) state.getFirst() : null;

        // With no current value or a null expand type nothing is published, so the polling type is
        // left as it was.
        if (expandType != null) {
            stateSubject.onNext(new Pair<>(expandType, PollingType.None));
        }
    }
}
