package api;

import Ba.F_2;

import hmns.global.server.model.base.BaseResponse;
import hmns.global.server.model.base.RemoteResponse;
import hmns.global.server.model.reservation.ChargeSchedulePayload;
import hmns.global.server.model.vehiclestatus.VehicleStatus;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Interface that provides the endpoints to control/change
 * the state of a vehicle (like lights, climate or doors).
 */
public interface VehicleControlApi {

    /**
     * Control the valet mode
     *
     * @return  the response
     */
    @POST("/api/v2/spa/vehicles/{vehicleId}/control/valet")
    F_2<BaseResponse<Void>> controlValet(@Header("Authorization") String tid,
                                            @Path ("vehicleId") String vehicleId,
                                            @Body Map<String, Object> data);

    /**
     * Control the CCS2 light
     *
     * @return  the response
     */
    @POST("/api/v2/spa/vehicles/{vehicleId}/ccs2/control/light")
    F_2<BaseResponse<Void>> controlCcs2Light(@Header("Authorization") String tid,
                                                @Path ("vehicleId") String vechileId,
                                                @Body Map<String, Object> data);

    /**
     * Control the Port Door
     *
     * @return the response
     */
    @POST("api/v2/spa/vehicles/{vehicleId}/control/portdoor")
    F_2<BaseResponse<Void>> controlPortDoor(@Header("Authorization") String tid,
                                               @Path("vehicleId") String vechileId,
                                               @Body Map<String, Object> data);

    /**
     * Set the charge hvac schedule ccs2 vehicle
     *
     * @return the response
     */
    @POST("/api/v2/spa/vehicles/{vehicleId}/ccs2/reservation/chargehvac")
    F_2<BaseResponse<Void>> reserveChargeHvac(@Header("Authorization") String tid,
                                                 @Path("vehicleId") String vechileId,
                                                 @Body Map<String, Object> data);


    /**
     * Open/Close window
     *
     * @return the response
     */
    @POST("api/v2/spa/vehicles/{vehicleId}/control/window")
    F_2<BaseResponse<Void>> controlWindow(@Header("Authorization") String tid,
                                             @Path("vehicleId") String vechileId,
                                             @Body Map<String, Object> data);

    /**
     * Request the current vehicle status from the car
     *
     * @return the response
     */
    @GET("/api/v2/spa/vehicles/{vehicleId}/status")
    F_2<BaseResponse<VehicleStatus>> getVehicleStatus(@Header("Authorization") String tid,
                                                         @Path("vehicleId") String vehicleId);

    /**
     * Start/Stop the engine
     *
     * @return the response
     */
    @POST("/api/v2/spa/vehicles/{vehicleId}/control/engine")
    F_2<BaseResponse<Void>> controlEngine(@Header("Authorization") String tid,
                                             @Path("vehicleId") String vehicleId,
                                             @Body Map<String, Object> data);


    /**
     * Request the current vehicle status from the car CCS2
     *
     * @return the response
     */
    @GET("/api/v2/spa/vehicles/{vehicleId}/ccs2/carstatus")
    F_2<BaseResponse<RemoteResponse>> getCcs2CarStatus(@Header("Authorization") String tid,
                                                          @Path("vehicleId") String vehicleId);


    /**
     * Set the ccs2 vehicle hvac schedule
     *
     * @return the response
     */
    @POST("/api/v2/spa/vehicles/{vehicleId}/ccs2/reservation/hvac")
    F_2<BaseResponse<Void>> reserveHvacCcs2(@Header("Authorization") String tid,
                                               @Path("vehicleId") String vehicleId,
                                               @Body Map<String, Object> data);


    /**
     * Start/Stop the engine (v1 endpoint, without authorization header)
     *
     * @return the response
     */
    @POST("/api/v1/spa/vehicles/{vehicleId}/control/engine")
    F_2<BaseResponse<Void>> controlEngineV1(@Path("vehicleId") String vehicleId,
                                               @Body Map<String, Object> data);


    /**
     * Open/Close the window curtain
     *
     * @return the response
     */
    @POST("api/v2/spa/vehicles/{vehicleId}/control/windowcurtain")
    F_2<BaseResponse<Void>> controlWindowCurtain(@Header("Authorization") String tid,
                                                    @Path("vehicleId") String vechileId,
                                                    @Body Map<String, Object> data);

