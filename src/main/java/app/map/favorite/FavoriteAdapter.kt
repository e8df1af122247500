/*
 * Adapts one list to either of two edit screens, chosen by which constructor runs: a search edit
 * list whose sync items split into section headers and checkable rows, or a remote edit list whose
 * rows bind through RemoteEditViewHolder. The constructor fixes adapterType, the view model and
 * favoriteViewType for the adapter's lifetime. getItemViewType, onCreateViewHolder and
 * onBindViewHolder each branch on adapterType, so the layout, holder class and cast chosen for a
 * row always come from the same mode.
 */
package app.map.favorite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.t_2
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewModel
import app.base.BindingViewHolder
import app.diff.ItemDiffCallback
import app.mainmap.SubTitleType
import app.remote.RemoteEditViewHolder
import app.remote.RemoteEditViewModel
import app.ui.binding.PlaceHeaderViewBinding
import app.ui.binding.PeldeZaNaviSyncListItemBinding
import app.ui.binding.PeldeZaRemoteEditFragmentListItemBinding

class FavoriteAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {
    // 0: search edit list, 1: remote edit list
    val adapterType: Int
    /**
     * Typed as BaseViewModel, but each constructor stores the concrete type that
     * onCreateViewHolder later casts back to, so those casts match adapterType.
     */
    val viewModel: BaseViewModel
    val lifecycleOwner: t_2?
    var favoriteViewType: Int

    constructor(
        peldeZaSearchEditViewModel: SearchNaviSyncViewModel,
        lifecycleOwner: t_2?
    ) : super(ItemDiffCallback(12)) {
        this.adapterType = 0
        this.viewModel = peldeZaSearchEditViewModel
        this.lifecycleOwner = lifecycleOwner
        // Section rows report 1 as their view type, which differs from the 0 of ordinary rows, so
        // header and item layouts never share a recycled holder.
        this.favoriteViewType = 1
    }

    constructor(
        uxMainRemoteEditViewModel: RemoteEditViewModel,
        lifecycleOwner: t_2?
    ) : super(ItemDiffCallback(21)) {
        this.adapterType = 1
        this.viewModel = uxMainRemoteEditViewModel
        this.lifecycleOwner = lifecycleOwner
        this.favoriteViewType = 3
    }

    override fun getItemViewType(i: Int): Int {
        // Example: in search mode a section item returns 1 and a plain item returns 0; any item
        // that is not a SearchNaviSyncRecentEditItem throws ClassCastException here.
        return when (adapterType) {
            // Section items use the header view type, all other rows use 0
            0 -> if ((getItem(i) as SearchNaviSyncRecentEditItem).isSection) favoriteViewType else 0

            else -> super.getItemViewType(i)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (adapterType) {
            0 -> {
                val searchNaviSyncRecentEditItem = getItem(i) as SearchNaviSyncRecentEditItem
                // This check must agree with onCreateViewHolder: only positions reporting
                // favoriteViewType were given a ContextViewHolder, so the cast below holds.
                if (getItemViewType(i) == favoriteViewType) {
                    val contextViewHolder = holder as ContextViewHolder
                    val e = contextViewHolder.binding
                    e.setViewModel(searchNaviSyncRecentEditItem)
                    // Read back from the binding after setViewModel; the !! relies on the item
                    // just set being non-null.
                    val type1 = e.viewModel!!.subTitleType
                    val context = contextViewHolder.context
                    // Favorite, Recent and RegistPoint each map to their own string; any other
                    // subtitle type falls back to the Favorite string.
                    val string = when (type1) {
                        SubTitleType.Favorite -> context.getString(2131886789)
                        SubTitleType.Recent -> context.getString(2131886773)
                        SubTitleType.RegistPoint -> context.getString(2131886854)
                        else -> context.getString(2131886789)
                    }
                    e.subTitle.setText(string)
                } else {
                    val observedViewHolder = holder as ObservedViewHolder
                    val e2 = observedViewHolder.binding
                    e2.setViewModel(searchNaviSyncRecentEditItem)
                    // A fresh listener is attached on every bind, replacing the one left by
                    // whichever item this recycled holder showed before.
                    e2.checkBox.setOnCheckedChangeListener(CheckedChangeListener(1, observedViewHolder))
                }
            }

            else -> (holder as app.base.BindingViewHolder2).bind(getItem(i))
        }
    }

    /**
     * Runs once per new holder, before any bind; the !! throws NullPointerException when no
     * lifecycle owner is available.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // The rows follow the screen's lifecycle owner (t_2 seen as the LifecycleOwner it is).
        val lifecycleOwner = t_2.owner(this.lifecycleOwner)!!
        val viewModel = this.viewModel
        return when (adapterType) {
            0 -> {
                // i is the value from getItemViewType, so 1 selects the header layout and 0 the
                // checkable item layout.
                if (i == favoriteViewType) {
                    val from = LayoutInflater.from(viewGroup.context)
                    PlaceHeaderViewBinding.inflate(from, viewGroup, false).let {
                        ContextViewHolder(it, lifecycleOwner, viewGroup.context)
                    }
                } else {
                    val from = LayoutInflater.from(viewGroup.context)
                    PeldeZaNaviSyncListItemBinding.inflate(from, viewGroup, false).let {
                        // Sound cast: adapterType 0 is set only by the constructor that takes a
                        // SearchNaviSyncViewModel.
                        ObservedViewHolder(it, viewModel as SearchNaviSyncViewModel, lifecycleOwner)
                    }
                }
            }

            else -> {
                val from = LayoutInflater.from(viewGroup.context)
                // The remote holder receives this adapter itself along with the binding, view
                // model and lifecycle owner.
                PeldeZaRemoteEditFragmentListItemBinding.inflate(
                    from,
                    viewGroup,
                    false
                ).run { RemoteEditViewHolder(this@FavoriteAdapter, this, viewModel as RemoteEditViewModel, lifecycleOwner) }
            }
        }
    }
}
