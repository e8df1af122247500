package app.mainmap

import hmns.global.R

/** A charging station's state, from its chargers' status codes, with the label shown for it. */
enum class ChargeStatus(val textResId: Int) {
    ChargeAble(R.string.charge_status_available),
    ChargeIng(R.string.charge_status_charging),
    Unknown(R.string.charge_status_unknown),
    ConnectionAbnormal(R.string.charge_status_connection_abnormal),
    ShutDown(R.string.charge_status_shut_down),
    UnderInspection(R.string.charge_status_under_inspection),
    Reserved(R.string.charge_status_reserved);

    /** The colour the station's state is shown in on the station rows. */
    val colorRes: Int
        get() = when (this) {
            ChargeAble -> R.color.charge_status_color_available
            ChargeIng -> R.color.charge_status_color_charging
            Unknown -> R.color.charge_status_color_unknown
            ConnectionAbnormal -> R.color.charge_status_color_abnormal
            ShutDown -> R.color.charge_status_color_shut_down
            UnderInspection -> R.color.charge_status_color_inspection
            Reserved -> R.color.charge_status_color_reserved
        }
}
