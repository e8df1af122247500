/*
 * Holds one trip's summary figures as an immutable value: a time string plus driving time, idle
 * time, distance, average speed and top speed as doubles. All six fields are final and set only by
 * the constructor, and there are getters but no setters, so an instance never changes after
 * creation. Gson reads and writes each field under the JSON key named in its annotation, and
 * toString prints all six.
 */
package hmns.global.server.model.trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TripNoLocationItem implements Serializable {
    // 주행 시간
    @Expose
    @SerializedName("tripTime")
    private final String tripTime;

    // 운행 시간
    @Expose
    @SerializedName("tripDrvTime")
    private final double tripDrvTime;

    // 공회전 시간
    @Expose
    @SerializedName("tripIdleTime")
    private final double tripIdleTime;

    // 주행 거리
    @Expose
    @SerializedName("tripDist")
    private final double tripDist;

    // 평균 속도
    @Expose
    @SerializedName("tripAvgSpeed")
    private final double tripAvgSpeed;

    // 최고 속도
    @Expose
    @SerializedName("tripMaxSpeed")
    private final double tripMaxSpeed;

    /**
     * Takes the values in field order and stores them as given, with no null or range check, so a
     * null tripTime stays null and prints as null in toString.
     */
    public TripNoLocationItem(String tripTime, double tripDrvTime, double tripIdleTime,
                              double tripDist, double tripAvgSpeed, double tripMaxSpeed) {
        this.tripTime = tripTime;
        this.tripDrvTime = tripDrvTime;
        this.tripIdleTime = tripIdleTime;
        this.tripDist = tripDist;
        this.tripAvgSpeed = tripAvgSpeed;
        this.tripMaxSpeed = tripMaxSpeed;
    }

    public double getTripAvgSpeed() {
        return tripAvgSpeed;
    }

    public double getTripDist() {
        return tripDist;
    }

    public double getTripDrvTime() {
        return tripDrvTime;
    }

    public double getTripIdleTime() {
        return tripIdleTime;
    }

    public double getTripMaxSpeed() {
        return tripMaxSpeed;
    }

    public String getTripTime() {
        return tripTime;
    }

    @Override
    public String toString() {
        return "TripNoLocationItem{" +
                "tripTime='" + getTripTime() + '\'' +
                ", tripDrvTime=" + getTripDrvTime() +
                ", tripIdleTime=" + getTripIdleTime() +
                ", tripDist=" + getTripDist() +
                ", tripAvgSpeed=" + getTripAvgSpeed() +
                ", tripMaxSpeed=" + getTripMaxSpeed() +
                '}';
    }
}
