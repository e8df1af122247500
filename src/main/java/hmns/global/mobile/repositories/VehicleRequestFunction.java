/*
 * Sends token-based control requests and post-processes their replies for ControlRepository. As a
 * Function, apply takes a parameter map and, by mode, calls one of four controlUseTokenApi methods
 * with the control token and vehicle id from the ControlTokenEntry. As a StreamTransformer,
 * transform wraps an upstream Single first with ControlRepository.commandHelper via MapperFunction
 * and then with a ResultConsumer bound to the same repository and entry.
 */
package hmns.global.mobile.repositories;

import app.vehicle.model.ControlTokenEntry;
import app.net.error.ErrorMapper;
import app.poi.ResultConsumer;

import java.util.Map;

import reactive.StreamTransformer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import mappers.MapperFunction;
import singles.FilteredSingle;
import io.reactivex.rxjava3.functions.Function;

public final class VehicleRequestFunction implements Function, StreamTransformer {

    public final int mode;
    public final ControlRepository repository;
    /**
     * Supplies controlToken and vehicleId to every request; the fields are read at call time, so
     * changes to the entry before apply runs are sent.
     */
    public final ControlTokenEntry request;

    public VehicleRequestFunction(ControlRepository controlRepository, ControlTokenEntry controlTokenEntry, int mode) {
        this.mode = mode;
        this.repository = controlRepository;
        this.request = controlTokenEntry;
    }

    public Object apply(Object obj) {
        switch (mode) {
            case 0:
                Map map = (Map) obj;
                ControlRepository controlRepository = repository;
                // getClass() only forces a NullPointerException if repository is null.
                controlRepository.getClass();
                ControlTokenEntry controlTokenEntry = request;
                return controlRepository.controlUseTokenApi.sendControl(controlTokenEntry.controlToken, controlTokenEntry.vehicleId, map);
            // The default label sits before cases 2 and 3, but Java matches labels by value, so
            // mode 1 and any mode other than 0, 2 or 3 call sendControlRequest.
            default:
                Map map2 = (Map) obj;
                ControlRepository controlRepository2 = repository;
                controlRepository2.getClass();
                ControlTokenEntry controlTokenEntry2 = request;
                return controlRepository2.controlUseTokenApi.sendControlRequest(controlTokenEntry2.controlToken, controlTokenEntry2.vehicleId, map2);
            case 2:
                Map map3 = (Map) obj;
                ControlRepository controlRepository3 = repository;
                controlRepository3.getClass();
                ControlTokenEntry controlTokenEntry3 = request;
                return controlRepository3.controlUseTokenApi.sendControlUpdate(controlTokenEntry3.controlToken, controlTokenEntry3.vehicleId, map3);
            case 3:
                Map map4 = (Map) obj;
                ControlRepository controlRepository4 = repository;
                controlRepository4.getClass();
                ControlTokenEntry controlTokenEntry4 = request;
                return controlRepository4.controlUseTokenApi.sendControlQuery(controlTokenEntry4.controlToken, controlTokenEntry4.vehicleId, map4);
        }
    }

    @Override
    public SingleSource transform(Single single) {
        ControlRepository repository = this.repository;
        // This ErrorMapper is the app.net.error type, not the Function of the same name in this
        // package.
        ErrorMapper errorMapper = repository.commandHelper;
        errorMapper.getClass();
        MapperFunction mapperFunction = new MapperFunction(errorMapper, 2);
        single.getClass();
        Pa.g flatMapSingle = new Pa.g(single, mapperFunction, 2);
        ResultConsumer resultConsumer = new ResultConsumer(2, repository, request);
        return new FilteredSingle(flatMapSingle, resultConsumer, 0);
    }
}
