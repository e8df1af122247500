/*
 * Holds the speed alert threshold, sent under JSON key keyvalue, and an optional unit code.
 */
package hmns.global.server.model.alert;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlertSpeedSetting implements Serializable {

    @SerializedName(value = "keyvalue") private int speed;
    @SerializedName(value = "speedUnit") private Integer speedUnit;

    public AlertSpeedSetting() {
    }

    public AlertSpeedSetting(int speed, Integer speedUnit) {
        this.speed = speed;
        this.speedUnit = speedUnit;
    }

    public int getSpeed() {
        return speed;
    }

    public Integer getSpeedUnit() {
        return speedUnit;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setSpeedUnit(Integer speedUnit) {
        // Only null, 0 and 1 are kept, and any other code falls back to 0, so setSpeedUnit(5)
        // stores 0. The null check comes first so that the int comparisons never unbox null.
        Integer error = 0;
        this.speedUnit = speedUnit == null || speedUnit == 0 || speedUnit == 1 ?
                speedUnit :
                error;
    }

    @Override
    public String toString() {
        return "AlertSpeedSetting{" + "speed=" + speed + ", speedUnit=" + speedUnit + '}';
    }

}
