package app.viewmodel6

import app.charge.AirPollutionStore
import app.charge.MiscStore
import app.net.error.ServiceException
import app.vehicle.model.VehicleStatusEntity
import hmns.global.server.model.airpollution.AirPollution
import kotlin.jvm.internal.Lambda

class AirPollutionMapper(val carStatus: VehicleStatusEntity) : Lambda<Any?>(1), (AirPollution) -> Any? {
    override fun invoke(air: AirPollution): Any? {
        // With no air status, the error depends on the engine. Engine off gives the engine-off
        // error; otherwise the no-data error is thrown.
        if (air.statusOfAIR == null) {
            if (!carStatus.vehicleStatus.isEngine) throw ServiceException("air.purifier.engine.off", "PIO AVNT air purifier error when engine off.")
            throw ServiceException("air.purifier.no.data", "PIO AVNT air purifier error due to no data.")
        }
        AirPollutionStore.statusOfAir = null
        AirPollutionStore.statusOfAir = air.statusOfAIR
        // Every cached fine-dust field is cleared first, so values from an earlier response never
        // survive when airCleaning is absent.
        MiscStore.fineDustStep = null
        MiscStore.fineDustLevel = null
        MiscStore.fineDustLevel2 = null
        MiscStore.dateTime = null
        MiscStore.fineDustColor = null
        air.airCleaning?.let { ac ->
            ac.airPurifierStatus
            MiscStore.fineDustStep = ac.fineDustStep
            MiscStore.fineDustLevel = ac.fineDustLevel
            MiscStore.fineDustLevel2 = ac.fineDustLevel2
            MiscStore.dateTime = ac.dateTime
            MiscStore.fineDustColor = ac.fineDustColor
        }
        return Ba.n_2.f(mb.l_2.a)
    }
}
