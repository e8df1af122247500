/*
 * A serializable vehicle record with an id, a nickname and a vehicle name. All three are exposed
 * strings under the same JSON names, and each stays null until set or read from JSON.
 */
package hmns.global.server.model.cpw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VehicleInfo implements Serializable {
    @Expose
    @SerializedName("vehicleId")
    private String vehicleId;

    @Expose
    @SerializedName("nickName")
    private String nickName;

    @Expose
    @SerializedName("vehicleName")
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
