package app.map.search

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.evreza.LambdaDispatcher
import app.mainmap.MainMapViewModel2
import app.ui.binding.ItemListBinding3
import util.ClimateRequestFactory

/**
 * ItemViewHolder with MainMapViewModel.
 * It includes a clickable search edit text.
 */
class SearchEditViewHolder(
  val binding: ItemListBinding3,
  peldeZaSearchViewModel: MainMapViewModel2,
  lifecycleOwner: LifecycleOwner,
  val context: Context,
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * This is kept as a property so that code handed this holder can reach the view model.
   */
  val viewModel: MainMapViewModel2 = peldeZaSearchViewModel

  /** [viewModel] under the name the search edit text's click reads. */
  val recyclerListViewModel: MainMapViewModel2 get() = viewModel

  init {
    binding.lifecycleOwner = lifecycleOwner
    // viewModel is initialised above this block, so it is already set when the listener receives
    // this holder.
    ClimateRequestFactory.setClickListener(binding.searchEditTextView, LambdaDispatcher(8, this))
  }

}
