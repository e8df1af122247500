/*
 * Describes one alert mode: which kind of alert it is by numeric type, whether it is switched on,
 * and its interval. The static factories fix the type code for each alert kind and leave enable
 * and interval at 0, so a new instance is OFF until setEnable is called.
 */
package hmns.global.server.model.alert;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlertModeSetting implements Serializable {

    /**
     * Values for the enable field, which is sent under JSON key mode.
     */
    public static final int ON = 1;
    public static final int OFF = 0;

    @SerializedName(value = "keyvalue") private final int type;
    @SerializedName(value = "mode") private int enable;
    @SerializedName(value = "interval") private int interval;

    /**
     * The type is final and is set only here or in the public constructor, so an instance's alert
     * kind never changes.
     */
    private AlertModeSetting(int type) {
        this.type = type;
    }

    public AlertModeSetting(int type, int enabled, int itv) {
        this.type = type;
        setEnable(enabled);
        setInterval(itv);
    }

    public static AlertModeSetting geoFence() {
        return new AlertModeSetting(0);
    }

    public static AlertModeSetting idle() {
        return new AlertModeSetting(4);
    }

    public static AlertModeSetting speed() {
        return new AlertModeSetting(2);
    }

    public static AlertModeSetting timeFence() {
        return new AlertModeSetting(3);
    }

    public static AlertModeSetting valet() {
        return new AlertModeSetting(1);
    }

    public int getEnable() {
        return enable;
    }

    public int getInterval() {
        return interval;
    }

    public int getType() {
        return type;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    @Override
    public String toString() {
        return "AlertModeSetting{" + "type=" + getType() + ", enable=" + getEnable() + ", interval=" + getInterval() + '}';
    }

}
