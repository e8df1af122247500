package app.ui.binding

import app.base.OneShotEvent
import app.main2.MainViewModel

/**
 * A click on the home app bar's icons, handed to the main view model: kind 0 the notification icon
 * (the screen opens the notification list), kind 1 the change-vehicle icon (the screen opens the
 * vehicle change dialog). The binding re-points [viewModel] on every pass; without one a click does
 * nothing.
 */
class AppBarClickAction(@JvmField val kind: Int) : () -> Unit {
    @JvmField
    var viewModel: MainViewModel? = null

    override fun invoke() {
        val model = viewModel ?: return
        when (kind) {
            0 -> model.utilityNotificationEvents.j(OneShotEvent(Unit))
            else -> model.vehicleRevokeEvents.j(OneShotEvent(Unit))
        }
    }
}
