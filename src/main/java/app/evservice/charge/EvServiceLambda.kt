package app.evservice.charge

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ev.viewmodel.KindLambda
import app.peldeza.MultilineViewHolder
import hmns.global.ui.pages.personalservice.external.UxExternalServiceCollectTermsFragment
import hmns.global.ui.pages.servicelist.UxServiceListFragment
import json.JsonConverter

/**
 * Merged callbacks; [kind] selects the work, [target] is what the caller hands in. Kinds 0 to 5
 * (remote command results), 12 and 14 do nothing: their callers do not tell their work.
 */
class EvServiceLambda(val kind: Int, val target: Any?) : KindLambda<Unit>() {

    @Suppress("UNCHECKED_CAST")
    override fun run(value: Any?): Any? {
        when (kind) {
            // Row click: the item of the row goes to the list's listener.
            8 -> (target as MultilineViewHolder).let { it.listener.handle(it.binding.viewModel) }
            // The terms event of the collect-terms screen.
            16 -> (target as UxExternalServiceCollectTermsFragment).onTermsAccepted()
            // A new selection redraws the rows, so the selected one shows.
            17 -> (target as RecyclerView.Adapter<*>).notifyDataSetChanged()
            18 -> (target as ListAdapter<Any?, *>).submitList(value as List<Any?>?)
            19 -> (target as UxServiceListFragment).onServiceNotFound()
            // Demo data: the asset text parsed into the class the caller asks for.
            23 -> return JsonConverter().fromJson(target as Class<*>, value as String?)
        }
        return Unit
    }
}
