/*
 * Handles results for a MainRemoteScheduleSettingPhevFragment, with kind choosing the branch. Kind
 * 0 takes a ScheduledChargeList and passes a ScheduleFlagListener for the fragment to the first
 * item's settingsFlag via j; kind 1 starts the PasswordGate activity launcher when the value is
 * true and otherwise finishes the host activity with RESULT_OK; any other kind hands the fragment
 * and the throwable to i0.
 */
package app.schedule.ui

import android.app.Activity

import app.password2.PasswordGate
import app.remote.model.ScheduledChargeList
import hmns.global.mobile.pages.main.remote.schedule.MainRemoteScheduleSettingPhevFragment

internal class FragmentResultHandler(
    private val fragment: MainRemoteScheduleSettingPhevFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                value as ScheduledChargeList

                // Only the first item is used, and an empty list throws IndexOutOfBoundsException
                // here.
                value.items[0].settingsFlag.j(ScheduleFlagListener(fragment))
            }

            1 -> {
                value as Boolean

                fragment.apply {
                    if (value) {
                        PasswordGate().startActivityLauncher(
                            requireActivity(),
                            childFragmentManager,
                            ActivityIntentFactory(this, 1)
                        )
                    } else {
                        activity?.apply {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }
            }

            else -> {
                value as Throwable

                com.bumptech.glide.c_2.i0(fragment, value, null)
            }
        }
    }
}
