/*
 * Mutable pair of a java.util.Date time and an FMCCoordinate position, created with the default
 * constructor and filled through setters. Both stay null until set, and toString prints them as
 * they are.
 */
package hmns.global.server.model.vehicle;

import hmns.global.server.model.base.FMCCoordinate;

import java.io.Serializable;
import java.util.Date;

public class VehicleLocation implements Serializable {
    private Date time;
    private FMCCoordinate coord;

    public FMCCoordinate getCoord() {
        return coord;
    }

    public Date getTime() {
        return time;
    }

    public void setCoord(FMCCoordinate coord) {
        this.coord = coord;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "VehicleLocation{" +
                "time=" + time +
                ", coord=" + coord +
                '}';
    }
}
