/*
 * RxJava Function that updates a PushDevice2 through PushRegistrar using the string given at
 * construction. Mode 0 stores it as activeVehicleId and saves the device, mode 1 asks
 * NotificationApi to unregister the device, and any other mode stores it as activePushToken and
 * saves.
 */
package hmns.global.mobile.repositories;

import app.push.PushRegistrar;
import app.vehicle.model.PushDevice2;
import api.NotificationApi;
import dao.PushDeviceDao;
import operators.EmptyAction;

import java.util.HashMap;

import io.reactivex.rxjava3.functions.Function;

public final class VehicleIdUpdater implements Function {

    public final int mode;
    public final PushRegistrar service;
    public final String vehicleId;

    public VehicleIdUpdater(PushRegistrar service, String str, int mode) {
        this.mode = mode;
        this.service = service;
        this.vehicleId = str;
    }

    public final Object apply(Object obj) {
        switch (mode) {
            case 0: {
                PushRegistrar pushRegistrar = service;
                PushDevice2 deviceId = (PushDevice2) obj;
                // getClass() only forces a NullPointerException if service is null.
                pushRegistrar.getClass();
                deviceId.activeVehicleId = vehicleId;
                ((PushDeviceDao) pushRegistrar.getTokenDao()).saveInTransaction(deviceId);
                // Returns EmptyAction.INSTANCE rather than the device, so downstream gets no
                // device from this mode.
                return EmptyAction.INSTANCE;
            }
            case 1: {
                PushRegistrar pushRegistrar = service;
                PushDevice2 deviceId = (PushDevice2) obj;
                pushRegistrar.getClass();
                HashMap hashMap = new HashMap();
                String str = vehicleId;
                // A null string sends an empty map, so the unregister call names no vehicle.
                if (str != null) {
                    hashMap.put("vehicleId", str);
                }
                return ((NotificationApi) pushRegistrar.getNotificationApi()).unregisterDevice(deviceId.deviceId, hashMap);
            }
            default: {
                PushRegistrar pushRegistrar = service;
                PushDevice2 deviceId = (PushDevice2) obj;
                pushRegistrar.getClass();
                deviceId.activePushToken = vehicleId;
                ((PushDeviceDao) pushRegistrar.getTokenDao()).saveInTransaction(deviceId);
                // Returns the saved device so later steps can chain on it.
                return deviceId;
            }
        }
    }
}