    /**
     * Open/Close the window curtain for CCS2
     *
     * @return the response
     */
    @POST("api/v2/spa/vehicles/{vehicleId}/ccs2/control/windowcurtain")
    F_2<BaseResponse<Void>> controlCcs2WindowCurtain(@Header("Authorization") String tid,
                                                        @Path("vehicleId") String vechileId,
                                                        @Body Map<String, Object> data);


    /**
     * Horn light for CCS2
     *
     * @return the response
     */
    @POST("/api/v2/spa/vehicles/{vehicleId}/ccs2/control/hornlight")
    F_2<BaseResponse<Void>> controlCcs2HornLight(@Header("Authorization") String tid,
                                                    @Path("vehicleId") String vechileId,
                                                    @Body Map<String, Object> data);

    /**
     * Sets the lamp for CCS2 vehicle
     *
     * @return the response
     */
    @POST("api/v2/spa/vehicles/{vehicleId}/ccs2/control/lamp")
    F_2<BaseResponse<Void>> controlCcs2Lamp(@Header("Authorization") String tid,
                                               @Path("vehicleId") String vechileId,
                                               @Body Map<String, Object> data);

    /**
     * Sets the discharge limit for CCS2 vehicle
     *
     * @return the response
     */
    @POST("/api/v2/spa/vehicles/{vehicleId}/ccs2/charge/dischargelimit")
    F_2<BaseResponse<Void>> setCcs2DischargeLimit(@Header("Authorization") String tid,
                                                     @Path("vehicleId") String vechileId,
                                                     @Body Map<String, Object> data);


    /**
     * Enable or disable horn alarm of the car
     *
     * @return the response
     */
    @POST("/api/v2/spa/vehicles/{vehicleId}/control/horn")
    F_2<BaseResponse<Void>> controlHorn(@Header("Authorization") String tid,
                                           @Path("vehicleId") String vehicleId,
                                           @Body Map<String, Object> data);

    /**
     * Enable or disable light alarm of the car
     *
     * @return the response
     */
    @POST("/api/v2/spa/vehicles/{vehicleId}/control/light")
    F_2<BaseResponse<Void>> controlLight(@Header("Authorization") String tid,
                                            @Path("vehicleId") String vechileId,
                                            @Body Map<String, Object> data);


    /**
     * Open/Close window for CCS2 car
     *
     * @return the response
     */
    @POST("api/v2/spa/vehicles/{vehicleId}/ccs2/control/window")
    F_2<BaseResponse<Void>> controlCcs2Window(@Header("Authorization") String tid,
                                                 @Path("vehicleId") String vechileId,
                                                 @Body Map<String, Object> data);


    /**
     * Open/Close the frunk of a CCS2 vehicle
     *
     * @return the response
     */
    @POST("api/v2/spa/vehicles/{vehicleId}/ccs2/control/frunk")
    F_2<BaseResponse<Void>> controlCcs2Frunk(@Header("Authorization") String token,
                                                @Path("vehicleId") String vechileId,
                                                @Body Map<String, Object> data);


    /**
     * Request the climate controls to start
     *
     * @return the response
     */
    @POST("/api/v2/spa/vehicles/{vehicleId}/ccs2/control/temperature")
    F_2<BaseResponse<Void>> controlCcs2Temperature(@Header("Authorization") String tid,
                                                      @Path("vehicleId") String vehicleId,
                                                      @Body Map<String, Object> data);

    /**
     * Control the battery conditioning
     *
     * @return  the response
     */
    @POST("api/v2/spa/vehicles/{vehicleId}/ccs2/control/batteryconditioning")
    F_2<BaseResponse<Void>> controlCcs2BatteryConditioning(@Header("Authorization") String tid,
                                                              @Path("vehicleId") String vehicleId,
                                                              @Body Map<String, Object> data);



    /**
     * Get the currently set charge reservation (charge schedule)
     *
     * @return the response
     */
    @GET("/api/v2/spa/vehicles/{vehicleId}/reservation/charge")
    F_2<BaseResponse<ChargeSchedulePayload>> getChargeReservation(@Header("Authorization") String tid,
                                                                     @Path("vehicleId") String vehicleId);

