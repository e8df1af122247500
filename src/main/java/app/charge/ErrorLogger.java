/*
 * Serves as one callback for many asynchronous calls, with the constructor's kind choosing what
 * a(Object) does. Most kinds cast the argument to Throwable and log it at info level with a fixed
 * message. Some only cast it, two forward the argument to other handlers, and one logs a vehicle
 * id.
 */
package app.charge;

import Fa.AppConsumer;
import app.AppUtils;
import app.vehicle.model.PushDevice2;
import app.viewmodel6.AddressBookDefaultsLambda;
import app.viewmodel6.FunctionDispatcher;

public final class ErrorLogger implements AppConsumer {
    /**
     * Chooses the branch in a(Object). Values 0–24 have their own case, and any other value,
     * negative ones included, takes the default.
     */
    public final int kind;

    public ErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Object obj) {
        // Every branch casts obj to the type it expects, so the wrong argument type for a kind
        // throws ClassCastException. Several messages repeat across kinds, so a logged message
        // alone does not identify the kind.
        switch (kind) {
            case 0:
                // Kinds 0–3, 6, 10, 12 and 16 only cast the error and drop it, so nothing is
                // logged for them.
                Throwable error = (Throwable) obj;
                break;
            case 1:
                Throwable error1 = (Throwable) obj;
                break;
            case 2:
                Throwable error2 = (Throwable) obj;
                break;
            case 3:
                Throwable error3 = (Throwable) obj;
                break;
            case 4:
                AppUtils.logInfoException("Failed fetch favorite", (Throwable) obj);
                break;
            case 5:
                AppUtils.logInfoException("Failed fetch naviSyncItem", (Throwable) obj);
                break;
            case 6:
                Throwable error4 = (Throwable) obj;
                break;
            case 7:
                AppUtils.logInfoException("Failed fetch naviSyncItem", (Throwable) obj);
                break;
            case 8:
                AppUtils.logInfoException("Failed fetch recent", (Throwable) obj);
                break;
            case 9:
                AppUtils.logInfoException("Failed fetch naviSyncItem", (Throwable) obj);
                break;
            case 10:
                Throwable error5 = (Throwable) obj;
                break;
            case 11:
                AppUtils.logInfoException("Failed fetch naviSyncItem", (Throwable) obj);
                break;
            case 12:
                Throwable error6 = (Throwable) obj;
                break;
            case 13:
                AppUtils.logInfoException("Recent List Load Failed.", (Throwable) obj);
                break;
            case 14:
                AppUtils.logInfoException("Recent List Load Failed.", (Throwable) obj);
                break;
            case 15:
                AppUtils.logInfoException("Recent List Load Failed.", (Throwable) obj);
                break;
            case 16:
                Throwable error7 = (Throwable) obj;
                break;
            case 17:
                // Kind 17 passes the raw argument to FunctionDispatcher.booleanGuard instead of
                // treating it as an error.
                FunctionDispatcher.booleanGuard.invoke(obj);
                break;
            case 18:
                // Kind 18 expects a BaseResponse, not a Throwable, and hands it to
                // AddressBookDefaultsLambda.
                AddressBookDefaultsLambda.INSTANCE.invoke((hmns.global.server.model.base.BaseResponse) obj);
                break;
            case 19:
                AppUtils.logInfoException("checkInvalidControlToken error.", (Throwable) obj);
                break;
            case 20:
                AppUtils.logInfoException("failed create vehicle live share ", (Throwable) obj);
                break;
            case 21:
                AppUtils.logInfoException("Failed fetch trip detail. ", (Throwable) obj);
                break;
            case 22:
                // Kind 22 receives a PushDevice2 result and logs its activeVehicleId at debug
                // level.
                AppUtils.logDebug("getActiveVehicleOnLive : " + ((PushDevice2) obj).activeVehicleId);
                break;
            case 23:
                AppUtils.logInfoException("Failed check history", (Throwable) obj);
                break;
            case 24:
                AppUtils.logInfoException("subscribe error.", (Throwable) obj);
                break;
            default:
                AppUtils.logInfoException("Failed Update guide not show", (Throwable) obj);
                break;
        }
    }
}
