package app.map.search

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.exception.CompositeFailure
import app.mainmap.MainMapViewModel2
import app.ui.binding.AbstractCardBinding
import util.ClimateRequestFactory

/**
 * ViewHolder for a search header with an extend toggle and a search edit text.
 */
class SearchHeaderViewHolder(
  val binding: AbstractCardBinding,
  peldeZaSearchViewModel: MainMapViewModel2,
  lifecycleOwner: LifecycleOwner,
  val context: Context,
  val expanded: Boolean,
) : RecyclerView.ViewHolder(binding.root) {

  val viewModel: MainMapViewModel2 = peldeZaSearchViewModel

  /** The flag the list hands in ([expanded]) under the name the list reads it back by: the compact list form. */
  val isCompact: Boolean get() = expanded

  // Shows 2131231473 while the section's flag is on, 2131231472 otherwise
  fun updateExtendIcon() {
    val sectionItem = binding.viewModel
    if (sectionItem !== null) {
      // Ordinals 0 to 2 each read one flag and leave the icon unchanged if it is null. Ordinal 3
      // never changes the icon, and any higher ordinal throws CompositeFailure.
      when (sectionItem.subTitleType.ordinal) {
        0 -> {
          val isOpen = viewModel.drawerOpenLive.d() as Boolean? ?: return
          binding.extendImageView.setImageResource(if (isOpen) 2131231473 else 2131231472)
        }
        1 -> {
          val isOpen = viewModel.mapVisibleLive.d() as Boolean? ?: return
          binding.extendImageView.setImageResource(if (isOpen) 2131231473 else 2131231472)
        }
        2 -> {
          val isOpen = viewModel.loadingLive.d() as Boolean? ?: return
          binding.extendImageView.setImageResource(if (isOpen) 2131231473 else 2131231472)
        }
        3 -> {
          return
        }
          else -> throw CompositeFailure(14)
      }

    }
  }

  /**
   * viewModel is initialised above this block, so it is set before any click listener can read
   * holder.viewModel.
   */
  init {
    binding.lifecycleOwner = lifecycleOwner
    // kind 0 makes the icon toggle a flag. kind 1 on the edit text posts a search event.
    ClimateRequestFactory.setClickListener(binding.extendImageView, HeaderClickListener(this, 0))
    ClimateRequestFactory.setClickListener(binding.searchEditTextView, HeaderClickListener(this, 1))
  }
}
