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
        AirPollutionStore.status = null
        AirPollutionStore.status = air.statusOfAIR
        // The status tab's air-quality fields (MiscStore, as MainStatusCallback keeps them). Every
        // cached fine-dust field is cleared first, so values from an earlier response never
        // survive when airCleaning is absent.
        MiscStore.data = null
        MiscStore.date = null
        MiscStore.pend = null
        MiscStore.time = null
        MiscStore.color = null
        air.airCleaning?.let { ac ->
            ac.airPurifierStatus
            MiscStore.data = ac.fineDustStep
            MiscStore.date = ac.fineDustLevel
            MiscStore.pend = ac.fineDustLevel2
            MiscStore.time = ac.dateTime
            MiscStore.color = ac.fineDustColor
        }
        return Ba.AppMaybe.f(mb.l_2.a)
    }
}