    /**
     * Set a charge reservation (charge schedule)
     *
     * @return the response
     */
    @POST("/api/v2/spa/vehicles/{vehicleId}/reservation/charge")
    F_2<BaseResponse<Void>> setChargeReservation(@Header("Authorization") String tid,
                                                    @Path("vehicleId") String vehicleId,
                                                    @Body Map<String, Object> data);

    /**
     * Request the current location of the vehicle
     *
     * @return the response
     */
    @GET("/api/v2/spa/vehicles/{vehicleId}/location")
    F_2<BaseResponse<Object>> getVehicleLocation(@Header("Authorization") String tid,
                                                    @Path("vehicleId") String vehicleId);

    /**
     * Request to start or stop charging
     *
     * @return the response
     */
    @POST("/api/v2/spa/vehicles/{vehicleId}/control/charge")
    F_2<BaseResponse<Void>> controlCharge(@Header("Authorization") String tid,
                                             @Path("vehicleId") String vehicleId,
                                             @Body Map<String, Object> data);

    /**
     * Sets the lamp for vehicle
     *
     * @return the response
     */
    @POST("api/v2/spa/vehicles/{vehicleId}/control/lamp")
    F_2<BaseResponse<Void>> controlLamp(@Header("Authorization") String tid,
                                           @Path("vehicleId") String vechileId,
                                           @Body Map<String, Object> data);

    /**
     * Set the charge schedule for ccs2 vehicle
     *
     * @return the response
     */
    @POST("/api/v2/spa/vehicles/{vehicleId}/ccs2/reservation/charge")
    F_2<BaseResponse<Void>> reserveChargeCcs2(@Header("Authorization") String tid,
                                                 @Path("vehicleId") String vechileId,
                                                 @Body Map<String, Object> data);



    /**
     * Enable or disable alarm of the car
     *
     * @return the response
     */
    @POST("/api/v2/spa/vehicles/{vehicleId}/control/alarm")
    F_2<BaseResponse<Void>> controlAlarm(@Header("Authorization") String tid,
                                            @Path("vehicleId") String vehicleId,
                                            @Body Map<String, Object> data);



    /**
     * Sets the charging current for CCS2 vehicle
     *
     * @return the response
     */
    @POST("/api/v2/spa/vehicles/{vehicleId}/ccs2/charge/chargingcurrent")
    F_2<BaseResponse<Void>> setChargingCurrentCcs2(@Header("Authorization") String tid,
                                                      @Path("vehicleId") String vechileId,
                                                      @Body Map<String, Object> data);

    /**
     * Lock or Unlock the doors of a CCS2 vehicle
     *
     * @return the response
     */
    @POST("/api/v2/spa/vehicles/{vehicleId}/ccs2/control/door")
    F_2<BaseResponse<Void>> controlCcs2Door(@Header("Authorization") String token,
                                               @Path("vehicleId") String vechileId,
                                               @Body Map<String, Object> data);


    /**
     * Request the climate controls to start
     *
     * @return the response
     */
    @POST("/api/v2/spa/vehicles/{vehicleId}/control/temperature")
    F_2<BaseResponse<Void>> controlTemperature(@Header("Authorization") String tid,
                                                  @Path("vehicleId") String vehicleId,
                                                   @Body Map<String, Object> data);

    /**
     * Control the engine for ccs2
     *
     * @return the response
     */
    @POST("/api/v2/spa/vehicles/{vehicleId}/ccs2/control/engine")
    F_2<BaseResponse<Void>> controlCcs2Engine(@Header("Authorization") String tid,
                                                 @Path("vehicleId") String vehicleId,
                                                 @Body Map<String, Object>param);


    /**
     * Control the CCS2 Port Door
     *
     * @return the response
     */
    @POST("api/v2/spa/vehicles/{vehicleId}/ccs2/control/portdoor")
    F_2<BaseResponse<Void>> controlCcs2PortDoor(@Header("Authorization") String tid,
                                                   @Path("vehicleId") String vechileId,
                                                   @Body Map<String, Object> data);

    /**
     * Lock or Unlock the doors
     *
     * @return the response
     */
    @POST("/api/v2/spa/vehicles/{vehicleId}/control/door")
    F_2<BaseResponse<Void>> controlDoor(@Header("Authorization") String token,
                                           @Path("vehicleId") String vechileId,
                                           @Body Map<String, Object> data);


