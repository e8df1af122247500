package hmns.global.mobile.repositories;

import hmns.global.mobile.api.RealApiStore;
import hmns.global.server.model.reservation.ChargeScheduleRequest;
import hmns.global.server.model.reservation.ReservationAirTemp;
import hmns.global.server.model.reservation.ReservationChargeInfoDetail;

import api.VehicleControlApi;
import api.VehicleSettingApi;
import app.AppUtils;
import app.locale.FeatureFlags;
import app.support2.VehicleDataStore;
import app.dispatch.ServiceBundle;
import app.net.error.ErrorMapper;
import temperature.ImageFormatConfig;
import json.JsonConverter;
import app.settings.AppSettings;

import java.util.HashMap;

import app.vehicle.model.ControlTokenEntry;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * Holds the control and setting APIs, DAOs, error mapper and settings, all taken from a
 * ServiceBundle.
 */
public final class ControlRepository
        implements io.reactivex.rxjava3.functions.BiFunction<ControlTokenEntry, Single<?>, SingleSource<?>> {

    public final VehicleControlApi controlUseTokenApi;

    public final VehicleSettingApi controlApi;

    /** The charging station table's DAO (no reader yet). */
    public final app.support2.TaggedHolder chargeInfoDao;

    public final VehicleDataStore reservationDao;

    public final ErrorMapper commandHelper;

    public final AppSettings vehicleStatus;

    /** The stored control tokens (ControlToken DAO); a token the server refuses is dropped from it. */
    public final app.support2.TaggedHolder tokenCache;

    /**
     * Each field is cast from the bundle. A bundle not holding a RealApiStore, AppDatabase,
     * ErrorMapper and AppSettings fails here with ClassCastException.
     */
    public ControlRepository(ServiceBundle serviceBundle) {
        this.controlUseTokenApi = ((RealApiStore) serviceBundle.getApiStore()).getControlUseTokenApi();
        this.controlApi = ((RealApiStore) serviceBundle.getApiStore()).getControlApi();
        AppDatabase db = (AppDatabase) serviceBundle.getDatabase();
        this.chargeInfoDao = db.chargingStationDao();
        this.tokenCache = db.controlTokenDao();
        this.reservationDao = db.vehicleDao();
        this.commandHelper = (ErrorMapper) serviceBundle.getErrorMapper();
        this.vehicleStatus = serviceBundle.getSettings();
    }

    /**
     * Rewrites the air temperature value in place, from a code to a float string. The item is left
     * untouched when it has no fatc set or air temperature. Types 1 and 2 use scale 0 and type 4
     * uses scale 2. Null or any other type falls back to the flag's choice of 2 or 1.
     */
    public static void convertAirTempValue(ReservationChargeInfoDetail item) {
        if (item.getReservFatcSet() == null) {
            return;
        }
        String tempCode;
        float temperatureValue;
        ReservationAirTemp airTemp = item.getReservFatcSet().getAirTemp();
        if (airTemp == null) {
            return;
        }
        tempCode = airTemp.getValue();
        AppUtils.logDebug("tempCode = " + tempCode);
        Integer hvacTempType = airTemp.getHvacTempType();
        if ((hvacTempType != null && hvacTempType == 1) || (hvacTempType != null && hvacTempType == 2)) {
            temperatureValue = new ImageFormatConfig(0, false).convert(tempCode);
        } else if (hvacTempType != null && hvacTempType == 4) {
            temperatureValue = new ImageFormatConfig(2, false).convert(tempCode);
        } else if (FeatureFlags.useAltTempScale) {
            temperatureValue = new ImageFormatConfig(2, false).convert(tempCode);
        } else {
            temperatureValue = new ImageFormatConfig(1, false).convert(tempCode);
        }
        AppUtils.logDebug("temperatureValue = " + temperatureValue);
        airTemp.setValue(String.valueOf(temperatureValue));
    }

    /**
     * Works on a JSON round-trip copy so the caller's request is not altered. If copying fails,
     * the original request is modified instead. Both charge info details must be non-null, or this
     * throws NullPointerException.
     */
    public static ChargeScheduleRequest changeChargeScheduleParam(ChargeScheduleRequest request, String vehicleType) {
        ChargeScheduleRequest chargeScheduleRequest = request;
        try {
            JsonConverter gson = new JsonConverter();
            chargeScheduleRequest = (ChargeScheduleRequest) gson.parse(ChargeScheduleRequest.class, gson.toJson(request));
        } catch (Exception e) {
            AppUtils.logInfoException("changeChargeScheduleMqttParam deepCopy error.", e);
        }
        ReservationChargeInfoDetail reservChargeInfo = chargeScheduleRequest.getReservChargeInfo();
        ReservationChargeInfoDetail reservChargeInfo2 = chargeScheduleRequest.getReservChargeInfo2();
        // Non-EV types lose their fatc sets, which makes the conversion below a no-op for them.
        if (!vehicleType.equalsIgnoreCase("EV")) {
            reservChargeInfo.setReservFatcSet(null);
            reservChargeInfo2.setReservFatcSet(null);
        }

        if (FeatureFlags.convertReservationTemp) {
            convertAirTempValue(reservChargeInfo);
            convertAirTempValue(reservChargeInfo2);
        }
        return chargeScheduleRequest;
    }

    /**
     * 0 and 7 mean no usable seat option. Every other value, negatives included, counts as valid.
     */
    public static boolean isValidSeatOption(int val) {
        return (val != 0 && val != 7);
    }

    /**
     * Null device IDs and actions are left out rather than stored as null. The command must be
     * non-null.
     */
    public static HashMap<String, Object> buildDeviceActionMap(String deviceId, ControlCommand command) {
        HashMap<String, Object> map = new HashMap<>();
        if (deviceId != null) {
            map.put("deviceId", deviceId);
        }

        String action = command.action;
        if (action != null) {
            map.put("action", action);
        }

        return map;
    }

    public static HashMap<String, Object> buildCommandMap(ControlCommand command) {
        HashMap<String, Object> map = new HashMap<>();

        Object cmdObj = command.command;
        if (cmdObj != null) {
            map.put("command", cmdObj);
        }
        return map;
    }

    /** The token-based control API; callers read it as `api`. */
    public VehicleControlApi getApi() {
        return controlUseTokenApi;
    }

    /** The vehicle settings API (charge alarm and target); callers read it as `chargeApi`. */
    public VehicleSettingApi getChargeApi() {
        return controlApi;
    }

    /** The error mapper; callers read it as `errorHandler`. */
    public ErrorMapper getErrorHandler() {
        return commandHelper;
    }

    /** The app settings; callers read them as `settings`. */
    public AppSettings getSettings() {
        return vehicleStatus;
    }

    /** A control request for the entry with its errors mapped and its result kept (see VehicleRequestFunction). */
    @Override
    public SingleSource<?> apply(ControlTokenEntry entry, Single<?> request) {
        return new VehicleRequestFunction(this, entry, 0).transform(request);
    }

    /** The charge schedule request prepared for the vehicle type (see changeChargeScheduleParam). */
    public static ChargeScheduleRequest convertRequest(ChargeScheduleRequest request, String vehicleType) {
        return changeChargeScheduleParam(request, vehicleType);
    }

    /** The body of a control message to a push device: its registration id and the action. */
    public static HashMap<String, Object> createRequestBody(String registrationId, ControlCommand command) {
        HashMap<String, Object> map = new HashMap<>();
        if (registrationId != null) {
            map.put("registrationId", registrationId);
        }
        String action = command.action;
        if (action != null) {
            map.put("action", action);
        }
        return map;
    }

    /** The ErrorMapper ({@code commandHelper}) under the name the charge target step reads it by. */
    public ErrorMapper getResponseHandler() {
        return commandHelper;
    }

    /** The ErrorMapper ({@code commandHelper}) under the name the view models read it. */
    public ErrorMapper getErrorMapper() {
        return commandHelper;
    }
}
