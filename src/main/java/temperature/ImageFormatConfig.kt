package temperature

import com.bumptech.glide.d_2

/**
 * The climate temperature codes of one HVAC range type, in half-degree Celsius steps: scale 0 for
 * range types 1 and 2 (17 to 27 degrees), scale 2 for type 4 and the wide-range vehicles (14 to 32
 * degrees), scale 1 for the rest (17 to 32 degrees). Code 06 is 17 degrees on every scale, so the
 * same code reads as the same temperature whichever range a vehicle has.
 */
class ImageFormatConfig @JvmOverloads constructor(
    @JvmField val scale: Int,
    @Suppress("UNUSED_PARAMETER") flag: Boolean = false
) : d_2() {

    private val loTemp: Float = when (scale) {
        2 -> 14f
        else -> 17f
    }

    private val hiTemp: Float = when (scale) {
        0 -> 27f
        else -> 32f
    }

    override fun readLoTemp(): Float = loTemp

    override fun readHiTemp(): Float = hiTemp

    override fun readLoHex(): String = hex(loTemp)

    override fun readHiHex(): String = hex(hiTemp)

    private fun hex(temp: Float): String = String.format("%02X", BASE_CODE + ((temp - BASE_TEMP) / 0.5f).toInt())

    private companion object {
        const val BASE_TEMP = 17f
        const val BASE_CODE = 6
    }
}
