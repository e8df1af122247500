/*
 * A Gson TypeToken capturing ArrayList<Integer> for list deserialization.
 */
package hmns.global.mobile.repositories;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class RoomTypeConverters$3 extends TypeToken<ArrayList<Integer>> {
    public RoomTypeConverters$3() {
    }
}
