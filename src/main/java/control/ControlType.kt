package control

import hmns.global.mobile.R

/**
 * A remote control of the vehicle as the home and remote screens list it. titleRes can be changed
 * (the seat control is titled heater, vent or both by the vehicle's seat option).
 */
enum class ControlType(var titleRes: Int) {
    EngineStart(R.string.control_engine_start),
    ClimateStart(R.string.control_climate_start),
    Lock(R.string.control_lock),
    AlviFen(R.string.control_air_control),
    Door(R.string.control_door),
    Seat(R.string.control_seat),
    DefrostFront(R.string.control_defrost_front),
    HeatWindShield(R.string.control_heat_windshield),
    DefrostRear(R.string.control_defrost_rear),
    DefrostSide(R.string.control_defrost_side),
    Window(R.string.control_window),
    Sunroof(R.string.control_sunroof),
    ZalvoNo(R.string.control_dash_cam)
}
