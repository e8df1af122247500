/*
 * Row holder that keeps its RowContextItemBinding and Context and, at creation, passes the
 * lifecycle owner to binding.a0.
 */
package app.map.favorite

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.y0_2
import databinding.RowContextItemBinding

class ContextViewHolder(
    val binding: RowContextItemBinding,
    lifecycleOwner: LifecycleOwner,
    val context: Context
) : y0_2(binding.h) {

    init {
        binding.a0(lifecycleOwner)
    }
}
