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
    Reserved(R.string.charge_status_reserved)
}