    /**
     * Sets the charging alarm for CCS2 vehicle
     *
     * @return the response
     */
    @POST("/api/v2/spa/vehicles/{vehicleId}/ccs2/charge/alarm")
    F_2<BaseResponse<Void>> setCcs2ChargeAlarm(@Header("Authorization") String tid,
                                                  @Path("vehicleId") String vechileId,
                                                  @Body Map<String, Object> data);


    /**
     * Control charging for CCS2 vehicle
     *
     * @return the response
     */
    @POST(" /api/v2/spa/vehicles/{vehicleId}/ccs2/control/charge")
    F_2<BaseResponse<Void>> controlCcs2Charge(@Header("Authorization") String tid,
                                                 @Path("vehicleId") String vechileId,
                                                 @Body Map<String, Object> data);



    // The names the control view-models call. New-API (CCS2) and legacy callers each reach the
    // endpoint above that does the same job.

    default F_2<BaseResponse<Void>> setChargingCurrent(String tid, String vehicleId, Map<String, Object> data) {
        return setChargingCurrentCcs2(tid, vehicleId, data);
    }

    default F_2<BaseResponse<Void>> setDischargingLimit(String tid, String vehicleId, Map<String, Object> data) {
        return setCcs2DischargeLimit(tid, vehicleId, data);
    }

    default F_2<BaseResponse<Void>> setHazardLamp(String tid, String vehicleId, Map<String, Object> data) {
        return controlCcs2Lamp(tid, vehicleId, data);
    }

    default F_2<BaseResponse<Void>> setHazard(String tid, String vehicleId, Map<String, Object> data) {
        return controlLamp(tid, vehicleId, data);
    }

    default F_2<BaseResponse<Void>> setSeatWindows(String tid, String vehicleId, Map<String, Object> data) {
        return controlCcs2Window(tid, vehicleId, data);
    }

    default F_2<BaseResponse<Void>> setWindows(String tid, String vehicleId, Map<String, Object> data) {
        return controlWindow(tid, vehicleId, data);
    }

    default F_2<BaseResponse<Void>> hornAndLight(String tid, String vehicleId, Map<String, Object> data) {
        return controlCcs2HornLight(tid, vehicleId, data);
    }

    default F_2<BaseResponse<Void>> hornAndLightLegacy(String tid, String vehicleId, Map<String, Object> data) {
        return controlHorn(tid, vehicleId, data);
    }

    default F_2<BaseResponse<Void>> flashLights(String tid, String vehicleId, Map<String, Object> data) {
        return controlCcs2Light(tid, vehicleId, data);
    }

    default F_2<BaseResponse<Void>> flashLightsLegacy(String tid, String vehicleId, Map<String, Object> data) {
        return controlLight(tid, vehicleId, data);
    }

    default F_2<BaseResponse<Void>> openFrunk(String tid, String vehicleId, Map<String, Object> data) {
        return controlCcs2Frunk(tid, vehicleId, data);
    }

    /** An EV's "engine" is its climate: stopping it goes to the temperature endpoint. */
    default F_2<BaseResponse<Void>> stopEvEngine(String tid, String vehicleId, Map<String, Object> data) {
        return controlCcs2Temperature(tid, vehicleId, data);
    }

    default F_2<BaseResponse<Void>> stopEvEngineLegacy(String tid, String vehicleId, Map<String, Object> data) {
        return controlTemperature(tid, vehicleId, data);
    }

    default F_2<BaseResponse<Void>> stopEngine(String tid, String vehicleId, Map<String, Object> data) {
        return controlCcs2Engine(tid, vehicleId, data);
    }

    default F_2<BaseResponse<Void>> stopEngineLegacy(String tid, String vehicleId, Map<String, Object> data) {
        return controlEngine(tid, vehicleId, data);
    }

    /** Valet mode on or off ("action": activate / deactivate). */
    default F_2<BaseResponse<Void>> setActivation(String tid, String vehicleId, Map<String, Object> data) {
        return controlValet(tid, vehicleId, data);
    }

    /** Stops the alarm ("action": stop). */
    default F_2<BaseResponse<Void>> sendStop(String tid, String vehicleId, Map<String, Object> data) {
        return controlAlarm(tid, vehicleId, data);
    }

    default F_2<BaseResponse<Void>> setAlarmSettings(String tid, String vehicleId, Map<String, Object> data) {
        return setCcs2ChargeAlarm(tid, vehicleId, data);
    }

