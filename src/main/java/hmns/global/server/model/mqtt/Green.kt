/*
 * Groups the sections of an MQTT message body that Gson maps from JSON keys such as
 * BatteryManagement, ChargingDoor and FCEV into typed nested objects.
 */
package hmns.global.server.model.mqtt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Green(
        @Expose
        @SerializedName("BatteryManagement")
        val batteryManagement: GreenBatteryManagement? = null,
        @Expose
        @SerializedName("ChargingDoor")
        val chargingDoor: GreenChargingDoor? = null,
        @Expose
        @SerializedName("ChargingInformation")
        val chargingInformation: GreenChargingInformation? = null,
        @Expose
        @SerializedName("DrivingHistory")
        val drivingHistory: GreenDrivingHistory? = null,
        @Expose
        @SerializedName("Electric")
        val electric: GreenElectric? = null,
        @Expose
        @SerializedName("FCEV")
        val fcev: GreenFCEV? = null,
        @Expose
        @SerializedName("Reservation")
        val reservation: GreenReservation? = null,
        @Expose
        @SerializedName("EnergyInformation")
        val energyInformation: EnergyInformation? = null
)
