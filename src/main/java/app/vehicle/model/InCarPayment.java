/*
 * Holds a vehicle's four in-car payment values as nullable Integers, copied from the server
 * profile's service option or passed in directly, and returns them through get*Payment accessors
 * under other names.
 */
package app.vehicle.model;

import hmns.global.server.model.vehicle.VehicleProfile;

public final class InCarPayment {
    public final Integer parking;
    public final Integer fuelStation;
    public final Integer chargingStation;
    public final Integer driveThru;

    /**
     * Copies each value as returned, so a missing one stays null.
     */
    public InCarPayment(VehicleProfile.ServiceOption.InCarPayment inCarPayment) {
        parking = inCarPayment.getParking();
        fuelStation = inCarPayment.getFuelStation();
        chargingStation = inCarPayment.getChargingStation();
        driveThru = inCarPayment.getDriveThru();
    }

    /**
     * Argument order is parking, fuel station, charging station, drive-thru; all four are Integer,
     * so a swapped pair still compiles.
     */
    public InCarPayment(Integer parking, Integer fuelStation, Integer chargingStation, Integer driveThru) {
        this.parking = parking;
        this.fuelStation = fuelStation;
        this.chargingStation = chargingStation;
        this.driveThru = driveThru;
    }

    @Override
    public String toString() {
        return "InCarPayment{" +
                "parking=" + parking +
                ", fuelStation=" + fuelStation +
                ", chargingStation=" + chargingStation +
                ", driveThru=" + driveThru +
                '}';
    }

    public Integer getFuelPayment() { return fuelStation; }
    public Integer getParkingPayment() { return parking; }
    public Integer getChargingPayment() { return chargingStation; }
    /**
     * The drive-thru value is the one reported as the other payment.
     */
    public Integer getOtherPayment() { return driveThru; }
}
