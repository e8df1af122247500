/*
 * Holds a notice row binding together with the UxNoticeViewModel, sets the binding's lifecycle
 * owner, and registers an action on the root.
 */
package app.messages

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.map.viewmodel.UiActionContinuation
import app.ui.binding.TimeBinding

class UxNoticeViewHolder(
    val binding: TimeBinding,
    val uxNoticeViewModel: app.messages.UxNoticeViewModel,
    lifecycleOwner: LifecycleOwner,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.lifecycleOwner = lifecycleOwner
        // Passes a UiActionContinuation for this holder, built with 7, to c_2.Q on the root. The
        // Salesforce notice holder passes 9.
        com.bumptech.glide.c_2.Q(binding.root, UiActionContinuation(this, null, 7))
    }
}
