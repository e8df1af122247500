package api;

import Ba.F_2;

import hmns.global.server.model.airpollution.AirPollution;
import hmns.global.server.model.alert.AlertSettings;
import hmns.global.server.model.base.BaseResponse;
import hmns.global.server.model.setting.MaintenanceSettingPayload;
import hmns.global.server.model.trip.MonthlyTrip;
import hmns.global.server.model.trip.TripDailyNoLocationPayload;
import hmns.global.server.model.trip.TripDailyPayload;
import hmns.global.server.model.trip.TripDetailPayload;
import hmns.global.server.model.vehicle.EmergencyContacts;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Interface that provides the endpoints to access/fetch
 * vehicle statistics and information.
 */
public interface VehicleDataApi {

    /**
     * Get monthly trip data statistics
     *
     * @return the response
     */
    @POST("/api/v1/spa/vehicles/{vehicleId}/tripinfo")
    F_2<BaseResponse<MonthlyTrip>> getMonthlyTrips(@Path("vehicleId") String vehicleId,
                                                      @Body Map<String, Object> data);


    /**
     * Set the alert settings (for maintenance pop-ups/notifications)
     */
    @POST("/api/v1/spa/vehicles/{vehicleId}/setting/alert/maintenance")
    Ba.b_2 setMaintenanceAlert(@Path("vehicleId") String vehicleId,
                                    @Body Map<String, Object> data);

    /**
     * Get current air pollution data for a vehicle
     */
    @GET("/api/v1/spa/vehicles/{vehicleId}/airpollutionstatus")
    F_2<BaseResponse<AirPollution>> getAirPollution(@Path("vehicleId") String vehicleId);


    /**
     * Reset the maintenance alert
     */
    @POST("/api/v1/spa/vehicles/{vehicleId}/setting/alert/maintenance/reset")
    Ba.b_2 resetMaintenanceAlert(@Path("vehicleId") String vehicleId,
                                      @Body Map<String, Object> data);


    /**
     * Get daily trip data statistics without location data
     *
     * @return the response
     */
    @POST("/api/v1/spa/vehicles/{vehicleId}/tripinfo")
    F_2<BaseResponse<TripDailyNoLocationPayload>> getTripDailyNoLocation(@Path("vehicleId") String vehicleId,
                                                                            @Body Map<String, Object> data);


    /**
     * Set the emergency settings for contacts
     */
    @POST("/api/v1/spa/vehicles/{vehicleId}/emergency/contact")
    F_2<BaseResponse<Void>> setEmergencyContacts(@Path("vehicleId") String vehicleId,
                                                    @Body EmergencyContacts contact);


    /**
     * Get information for the emergency contacts
     */
    @GET("/api/v1/spa/vehicles/{vehicleId}/emergency/contact")
    F_2<BaseResponse<EmergencyContacts>> getEmergencyContacts(@Path("vehicleId") String vehicleId);

    /**
     * Get the alert settings
     */
    @GET("/api/v1/spa/vehicles/{vehicleId}/setting/alert")
    F_2<BaseResponse<AlertSettings>> getAlertSettings(@Path("vehicleId") String vehicleId);

    /**
     * Get daily trip data statistics for the specified date and vehicle
     *
     * @return the response
     */
    @POST("/api/v1/spa/vehicles/{vehicleId}/tripinfo")
    F_2<BaseResponse<TripDailyPayload>> getTripDaily(@Path("vehicleId") String vehicleId,
                                                        @Body Map<String, Object> data);

    /**
     * Get detail information (driving route) about a specific trip
     *
     * @return the response
     */
    @POST("/api/v1/spa/vehicles/{vehicleId}/tripinfo/detail")
    F_2<BaseResponse<TripDetailPayload>> getTripDetail(@Path("vehicleId") String vehicleId,
                                                          @Body Map<String, Object> data);


    /**
     * Get the maintenance settings
     */
    @GET("/api/v1/spa/vehicles/{vehicleId}/setting/alert/maintenance")
    F_2<BaseResponse<MaintenanceSettingPayload>> getMaintenanceSettings(@Path("vehicleId") String vehicleId);


    /** Resets one maintenance item's cycle (its distance and term values), as the maintenance alert screen's reset sends it. */
    default Ba.b_2 updateMaintenanceSetting(String vehicleId, Map<String, Object> data) {
        return resetMaintenanceAlert(vehicleId, data);
    }

    /** Saves every maintenance item's switch and values ("mainList"), as the maintenance alert screen's save sends them. */
    default Ba.b_2 updateMaintenanceSettings(String vehicleId, Map<String, Object> data) {
        return setMaintenanceAlert(vehicleId, data);
    }

    /** The vehicle's air pollution status (see getAirPollution), under the name the status step calls it by. */
    default F_2<BaseResponse<AirPollution>> fetchClimateSettings(String vehicleId) {
        return getAirPollution(vehicleId);
    }

    /** The vehicle's maintenance alert settings (getMaintenanceSettings), as the maintenance alert screen asks for them. */
    default F_2<BaseResponse<MaintenanceSettingPayload>> getVehicleMaintenance(String vehicleId) {
        return getMaintenanceSettings(vehicleId);
    }
}
