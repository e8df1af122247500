/*
 * Holds the generic row binding and gives it the lifecycle owner, so that LiveData in its layout
 * updates the row.
 */
package app.messages

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GenericLayoutBinding

class UxMessageViewHolder(
    val binding: GenericLayoutBinding,
    lifecycleOwner: LifecycleOwner,
) : androidx.recyclerview.widget.y0_2(binding.root) {

    init {
        binding.lifecycleOwner = lifecycleOwner
    }
}
