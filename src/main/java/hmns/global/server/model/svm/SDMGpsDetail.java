/*
 * Gson-mapped GPS sample holding a coordinate, an int heading, an ign3 flag, a speed and a time
 * string. Each field is bound by @SerializedName to the JSON key of the same name.
 */
package hmns.global.server.model.svm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import hmns.global.server.model.base.Coordinate;
import hmns.global.server.model.vehicle.Speed;

import java.io.Serializable;

public class SDMGpsDetail implements Serializable {
    @Expose
    @SerializedName("coord")
    private Coordinate coord;
    /**
     * head and ign3 are primitives, so a JSON object without these keys leaves them at 0 and
     * false, which cannot be told apart from real zero or false values.
     */
    @Expose
    @SerializedName("head")
    private int head;
    @Expose
    @SerializedName("ign3")
    private boolean ign3;
    @Expose
    @SerializedName("speed")
    private Speed speed;
    /**
     * Kept as the raw JSON text; no parsing into a date happens here.
     */
    @Expose
    @SerializedName("time")
    private String time;

    public Coordinate getCoord() {
        return this.coord;
    }

    public int getHead() {
        return this.head;
    }

    public Speed getSpeed() {
        return this.speed;
    }

    public String getTime() {
        return this.time;
    }

    public boolean isIgn3() {
        return this.ign3;
    }

    public void setCoord(Coordinate coord) {
        this.coord = coord;
    }

    public void setHead(int head) {
        this.head = head;
    }

    public void setIgn3(boolean ign3) {
        this.ign3 = ign3;
    }

    public void setSpeed(Speed speed) {
        this.speed = speed;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
