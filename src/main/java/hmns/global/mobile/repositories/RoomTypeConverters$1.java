/*
 * A Gson TypeToken that keeps the generic type ArrayList<VehicleProfile.DtcCategory> at runtime,
 * so that list can be deserialized.
 */
package hmns.global.mobile.repositories;

import com.google.gson.reflect.TypeToken;

import hmns.global.server.model.vehicle.VehicleProfile;

import java.util.ArrayList;

class RoomTypeConverters$1 extends TypeToken<ArrayList<VehicleProfile.DtcCategory>> {
    public RoomTypeConverters$1() {
    }
}
