/*
 * Static helpers for converting stored values: three methods parse a JSON string into a typed List
 * with the shared gson converter, and two map a Date to and from epoch milliseconds, passing null
 * through both ways. dateGson is built once in the static initializer with its own Date handling.
 */
package hmns.global.mobile.repositories;

import com.google.gson.reflect.TypeToken;

import adapters.NaviAdapter;
import json.JsonConverter;
import json.JsonMapperBuilder;
import hmns.global.server.model.chargestation.EVStationInfo;
import hmns.global.server.model.vehicle.VehicleProfile;

import java.util.Date;
import java.util.List;

public abstract class RoomTypeConverters {

    public static final JsonConverter gson = new JsonConverter();

    /*str -> list of obj*/
    public static List jsonToListType1(String str) {
        // The anonymous TypeToken subclass keeps the full generic list type at runtime, so gson
        // builds elements of that class rather than generic maps.
        TypeToken<List<VehicleProfile.DtcCategory>> listType = new TypeToken<List<VehicleProfile.DtcCategory>>() {
        };
        return (List) gson.fromJson(str, listType.getType());
    }

    /*str -> list of obj*/
    public static List jsonToListType2(String str) {
        TypeToken<List<EVStationInfo>> listType = new TypeToken<List<EVStationInfo>>() {
        };
        return (List) gson.fromJson(str, listType.getType());
    }

    /*str -> list of obj*/
    public static List jsonToListType3(String str) {
        TypeToken<List<Integer>> listType = new TypeToken<List<Integer>>() {
        };
        return (List) gson.fromJson(str, listType.getType());
    }

    public static final JsonConverter dateGson;

    static {
        JsonMapperBuilder builder = new JsonMapperBuilder();
        builder.registerTypeAdapter(Date.class, new NaviAdapter(0));
        // dateGson writes null fields instead of omitting them, and uses NaviAdapter(0) for every
        // Date value.
        builder.serializeNulls = true;
        dateGson = builder.create();
    }

    public static Date timestampToDate(Long value) {
        return value == null ? null : new Date(value);
    }

    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
