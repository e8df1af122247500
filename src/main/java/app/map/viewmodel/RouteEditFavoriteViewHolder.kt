package app.map.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.y0_2
import app.ui.binding.DetailBinding10

/**
 * A favourite row of the route edit list. The binding follows the given lifecycle; the view model
 * is the list's, which the row's clicks go to.
 */
class RouteEditFavoriteViewHolder(
    val binding: DetailBinding10,
    val viewModel: FavoriteRouteViewModel,
    lifecycleOwner: LifecycleOwner
) : y0_2(binding.root) {
    init {
        binding.lifecycleOwner = lifecycleOwner
    }
}
