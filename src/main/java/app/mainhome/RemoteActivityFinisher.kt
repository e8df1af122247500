/*
 * Runs the action picked by kind for MainRemoteFragment: kinds 0 and 1 finish the hosting activity
 * when there is one, and any other kind calls onDisconnected.
 */
package app.mainhome

import hmns.global.mobile.pages.main.MainRemoteFragment

class RemoteActivityFinisher(
    private val fragment: MainRemoteFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.activity?.let { activity ->
                    activity.finish()
                }
            }
            1 -> {
                fragment.activity?.let { activity ->
                    activity.finish()
                }
            }
            else -> fragment.onDisconnected()
        }
    }
}
