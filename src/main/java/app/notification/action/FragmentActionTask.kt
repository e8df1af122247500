/*
 * Dispatches on actionId to one fragment-specific action, casting the held fragment to the type
 * that id expects, so a mismatched pair throws ClassCastException. The enabled flag picks the
 * branch for ids 1 and 2, and for the other ids it is passed into the PopupActionFunction that is
 * built.
 */
package app.notification.action

import android.support.v4.media.session.h_2
import hmns.global.mobile.common.BaseActivity
import hmns.global.mobile.pages.main.more.notification.NotificationDetailFragment
import hmns.global.mobile.pages.main.more.servicelist.ServiceListFragment
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import hmns.global.mobile.push.PushDialogFragment
import hmns.global.ui.common.UxBaseFragment

class FragmentActionTask(val fragment: UxBaseFragment, val enabled: Boolean, val actionId: Int) : Fa.a_2 {

    /**
     * Only reorders the arguments into the primary constructor; behaviour is identical.
     */
    constructor(enabled: Boolean, fragment: UxBaseFragment, actionId: Int) : this(fragment, enabled, actionId)

    override fun run() {
        val des = this.enabled
        val source = this.fragment
        when (this.actionId) {
            0 -> {
                source as NotificationDetailFragment
                h_2.H(source, PopupActionFunction(des, source, 0))
            }

            1 -> {
                source as ServiceListFragment
                if (!des) {
                    source.resetGatheringStatus()
                } else {
                    source.settingViewModel.isChanged.k(source.hasChanges())
                }
            }

            2 -> {
                source as VehicleInfoFragment
                if (des) {
                    (source.activity as? BaseActivity)?.subscribeWithDisposable(
                        source.compositeDisposable, null
                    )
                } else {
                    source.activity?.finish()
                }
            }

            else -> {
                source as PushDialogFragment
                // Every id other than 0, 1 or 2 ends here and builds popup id 3, whose branch in
                // PopupActionFunction also expects a PushDialogFragment.
                h_2.H(source, PopupActionFunction(des, source, 3))
            }
        }
    }

}
