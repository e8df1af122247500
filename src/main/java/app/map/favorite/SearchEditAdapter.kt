/*
 * Adapter whose rows are each a TrackItemBinding wrapped in an ItemViewHolder that also gets the
 * favourite view model and lifecycle owner; each position binds a FavoriteEditItem taken from e.
 */
package app.map.favorite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.t_2
import androidx.recyclerview.widget.P_2
import androidx.recyclerview.widget.y0_2
import app.base.BindingViewHolder
import app.map.search.ItemViewHolder
import app.ui.binding.TrackItemBinding

class SearchEditAdapter(
    val peldeZaSearchNewFavoriteDeleteViewModel: FavoriteViewModel,
    val lifecycleOwner: t_2?
) : P_2() {

    override fun l(holder: y0_2, position: Int) {
        // The holder must be a BindingViewHolder2 and e a list holding a FavoriteEditItem at
        // position, or the casts throw.
        @Suppress("UNCHECKED_CAST")
        (holder as app.base.BindingViewHolder2).bind((e as List<*>)[position] as FavoriteEditItem)
    }

    override fun n(parent: ViewGroup, viewType: Int): y0_2 {
        val binding = TrackItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // lifecycleOwner must be non-null by the time rows are created, since it is cast without a
        // check.
        return ItemViewHolder(binding, peldeZaSearchNewFavoriteDeleteViewModel, lifecycleOwner as androidx.lifecycle.LifecycleOwner)
    }
}
