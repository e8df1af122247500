package app.ev.viewmodel

import hmns.global.R

/**
 * Which vehicle-to-load / vehicle-to-grid discharge the vehicle supports, with the title of its
 * discharge limit screen and the message of the limit rule its popup shows ([code]).
 */
enum class VehicleType(val titleRes: Int, val code: Int) {
    NONE(R.string.discharge_type_none, R.string.discharge_limit_rule_v2x),
    V2L(R.string.discharge_type_v2l, R.string.discharge_limit_rule_v2x),
    V2X(R.string.discharge_type_v2x, R.string.discharge_limit_rule_v2x),
    V2L_V2X(R.string.discharge_type_v2l_v2x, R.string.discharge_limit_rule_v2x);

    /** The label of the discharge limit mark on the limit screen's sliders: the limit's name. */
    val labelRes: Int get() = titleRes
}
