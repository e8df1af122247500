/*
 * Runs VehicleRepository2.calculateDistances over a list against a fixed location, as one function
 * step in a chain. apply casts its input to a List and passes it to the static calculateDistances
 * with the location's latitude and longitude. It then returns that same list object. The three
 * branches of the kind switch are identical, so the kind value does not change the result.
 */
package hmns.global.mobile.repositories;

import android.location.Location;

import java.util.List;

public final class DistanceSortMapper implements Fa.AppFunction {

    // Variant selector; every variant computes distances the same way.
    public final int kind;

    public final VehicleRepository2 repository;

    public final Location location;

    public DistanceSortMapper(VehicleRepository2 vehicleRepository, Location location, int i) {
        this.kind = i;
        this.repository = vehicleRepository;
        this.location = location;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                VehicleRepository2 vehicleRepository22 = this.repository;
                List result = (List) obj;
                // getClass here only forces a NullPointerException when no repository was given;
                // calculateDistances is static and never uses the instance.
                vehicleRepository22.getClass();
                VehicleRepository2.calculateDistances(result, location.getLatitude(), location.getLongitude());
                return result;

            case 1:
                VehicleRepository2 vehicleRepository23 = this.repository;
                List result2 = (List) obj;
                vehicleRepository23.getClass();
                VehicleRepository2.calculateDistances(result2, location.getLatitude(), location.getLongitude());
                return result2;

            default:
                VehicleRepository2 vehicleRepository3 = this.repository;
                List result3 = (List) obj;
                vehicleRepository3.getClass();
                VehicleRepository2.calculateDistances(result3, location.getLatitude(), location.getLongitude());
                return result3;
        }
    }
}
