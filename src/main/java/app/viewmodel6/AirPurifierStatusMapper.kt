/*
 * Checks that a vehicle's air purifier status is available, choosing a path by
 * FeatureFlags.useAlternateApi. On the alternate path it requests the vehicle's air pollution
 * record and runs it through a response mapper and the repository's error handler. It then hands
 * the record to AirPollutionMapper, which repeats the check and refreshes AirPollutionStore and
 * MiscStore. The other path checks the status already in the entity and stores nothing.
 */
package app.viewmodel6

import app.locale.FeatureFlags
import app.net.error.ServiceException
import app.net.mapper.MapperFunction
import app.vehicle.model.VehicleStatusEntity
import hmns.global.mobile.repositories.ResponseMapper2
import hmns.global.server.model.airpollution.AirPollution
import hmns.global.server.model.base.BaseResponse
import kotlin.jvm.internal.Lambda

class AirPurifierStatusMapper(val owner: ReservationViewModel) : Lambda<Any?>(1), (VehicleStatusEntity) -> Any? {
    override fun invoke(s: VehicleStatusEntity): Any? = when {
        FeatureFlags.useAlternateApi -> {
            val repository = owner.airPollutionRepository
            val parse: Ba.F_2<BaseResponse<AirPollution>> = repository.api.getAirPollution(s.vehicleId)
            val responseMapper = ResponseMapper2(4)
            val map = Pa.g(parse, responseMapper, 1)
            val errorMapper = MapperFunction(repository.errorHandler, 2)
            val handled = Pa.g(map, errorMapper, 2)
            val flatMap = Ma.e_2(4, handled, FunctionWrapper(AirPollutionMapper(s), 6))
            flatMap
        }
        else -> {
            val status = s.vehicleStatus
            // A missing status is reported as engine-off when the engine is off, and as no data
            // otherwise.
            if (status.statusOfAIR == null) {
                if (!status.isEngine) throw ServiceException("air.purifier.engine.off", "PIO AVNT air purifier error when engine off.")
                throw ServiceException("air.purifier.no.data", "PIO AVNT air purifier error due to no data.")
            }
            Ba.AppMaybe.f(mb.l_2.a)
        }
    }
}
