/*
 * Widget setting screen callbacks: kind 0 passes the view model's current widgetStatus to the
 * fragment, and any other kind closes the hosting activity.
 */
package app.widget.viewmodel

import hmns.global.ui.pages.widget.UxWidgetSettingFragment
import kotlin.jvm.internal.Lambda

class WidgetSettingLambda(val fragment: UxWidgetSettingFragment, val kind: Int) : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        when (kind) {
            0 -> {
                // The value is null if widgetStatus was never set.
                val level = fragment.viewModel.widgetStatus.value
                fragment.onSettingChanged(level)
            }

            else -> {
                val activity = fragment.activity
                // activity is null when the fragment is not attached, and then nothing happens.
                if (activity != null) {
                    activity.finish()
                }
            }
        }
    }
}
