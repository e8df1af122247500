/*
 * Ties a settings row's binding to the lifecycle owner and passes its root with ResultEvent(3,
 * null, 0) to c_2.Q, keeping no view model.
 */
package app.peldeza

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.y0_2
import app.ui.binding.SettingsBindingBase
import com.bumptech.glide.c_2

class MapSearchOptionViewHolder(binding: SettingsBindingBase, lifecycleOwner: LifecycleOwner) :
    y0_2(binding.root) {
    private val binding: SettingsBindingBase

    init {
        this.binding = binding
        binding.setLifecycleOwner(lifecycleOwner)
        c_2.Q(binding.root, ResultEvent(3, null, 0))
    }
}
