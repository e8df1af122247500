/*
 * A point on a vehicle trace. The time (IndiaDate) and coordinate are mapped from the JSON keys
 * time and coord. Address and travel time have no @SerializedName, so Gson uses their field names.
 * The no-argument constructor serves deserialization, and the four-argument one fills every field
 * through the setters.
 */
package hmns.global.server.model.trace;

import com.google.gson.annotations.SerializedName;

import hmns.global.server.model.base.Coordinate;
import hmns.global.server.model.base.IndiaDate;

import java.text.SimpleDateFormat;

import app.filepreview.DefaultLocaleHolder;

public class VehicleTraceLocation {
    private String address;
    @SerializedName("coord")
    private Coordinate coord;
    @SerializedName("time")
    private IndiaDate time;
    /**
     * An int of milliseconds caps at 2,147,483,647 ms, about 24.8 days.
     */
    private int travelTimeInMs;

    public VehicleTraceLocation() {
    }

    public String getAddress() {
        return this.address;
    }

    public Coordinate getCoord() {
        return this.coord;
    }

    public IndiaDate getTime() {
        return this.time;
    }

    public int getTravelTimeInMs() {
        return this.travelTimeInMs;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCoord(Coordinate coord) {
        this.coord = coord;
    }

    public void setTime(IndiaDate time) {
        this.time = time;
    }

    public void setTravelTimeInMs(int travelTimeInMs) {
        this.travelTimeInMs = travelTimeInMs;
    }

    /**
     * Each value goes through its setter, so any logic added to a setter also applies here.
     */
    public VehicleTraceLocation(IndiaDate time, Coordinate coord, String address, int travalTimeInMs) {
        setTime(time);
        setCoord(coord);
        setAddress(address);
        setTravelTimeInMs(travalTimeInMs);
    }

    public String toString() {
        // Formats the time as a four-digit year followed by two-digit month, day, 24-hour hour,
        // minute and second, with no separators, in the JVM default time zone. A new
        // SimpleDateFormat is built per call. A null time makes DateFormat.format throw
        // IllegalArgumentException.
        return "VehicleTraceLocation{time=" + new SimpleDateFormat("yyyyMMddHHmmss", DefaultLocaleHolder.defaultLocale).format(getTime()) + ", coord=" + getCoord() + ", address='" + getAddress() + "', travelTimeInMs=" + getTravelTimeInMs() + '}';
    }
}
