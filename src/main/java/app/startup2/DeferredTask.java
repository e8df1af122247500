/*
 * Rx action whose run behaviour is chosen by the kind passed at construction. Kind 1 resets the
 * shared session connection step to NONE. Kinds 3 to 5 and the default write fixed log lines
 * reporting finished operations, and kinds 0 and 2 write no log and set nothing here.
 */
package app.startup2;

import app.AppUtils;
import app.actions.SessionState;
import app.actions.ConnectionStep;

import hmns.global.mobile.application.MyApplication;

import io.reactivex.rxjava3.functions.Action;

public final class DeferredTask implements Action {
    public final int kind;

    public DeferredTask(int kind) {
        this.kind = kind;
    }

    private final void clearState() {
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                int def = MyApplication.DEFAULT_INT;
                return;
            case 1:
                SessionState instance = SessionState.INSTANCE;
                SessionState.state = ConnectionStep.NONE;
                return;
            case 2:
                return;
            case 3:
                AppUtils.logDebug("Success saved UpdatePopup.");
                return;
            case 4:
                AppUtils.logDebug("Migration selected vehicle info success.");
                return;
            case 5:
                AppUtils.logDebug("ZalvoNo convertVideoTimeTrackingToMetaDataIndex - onComplete");
                return;
            default:
                // Any kind outside 0 to 5 ends up here and logs at info level rather than debug.
                AppUtils.logInfo("Fetch user info.");
                return;
        }
    }
}
