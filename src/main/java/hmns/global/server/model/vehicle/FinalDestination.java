/*
 * Describes a route's final destination with an address, a name, a Coordinate and an int waypoint
 * ID, all mutable. It is Serializable and travels inside FinalDestinationPayload next to the
 * vehicle location.
 */
package hmns.global.server.model.vehicle;

import hmns.global.server.model.base.Coordinate;

import java.io.Serializable;

public class FinalDestination implements Serializable {
    private String address;
    private String name;
    private Coordinate coord;
    private int waypointID;

    /**
     * Stores each argument through its public setter, with no null or range check, so the setters
     * are the only place these fields are written.
     */
    public FinalDestination(String address, String name, Coordinate coord, int waypointID) {
        setAddress(address);
        setName(name);
        setCoord(coord);
        setWaypointID(waypointID);
    }

    public String getAddress() {
        return address;
    }

    public Coordinate getCoord() {
        return coord;
    }

    public String getName() {
        return name;
    }

    public int getWaypointID() {
        return waypointID;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCoord(Coordinate coord) {
        this.coord = coord;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWaypointID(int waypointID) {
        this.waypointID = waypointID;
    }
}
