/*
 * Describes one geographic fence: a name, a center coordinate, a boundary distance with its unit
 * code, and whether the alert fires on entering or on leaving. Gson maps the fields to JSON keys,
 * with the transition stored under area.
 */
package hmns.global.server.model.alert;

import com.google.gson.annotations.SerializedName;

import hmns.global.server.model.base.Coordinate;

import java.io.Serializable;

public class GeoFence implements Serializable {

    /**
     * Values for transitionType, which is serialized under JSON key area.
     */
    public static final int TRANSITION_ENTER = 0;
    public static final int TRANSITION_EXIT = 1;
    /**
     * Same count as AlertGeoFenceSetting.MAX_SIZE, the constant that caps the list readers get.
     */
    public static final int MAX_ITEM = 5;

    @SerializedName(value = "name") private String name;
    @SerializedName(value = "datumpoint") private Coordinate coord;
    @SerializedName(value = "boundary") private int boundary;
    @SerializedName(value = "boundaryUnit") private Integer boundaryUnit;
    @SerializedName(value = "area") private int transitionType;

    @Override
    public String toString() {
        return "GeoFence{" +
                "name='" + name + '\'' +
                ", coord=" + coord +
                ", boundary=" + boundary +
                ", boundaryUnit=" + boundaryUnit +
                ", transitionType=" + transitionType +
                '}';
    }

    public int getBoundary() {
        return boundary;
    }

    public Integer getBoundaryUnit() {
        return boundaryUnit;
    }

    public Coordinate getCoord() {
        return coord;
    }

    public String getName() {
        return name;
    }

    public int getTransitionType() {
        return transitionType;
    }

    public void setBoundary(int boundary) {
        this.boundary = boundary;
    }

    public void setBoundaryUnit(Integer boundaryUnit) {
        // Only null, 1 and 3 are kept, and every other code becomes 1. So 2, which
        // AlertValetSetting accepts for its boundary, stores 1 here.
        Integer error = 1;
        this.boundaryUnit = boundaryUnit == null || boundaryUnit == 1 || boundaryUnit == 3 ?
                boundaryUnit :
                error;
    }

    public void setCoord(Coordinate coord) {
        this.coord = coord;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTransitionType(int transitionType) {
        this.transitionType = transitionType;
    }
}
