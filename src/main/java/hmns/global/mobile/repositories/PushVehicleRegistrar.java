/*
 * RxJava Function whose mode selects one of three steps around a shared, mutable PushDevice2. Mode
 * 0 copies activeVehicleId into registeredVehicleId, mode 1 builds a ControlTokenEntry from
 * registeredVehicleId, and any other mode stamps registeredVehicleId onto an incoming entry, so
 * modes 1 and 2 see whatever value mode 0 last wrote.
 */
package hmns.global.mobile.repositories;

import app.vehicle.model.ControlTokenEntry;
import app.vehicle.model.PushDevice2;
import hmns.global.server.model.base.BaseResponse;
import hmns.global.server.model.auth.ControlToken;
import app.AppUtils;

import io.reactivex.rxjava3.functions.Function;

public final class PushVehicleRegistrar implements Function {

    public final int mode;
    public final PushDevice2 vehicleState;

    public PushVehicleRegistrar(PushDevice2 vehicleState, int mode) {
        this.mode = mode;
        this.vehicleState = vehicleState;
    }

    public final Object apply(Object obj) {
        switch (mode) {
            case 0: {
                // The response content is not read; its arrival only lets the step run.
                BaseResponse baseResponse = (BaseResponse) obj;
                PushDevice2 vehicleState = this.vehicleState;
                AppUtils.logDebug("register push vehicle. activeVehicleId : " + vehicleState.activeVehicleId);
                vehicleState.registeredVehicleId = vehicleState.activeVehicleId;
                return vehicleState;
            }
            case 1: {
                ControlToken controlToken = (ControlToken) obj;
                PushDevice2 vehicleState = this.vehicleState;
                return ControlTokenEntry.create(vehicleState.deviceId, vehicleState.registeredVehicleId, controlToken);
            }
            default: {
                ControlTokenEntry entry = (ControlTokenEntry) obj;
                entry.vehicleId = this.vehicleState.registeredVehicleId;
                return entry;
            }
        }
    }
}
