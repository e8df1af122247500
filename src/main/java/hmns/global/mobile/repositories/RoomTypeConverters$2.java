/*
 * A Gson TypeToken capturing ArrayList<EVStationInfo>, so Gson can rebuild that list with its
 * element type.
 */
package hmns.global.mobile.repositories;

import com.google.gson.reflect.TypeToken;

import hmns.global.server.model.chargestation.EVStationInfo;

import java.util.ArrayList;

class RoomTypeConverters$2 extends TypeToken<ArrayList<EVStationInfo>> {
    public RoomTypeConverters$2() {
    }
}
