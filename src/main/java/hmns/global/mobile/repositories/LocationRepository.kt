package hmns.global.mobile.repositories

import java.math.BigDecimal
import java.math.RoundingMode

/** Coordinates of the places the app sends to the car. */
object LocationRepository {

    /** The coordinate rounded half-up to six decimals (about 0.1 m), as the car's place list takes it. */
    @JvmStatic
    fun roundCoordinate(value: Double): Double =
        BigDecimal.valueOf(value).setScale(6, RoundingMode.HALF_UP).toDouble()
}
