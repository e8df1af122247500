package app.viewmodel2

import hmns.global.mobile.R

/**
 * The air-control choice of the climate screen, with its server code (alviFen): 1 on, 0 off,
 * 2 fresh. The last-used setting is sent as code 2 too, so Last is Fresh.
 */
enum class AirControlItem(val code: Int, val titleResId: Int, val subtitleResId: Int) {
    On(1, R.string.air_control_on, R.string.air_control_on_description),
    Off(0, R.string.air_control_off, R.string.air_control_off_description),
    Fresh(2, R.string.air_control_fresh, R.string.air_control_fresh_description);

    companion object {
        @JvmField
        val Last: AirControlItem = Fresh
    }
}
