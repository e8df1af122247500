/*
 * Gathers every alert configuration into one object: the time fence, geo fence, idle, speed and
 * valet values, plus the list of alert modes. Gson maps each field to a JSON key. The nested
 * wrappers repeat their parent's key, so a time fence payload reads
 * {"curfewvalue":{"curfewvalue":[...]}}. The fields are those of AlertValueSetting with the mode
 * list added.
 */
package hmns.global.server.model.alert;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AlertSettings implements Serializable {

    public static final int INVALID_SERVER_VALUE = -1;

    @SerializedName(value = "curfewvalue") private AlertTimeFenceSetting timeFence;
    @SerializedName(value = "geofencevalue") private AlertGeoFenceSetting geoFence;
    @SerializedName(value = "idlevalue") private AlertIdleSetting idle;
    @SerializedName(value = "speedvalue") private AlertSpeedSetting speed;
    @SerializedName(value = "valetvalue") private AlertValetSetting valet;
    @SerializedName(value = "alertmodeValue") private List<AlertModeSetting> alertList;

    /**
     * Any field absent from the JSON stays null after Gson fills this object, so callers should
     * check each getter's result before using it.
     */
    public AlertSettings() {
    }

    /**
     * Assigns through the setters in the order time fence, geo fence, idle, speed, valet, mode
     * list; any argument may be null and is stored as it is.
     */
    public AlertSettings(AlertTimeFenceSetting t, AlertGeoFenceSetting g, AlertIdleSetting i, AlertSpeedSetting s, AlertValetSetting v, List<AlertModeSetting> l) {
        setTimeFence(t);
        setGeoFence(g);
        setIdle(i);
        setSpeed(s);
        setValet(v);
        setAlertList(l);
    }

    public List<AlertModeSetting> getAlertList() {
        return alertList;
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

    public void setAlertList(List<AlertModeSetting> alertList) {
        this.alertList = alertList;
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
        return "AlertSettings{" + "timeFence=" + getTimeFence() + ", geoFence=" + getGeoFence() + ", idle=" + getIdle() + ", speed=" + getSpeed() + ", valet=" + getValet() + ", alertList=" + getAlertList() + '}';
    }

}
