/*
 * A function object whose apply behaviour is picked by kind. Kind 0 treats its input as a search
 * result: it inserts the result's POI items through the VehicleRepository2 target, tags each item
 * with value as its category and returns the result. Any other kind writes value into a climate
 * setting's hvacTempType, saves that setting through the VehicleRepository target's vehicleDao,
 * and returns a fixed object.
 */
package hmns.global.mobile.repositories;

import app.vehicle.model.ClimateSetting;
import map.PoiItem;
import map.SearchPoiResult;

public final class MappingFunction implements Fa.AppFunction {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * The arguments come in the order value, kind, target, which differs from the order of the
     * fields.
     */
    public MappingFunction(int i10, int i11, Object obj) {
        this.kind = i11;
        this.target = obj;
        this.value = i10;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                SearchPoiResult result = (SearchPoiResult) obj;
                VehicleRepository2 repository = (VehicleRepository2) this.target;

                repository.insertPois(result.poiItems);
                for (PoiItem poiItem : result.poiItems) {
                    poiItem.setCategory(this.value);
                }

                return result;

            default:
                ClimateSetting climateSetting = (ClimateSetting) obj;
                VehicleRepository vehicleRepository = (VehicleRepository) this.target;

                climateSetting.hvacTempType = this.value;
                vehicleRepository.vehicleDao.insertVehicle(climateSetting);

                return Ka.j_2.d;
        }
    }
}
