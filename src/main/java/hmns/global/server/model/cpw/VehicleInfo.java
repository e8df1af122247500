package hmns.global.server.model.cpw;

import Z4.a_2;
import Z4.c_2;

import java.io.Serializable;

/**
 * Holds a vehicle's id and names. Each field stays null until set and nothing here checks it, so
 * an empty or missing vehicleId passes through unchanged.
 */
public class VehicleInfo implements Serializable {
    @a_2
    @c_2("vehicleId")
    private String vehicleId;

    @a_2
    @c_2("nickName")
    private String nickName;

    @a_2
    @c_2("vehicleName")
    private String vehicleName;

    public String getNickName() {
        return nickName;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }
}
