package hmns.global.mobile.repositories

import api.VehicleLocationApi
import app.dispatch.ServiceBundle
import app.net.error.ErrorMapper
import hmns.global.mobile.api.RealApiStore
import java.math.BigDecimal
import java.math.RoundingMode

/** The vehicle's locations: its trace and the places the app sends to the car. */
class LocationRepository(bundle: ServiceBundle) {

    /** The vehicle location API. */
    val api: VehicleLocationApi = (bundle.third as RealApiStore).getLocationApi()

    /** The error mapper the location requests' failures go through. */
    val errorHandler: ErrorMapper = bundle.first as ErrorMapper

    companion object {
        /** The coordinate rounded half-up to six decimals (about 0.1 m), as the car's place list takes it. */
        @JvmStatic
        fun roundCoordinate(value: Double): Double =
            BigDecimal.valueOf(value).setScale(6, RoundingMode.HALF_UP).toDouble()
    }
}
