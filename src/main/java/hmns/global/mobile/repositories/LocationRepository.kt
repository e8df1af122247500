package hmns.global.mobile.repositories

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The vehicle location screens' repository: it holds the application's providers they are built
 * with; the coordinates of the places the app sends to the car are rounded here.
 */
class LocationRepository(val providers: Any?) {

    companion object {
        /** The coordinate rounded half-up to six decimals (about 0.1 m), as the car's place list takes it. */
        @JvmStatic
        fun roundCoordinate(value: Double): Double =
            BigDecimal.valueOf(value).setScale(6, RoundingMode.HALF_UP).toDouble()
    }
}
