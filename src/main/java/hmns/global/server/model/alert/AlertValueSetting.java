/*
 * Carries five alert value groups (time fence, geo fence, idle, speed and valet) under the same
 * JSON keys AlertSettings uses, but without the alert mode list. Its only constructor takes five
 * arguments and routes each one through its setter. So building one needs all five references, any
 * of which may be null.
 */
package hmns.global.server.model.alert;

import com.google.gson.annotations.SerializedName;

public class AlertValueSetting {

    @SerializedName(value = "curfewvalue") private AlertTimeFenceSetting timeFence;
    @SerializedName(value = "geofencevalue") private AlertGeoFenceSetting geoFence;
    @SerializedName(value = "idlevalue") private AlertIdleSetting idle;
    @SerializedName(value = "speedvalue") private AlertSpeedSetting speed;
    @SerializedName(value = "valetvalue") private AlertValetSetting valet;

    /**
     * The arguments follow the order time fence, geo fence, idle, speed, valet, which matches the
     * field order rather than the alphabetical order of the getters.
     */
    public AlertValueSetting(AlertTimeFenceSetting t, AlertGeoFenceSetting g, AlertIdleSetting i, AlertSpeedSetting s, AlertValetSetting v) {
        setTimeFence(t);
        setGeoFence(g);
        setIdle(i);
        setSpeed(s);
        setValet(v);
    }

    public AlertGeoFenceSetting getGeoFence() {
        return geoFence;
    }

    public AlertIdleSetting getIdle() {
        return idle;
    }

    public AlertSpeedSetting getSpeed() {
        return speed;
    }

    public AlertTimeFenceSetting getTimeFence() {
        return timeFence;
    }

    public AlertValetSetting getValet() {
        return valet;
    }

    public void setGeoFence(AlertGeoFenceSetting geoFence) {
        this.geoFence = geoFence;
    }

    public void setIdle(AlertIdleSetting idle) {
        this.idle = idle;
    }

    public void setSpeed(AlertSpeedSetting speed) {
        this.speed = speed;
    }

    public void setTimeFence(AlertTimeFenceSetting timeFence) {
        this.timeFence = timeFence;
    }

    public void setValet(AlertValetSetting valet) {
        this.valet = valet;
    }

    @Override
    public String toString() {
        return "AlertValueSetting{" + "timeFence=" + getTimeFence() + ", geoFence=" + getGeoFence() + ", idle=" + getIdle() + ", speed=" + getSpeed() + ", valet=" + getValet() + '}';
    }

}
