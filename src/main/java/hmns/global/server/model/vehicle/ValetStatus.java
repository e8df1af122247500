/*
 * Describes a valet mode session of a vehicle: a mode value, a list of recorded locations, start
 * and end dates as strings, and trip figures for run time, mileage time, idle engine time, maximum
 * speed and distance. Gson maps each top-level field from the JSON key named in @SerializedName,
 * and fills the nested VehicleValetLocation and Accuracy by field name. The constructor routes
 * every argument through its setter, so any logic added to a setter also runs at construction.
 * Java serialization writes the whole object graph, which is why Speed and both nested classes
 * implement Serializable.
 */
package hmns.global.server.model.vehicle;

import com.google.gson.annotations.SerializedName;

import hmns.global.server.model.base.Coordinate;
import hmns.global.server.model.base.Distance;

import java.io.Serializable;
import java.util.List;

public class ValetStatus implements Serializable {

    /**
     * A primitive int, so a key absent from the JSON leaves 0, which cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("valetMode") private int valetMode;
    /**
     * The name is singular but the field holds a list of location samples. The setter stores the
     * caller's list itself, so later changes to that list show through here.
     */
    @SerializedName("currentLocation") private List<VehicleValetLocation> currentLocation;
    @SerializedName("startDate") private String startDate;
    /**
     * These three time fields use Speed only as a value and unit pair, as maxSpeed does.
     */
    @SerializedName("runTime")  private Speed runTime;
    @SerializedName("mileageTime") private Speed mileageTime;
    @SerializedName("idleEngineTime") private Speed idleEngineTime;
    @SerializedName("maxSpeed") private Speed maxSpeed;
    @SerializedName("runDistance") private Distance runDistance;
    @SerializedName("endDate") private String endDate;

    public ValetStatus(int valetMode, List<VehicleValetLocation> currentLocation, String startDate, Speed runTime, Speed mileageTime, Speed idleEngineTime, Speed maxSpeed, Distance runDistance, String endDate) {
        setValetMode(valetMode);
        setCurrentLocation(currentLocation);
        setStartDate(startDate);
        setRunTime(runTime);
        setMileageTime(mileageTime);
        setIdleEngineTime(idleEngineTime);
        setMaxSpeed(maxSpeed);
        setRunDistance(runDistance);
        setEndDate(endDate);
    }

    public List<VehicleValetLocation> getCurrentLocation() {
        return currentLocation;
    }

    public String getEndDate() {
        return endDate;
    }

    public Speed getIdleEngineTime() {
        return idleEngineTime;
    }

    public Speed getMaxSpeed() {
        return maxSpeed;
    }

    public Speed getMileageTime() {
        return mileageTime;
    }

    public Distance getRunDistance() {
        return runDistance;
    }

    public Speed getRunTime() {
        return runTime;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getValetMode() {
        return valetMode;
    }

    public void setCurrentLocation(List<VehicleValetLocation> currentLocation) {
        this.currentLocation = currentLocation;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIdleEngineTime(Speed idleEngineTime) {
        this.idleEngineTime = idleEngineTime;
    }

    public void setMaxSpeed(Speed maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setMileageTime(Speed mileageTime) {
        this.mileageTime = mileageTime;
    }

    public void setRunDistance(Distance runDistance) {
        this.runDistance = runDistance;
    }

    public void setRunTime(Speed runTime) {
        this.runTime = runTime;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setValetMode(int valetMode) {
        this.valetMode = valetMode;
    }

    @Override
    public String toString() {
        return "ValetStatus{" +
                "valetMode=" + getValetMode() +
                ", currentLocation=" + getCurrentLocation() +
                ", startDate='" + getStartDate() +
                ", runTime=" + getRunTime() +
                ", mileageTime=" + getMileageTime() +
                ", idleEngineTime=" + getIdleEngineTime() +
                ", maxSpeed=" + getMaxSpeed() +
                ", runDistance=" + getRunDistance() +
                ", endDate='" + getEndDate() +
                '}';
    }

    public static class VehicleValetLocation implements Serializable {

        private String time;
        private Integer head;
        private Coordinate coord;
        private Speed speed;
        private Accuracy accuracy;

        public VehicleValetLocation() {
        }

        public Accuracy getAccuracy() {
            return accuracy;
        }

        public Coordinate getCoord() {
            return coord;
        }

        public Integer getHead() {
            return head;
        }

        public Speed getSpeed() {
            return speed;
        }

        public String getTime() {
            return time;
        }

        public void setAccuracy(Accuracy accuracy) {
            this.accuracy = accuracy;
        }

        public void setCoord(Coordinate coord) {
            this.coord = coord;
        }

        public void setHead(Integer head) {
            this.head = head;
        }

        public void setSpeed(Speed speed) {
            this.speed = speed;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Builds the text from the getters, so fields that were never set print as null.
         */
        @Override
        public String toString() {
            return "VehicleValetLocation{" +
                    "time='" + getTime() +
                    "', head=" + getHead() +
                    ", coord=" + getCoord() +
                    ", speed=" + getSpeed() +
                    ", accuracy=" + getAccuracy() +
                    '}';
        }

        /**
         * Holds hdop and pdop as primitive ints, so both read 0 until they are set, whether or not
         * the source supplied them. The class has no toString, so VehicleValetLocation.toString
         * prints it in the default Object form.
         */
        public static class Accuracy implements Serializable {
            private int hdop;
            private int pdop;

            public Accuracy() {
            }

            public int getHdop() {
                return hdop;
            }

            public int getPdop() {
                return pdop;
            }

            public void setHdop(int hdop) {
                this.hdop = hdop;
            }

            public void setPdop(int pdop) {
                this.pdop = pdop;
            }
        }
    }
}