    default F_2<BaseResponse<Void>> setHvacReservation(String tid, String vehicleId, Map<String, Object> data) {
        return reserveHvacCcs2(tid, vehicleId, data);
    }

    default F_2<BaseResponse<Void>> setChargeSchedule(String tid, String vehicleId, Map<String, Object> data) {
        return reserveChargeCcs2(tid, vehicleId, data);
    }

    default F_2<BaseResponse<Void>> setChargeScheduleLegacy(String tid, String vehicleId, Map<String, Object> data) {
        return setChargeReservation(tid, vehicleId, data);
    }

    /**
     * Set the off-peak power reservation
     *
     * @return the response
     */
    @POST("/api/v2/spa/vehicles/{vehicleId}/reservation/offpeakpower")
    F_2<BaseResponse<Void>> setOffPeakPower(@Header("Authorization") String tid,
                                               @Path("vehicleId") String vehicleId,
                                               @Body Map<String, Object> data);

    // Climate (mode 0 legacy / 3 CCS2) and engine start (2 legacy / 1 CCS2) as the vehicle
    // request function sends them.

    default F_2<BaseResponse<Void>> sendControl(String tid, String vehicleId, Map<String, Object> data) {
        return controlTemperature(tid, vehicleId, data);
    }

    default F_2<BaseResponse<Void>> sendControlQuery(String tid, String vehicleId, Map<String, Object> data) {
        return controlCcs2Temperature(tid, vehicleId, data);
    }

    default F_2<BaseResponse<Void>> sendControlUpdate(String tid, String vehicleId, Map<String, Object> data) {
        return controlEngine(tid, vehicleId, data);
    }

    default F_2<BaseResponse<Void>> sendControlRequest(String tid, String vehicleId, Map<String, Object> data) {
        return controlCcs2Engine(tid, vehicleId, data);
    }

    /**
     * Send a control message (e.g. a wake-up) to a push device
     *
     * @return the response
     */
    @POST("/api/v1/spa/notifications/{deviceId}/control")
    F_2<BaseResponse<Void>> sendControl(@Path("deviceId") String deviceId,
                                           @Body Map<String, Object> body);

    // Charge-related commands (door, window, charge, port door, battery conditioning) as the
    // reservation view-model's control request sends them: command body / device-action body.

    default F_2<BaseResponse<Void>> updateChargeSettings(String tid, String vehicleId, Map<String, Object> data) {
        return controlCcs2Door(tid, vehicleId, data);
    }

    default F_2<BaseResponse<Void>> updateDeviceChargeSettings(String tid, String vehicleId, Map<String, Object> data) {
        return controlDoor(tid, vehicleId, data);
    }

    default F_2<BaseResponse<Void>> applyChargeSettings(String tid, String vehicleId, Map<String, Object> data) {
        return controlCcs2Window(tid, vehicleId, data);
    }

    default F_2<BaseResponse<Void>> applyDeviceChargeSettings(String tid, String vehicleId, Map<String, Object> data) {
        return controlWindow(tid, vehicleId, data);
    }

    default F_2<BaseResponse<Void>> saveChargeSettings(String tid, String vehicleId, Map<String, Object> data) {
        return controlCcs2Charge(tid, vehicleId, data);
    }

    default F_2<BaseResponse<Void>> saveDeviceChargeSettings(String tid, String vehicleId, Map<String, Object> data) {
        return controlCharge(tid, vehicleId, data);
    }

    default F_2<BaseResponse<Void>> submitChargeSettings(String tid, String vehicleId, Map<String, Object> data) {
        return controlCcs2PortDoor(tid, vehicleId, data);
    }

    default F_2<BaseResponse<Void>> submitDeviceChargeSettings(String tid, String vehicleId, Map<String, Object> data) {
        return controlPortDoor(tid, vehicleId, data);
    }

    default F_2<BaseResponse<Void>> sendChargeSettings(String tid, String vehicleId, Map<String, Object> data) {
        return controlCcs2BatteryConditioning(tid, vehicleId, data);
    }

    /** The charge reservation (schedule), under the name the reservation steps ask for it by. */
    default F_2<BaseResponse<ChargeSchedulePayload>> getChargeSchedule(String tid, String vehicleId) {
        return getChargeReservation(tid, vehicleId);
    }
}
