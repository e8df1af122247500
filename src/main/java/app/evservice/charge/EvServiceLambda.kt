package app.evservice.charge

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ev.viewmodel.KindLambda
import app.peldeza.MultilineViewHolder
import hmns.global.ui.pages.personalservice.external.UxExternalServiceCollectTermsFragment
import hmns.global.ui.pages.servicelist.UxServiceListFragment
import hmns.global.ui.pages.common.UxStepWebViewFragment
import hmns.global.mobile.pages.evservice.EvServiceFragment
import hmns.global.mobile.pages.evservice.TargetBatteryLevelSettingActivity
import json.JsonConverter

/**
 * Merged callbacks; [kind] selects the work, [target] is what the caller hands in. Kinds 0 and 3 to
 * 5 are the success of a remote command sent from an EV setting screen, 2 the charge target read
 * for the EV service list's battery level row, 1 the failure of the
 * status reload, 14 the step web page's button. Kind 12 (the map's route events on the
 * registered-point list) has no work its caller tells.
 */
class EvServiceLambda(val kind: Int, val target: Any?) : KindLambda<Unit>() {

    @Suppress("UNCHECKED_CAST")
    override fun run(value: Any?): Any? {
        when (kind) {
            // The setting was sent to the vehicle: the screen closes and tells its caller.
            0, 3, 4, 5 -> {
                val activity = (target as Fragment).requireActivity()
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            1 -> com.bumptech.glide.c_2.i0(target as Fragment, value as Throwable?, null)
            // The charge target was read: its setting screen opens with it.
            2 -> (target as EvServiceFragment).startActivity(
                android.content.Intent(target.requireContext(), TargetBatteryLevelSettingActivity::class.java)
                    .putExtra("EXTRA_SERIALIZABLE_CHARGE_TARGET", value as java.io.Serializable?)
            )
            // The step page's button (shown once the page of the add-vehicle flow has loaded): its next step.
            14 -> (target as UxStepWebViewFragment).setupContent()
            // Row click: the item of the row goes to the list's listener.
            8 -> (target as MultilineViewHolder).let { it.listener.handle(it.binding.viewModel) }
            // The terms event of the collect-terms screen.
            16 -> (target as UxExternalServiceCollectTermsFragment).onTermsAccepted()
            // A new selection redraws the rows, so the selected one shows.
            17 -> (target as RecyclerView.Adapter<*>).notifyDataSetChanged()
            18 -> (target as ListAdapter<Any?, *>).submitList(value as List<Any?>?)
            19 -> (target as UxServiceListFragment).onSaveClicked()
            // Demo data: the asset text parsed into the class the caller asks for.
            23 -> return JsonConverter().fromJson(target as Class<*>, value as String?)
        }
        return Unit
    }
}
