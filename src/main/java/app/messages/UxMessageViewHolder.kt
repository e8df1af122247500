package app.messages

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GenericLayoutBinding

class UxMessageViewHolder(
    val binding: GenericLayoutBinding,
    lifecycleOwner: LifecycleOwner,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Without an owner, LiveData in layout expressions is not observed.
     */
    init {
        binding.lifecycleOwner = lifecycleOwner
    }
}
