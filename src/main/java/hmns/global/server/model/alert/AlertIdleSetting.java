/*
 * Carries the idle alert values: the idle time, read from JSON key keyvalue, and an optional limit
 * on the notification count.
 */
package hmns.global.server.model.alert;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlertIdleSetting implements Serializable {

    @SerializedName(value = "keyvalue") private int idleTime;
    /**
     * Boxed so that a maxNotiCount missing from the JSON stays null instead of defaulting to zero.
     */
    @SerializedName(value = "maxNotiCount") private Integer maxNotiCount;

    /**
     * The no-argument form leaves idleTime at 0 and maxNotiCount null until the setters run.
     */
    public AlertIdleSetting() {
    }

    public AlertIdleSetting(int idle, Integer max) {
        setIdleTime(idle);
        setMaxNotiCount(max);
    }

    public int getIdleTime() {
        return idleTime;
    }

    public Integer getMaxNotiCount() {
        return maxNotiCount;
    }

    public void setIdleTime(int idleTime) {
        this.idleTime = idleTime;
    }

    public void setMaxNotiCount(Integer maxNotiCount) {
        this.maxNotiCount = maxNotiCount;
    }

    @Override
    public String toString() {
        return "AlertIdleSetting{" + "idleTime=" + getIdleTime() + ", maxNotiCount=" + getMaxNotiCount() + '}';
    }

}
