package app.mainmap

import hmns.global.R

/** Charger speed classes, with the server's speed type code and the label shown for each. */
enum class ChargerSpeed(val typeCode: Int, val textResId: Int) {
    SuperFast(4, R.string.charger_speed_super_fast),
    Fast(2, R.string.charger_speed_fast),
    Normal(1, R.string.charger_speed_normal),
    Etc(0, R.string.charger_speed_etc);

    /** The speed type code under the name the list rows read it by. */
    val code: Int get() = typeCode

    /** The label under the name the count label reads it by. */
    val e: Int get() = textResId
}
