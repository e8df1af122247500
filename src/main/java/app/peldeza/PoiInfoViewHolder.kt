/*
 * Binds one row of the sync search list and keeps its icon in step with three expand flags held in
 * the shared MainMapViewModel2. The init block passes poiInfoLayout to c_2.Q with a mode 0
 * SearchClickHandler, and searchEditTextView with a mode 1 one. Mode 0 flips the flag for the
 * row's section and then calls updateExpandIcon to redraw.
 */
package app.peldeza

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.mainmap.LoadState
import app.mainmap.MainMapViewModel2
import com.bumptech.glide.c_2
import databinding.ItemSearchNaviSyncBinding

class PoiInfoViewHolder(
    val binding: ItemSearchNaviSyncBinding,
    val peldeZaSearchViewModel: MainMapViewModel2,
    lifecycleOwner: LifecycleOwner,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.lifecycleOwner = lifecycleOwner
        c_2.Q(this.binding.poiInfoLayout, SearchClickHandler(this, 0))
        c_2.Q(this.binding.searchEditTextView, SearchClickHandler(this, 1))
    }

    // Shows the expanded or collapsed icon for the section of the bound item.
    fun updateExpandIcon() {
        val carDataManagementViewModel = binding.item
        // A null item, or a subTitleType other than these three section types, leaves the image
        // unchanged.
        when (carDataManagementViewModel?.subTitleType) {
            LoadState.Frequent -> {
                // An unset flag also returns early; true picks the first resource and false the
                // second, the same pair in every branch.
                val booleanValue = peldeZaSearchViewModel.frequentExpanded.getValue() ?: return
                this.binding.imageView.setImageResource(if (booleanValue) 2131231473 else 2131231472)
            }
            LoadState.Destination -> {
                val booleanValue2 = peldeZaSearchViewModel.destinationExpanded.getValue() ?: return
                this.binding.imageView.setImageResource(if (booleanValue2) 2131231473 else 2131231472)
            }
            LoadState.Search -> {
                val booleanValue3 = peldeZaSearchViewModel.searchExpanded.getValue() ?: return
                this.binding.imageView.setImageResource(if (booleanValue3) 2131231473 else 2131231472)
            }
            else -> return
        }
    }
}
