package app.ui.binding

import app.ev.viewmodel.VehicleType
import hmns.global.R

/**
 * The badge of the EV card's discharge-limit row for the vehicle's discharge type: a vehicle that
 * discharges (V2L, V2X or both) shows the badge, one that does not (NONE) shows none (0).
 */
val VehicleType.badgeResId: Int
    get() = if (this == VehicleType.NONE) 0 else R.drawable.ev_service_discharge_badge
