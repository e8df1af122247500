/*
 * Holds a Salesforce notice row binding together with the UxNoticeDetailViewModel, sets the
 * binding's lifecycle owner, and registers an action on the root.
 */
package app.messages

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.map.viewmodel.UiActionContinuation
import app.ui.binding.AbstractTextPanelBinding

class UxSalesforceNoticeViewHolder(
    val binding: AbstractTextPanelBinding,
    val uxNoticeViewModel: app.messages.UxNoticeDetailViewModel,
    lifecycleOwner: LifecycleOwner,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.lifecycleOwner = lifecycleOwner
        // Passes a UiActionContinuation for this holder, built with 9, to c_2.Q on the root. The
        // plain notice holder passes 7.
        com.bumptech.glide.c_2.Q(binding.root, UiActionContinuation(this, null, 9))
    }
}
