/*
 * Holds the valet alert limits: a boundary distance with its unit code, a speed with its unit
 * code, and an idle time. The unit setters map unknown codes to a fixed default, while the
 * five-argument constructor assigns every field directly.
 */
package hmns.global.server.model.alert;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlertValetSetting implements Serializable {

    @SerializedName(value = "keyvalue") private int boundary;
    @SerializedName(value = "keyvalueUnit") private Integer boundaryUnit;
    @SerializedName(value = "speed") private int speed;
    @SerializedName(value = "speedUnit") private Integer speedUnit;
    @SerializedName(value = "idletime") private int idleTime;

    /**
     * Used by Gson and by callers that fill the object through setters; fields start at 0 or null.
     */
    public AlertValetSetting() {
    }

    @Override
    public String toString() {
        return "AlertValetSetting{" +
                "boundary=" + boundary +
                ", boundaryUnit=" + boundaryUnit +
                ", speed=" + speed +
                ", speedUnit=" + speedUnit +
                ", idleTime=" + idleTime +
                '}';
    }

    public AlertValetSetting(int boundary, Integer boundaryUnit, int speed, Integer speedUnit, int idleTime) {
        this.boundary = boundary;
        this.boundaryUnit = boundaryUnit;
        this.speed = speed;
        this.speedUnit = speedUnit;
        this.idleTime = idleTime;
    }

    public int getBoundary() {
        return boundary;
    }

    public Integer getBoundaryUnit() {
        return boundaryUnit;
    }

    public int getIdleTime() {
        return idleTime;
    }

    public int getSpeed() {
        return speed;
    }

    public Integer getSpeedUnit() {
        return speedUnit;
    }

    public void setBoundary(int boundary) {
        this.boundary = boundary;
    }

    public void setBoundaryUnit(Integer boundaryUnit) {
        // Codes null, 1, 2 and 3 are kept, and anything else becomes 2, so passing 0 or 4 stores
        // 2.
        Integer error = 2;
        this.boundaryUnit = boundaryUnit == null || boundaryUnit == 1 || boundaryUnit == 2 || boundaryUnit == 3 ?
                boundaryUnit :
                error;
    }

    public void setIdleTime(int idleTime) {
        this.idleTime = idleTime;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setSpeedUnit(Integer speedUnit) {
        // Uses the same mapping as AlertSpeedSetting: null, 0 and 1 are kept, and any other code
        // stores 0. Null is tested first so that it is never unboxed.
        Integer error = 0;
        this.speedUnit = speedUnit == null || speedUnit == 0 || speedUnit == 1 ?
                speedUnit :
                error;
    }
}
