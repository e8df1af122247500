/*
 * Acts as one callback class for many asynchronous steps, with the integer type fixed at
 * construction choosing the behaviour. Built with a type alone, it is used as a consumer: a(obj)
 * switches on type and mostly writes one log line through AppUtils at error, debug or info level.
 * That line describes a failure Throwable, a registered PushDevice2 or a BaseResponse. Built with
 * a mapper and a type, it is used as a function: apply(obj) hands the failure Throwable to the
 * ErrorMapper and returns whatever that call yields. Both fields are final, so an instance keeps
 * one behaviour for its whole life.
 */
package app.mainhome;

import Fa.AppConsumer;

import app.AppUtils;
import app.charge.DialogActionHandler;
import app.vehicle.model.PushDevice2;
import app.vehicle.model.VehicleStatusEntity;

import hmns.global.server.model.base.BaseResponse;

public final class ErrorLogCallback implements AppConsumer<Object>, Fa.AppFunction<Object, Object> {
    /**
     * Selects the branch in a(obj). Values 0 to 28 each have their own case, and any other value,
     * negatives included, falls to the default.
     */
    public final int type;

    /** The error mapper of the (errorMapper, type) form, null in the logging form. */
    public final Object errorMapper;

    public ErrorLogCallback(int i) {
        this.type = i;
        this.errorMapper = null;
    }

    /**
     * The error step of a request (onErrorResumeNext): the failure is turned into the single that
     * fails with the app's own error.
     */
    public ErrorLogCallback(Object errorMapper, int i) {
        this.type = i;
        this.errorMapper = errorMapper;
    }

    /**
     * Precondition: the instance was built with the (errorMapper, type) constructor. With the
     * type-only form, errorMapper is null and this call throws NullPointerException. The type
     * plays no part here, and obj must be a Throwable or the cast fails.
     */
    @Override
    public final Object apply(Object obj) {
        return ((app.net.error.ErrorMapper) this.errorMapper).handleError((Throwable) obj);
    }

    @Override
    public final void a(Object obj) {
        // The expected class of obj depends on type. Most cases cast it to Throwable, cases 3 and
        // 5 to PushDevice2, case 4 to BaseResponse and case 16 to VehicleStatusEntity, while case
        // 27 passes it on as it is. A value of another class makes the cast throw
        // ClassCastException.
        switch (this.type) {
            case 0:
                Throwable th = (Throwable) obj;
                return;
            case 1:
                Throwable th2 = (Throwable) obj;
                return;
            case 2:
                // The text is "throwable" followed directly by the exception's toString, with no
                // separator between them.
                StringBuilder sb = new StringBuilder();
                sb.append("throwable");
                sb.append((Throwable) obj);
                AppUtils.logError(sb.toString());
                return;
            case 3:
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Registered push device : ");
                sb2.append((PushDevice2) obj);
                AppUtils.logDebug(sb2.toString());
                return;
            case 4:
                // The response content is never read, so every call logs the same fixed message.
                BaseResponse baseResponse = (BaseResponse) obj;
                AppUtils.logInfo("Registered user push device.");
                return;
            case 5:
                StringBuilder sb3 = new StringBuilder();
                sb3.append("Registered push vehicle : ");
                sb3.append((PushDevice2) obj);
                AppUtils.logDebug(sb3.toString());
                return;
            case 6:
                // From here on, the logging cases pass the Throwable object itself to
                // logInfoException, not its text, together with a fixed message.
                AppUtils.logInfoException("Failed unregister push vehicle.", (Throwable) obj);
                return;
            case 7:
                AppUtils.logInfoException("Failed register push device to server.", (Throwable) obj);
                return;
            case 8:
                AppUtils.logInfoException("Failed register push vehicle.", (Throwable) obj);
                return;
            case 9:
                AppUtils.logInfoException("Failed to send login history to JAM.", (Throwable) obj);
                return;
            case 10:
                AppUtils.logInfoException("Failed refresh access token.", (Throwable) obj);
                return;
            case 11:
                AppUtils.logInfoException("deleteVehicle api error.", (Throwable) obj);
                return;
            case 12:
                AppUtils.logInfoException("Failed fetch vehicles. ", (Throwable) obj);
                return;
            case 13:
                Throwable th3 = (Throwable) obj;
                return;
            case 14:
                AppUtils.logInfoException("OS Calendar load failed.", (Throwable) obj);
                return;
            case 15:
                Throwable th4 = (Throwable) obj;
                return;
            case 16:
                VehicleStatusEntity vehicleStatusEntity = (VehicleStatusEntity) obj;
                return;
            case 17:
                Throwable th5 = (Throwable) obj;
                return;
            case 18:
                AppUtils.logInfoException("Failed load Advertising url.", (Throwable) obj);
                return;
            case 19:
                AppUtils.logInfoException("Failed getUserProfile.", (Throwable) obj);
                return;
            case 20:
                Throwable th6 = (Throwable) obj;
                return;
            case 21:
                Throwable th7 = (Throwable) obj;
                return;
            case 22:
                Throwable th8 = (Throwable) obj;
                return;
            case 23:
                Throwable th9 = (Throwable) obj;
                return;
            case 24:
                Throwable th10 = (Throwable) obj;
                return;
            case 25:
                AppUtils.logInfoException("Failed check favorite", (Throwable) obj);
                return;
            case 26:
                AppUtils.logInfoException("Failed check favorite", (Throwable) obj);
                return;
            case 27:
                // Forwards obj unchanged to the function held by DialogActionHandler's companion;
                // what happens to it is decided there.
                DialogActionHandler.Companion.getHANDLER_3().invoke(obj);
                return;
            case 28:
                AppUtils.logInfoException("StatusHelper vehicle status load failed.", (Throwable) obj);
                return;
            default:
                // Reached by any type without its own case, such as 29 or -1.
                AppUtils.logInfoException("StatusHelper getActiveVehicleId failed.", (Throwable) obj);
                return;
        }
    }
}
