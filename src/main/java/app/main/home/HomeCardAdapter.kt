/*
 * Feeds a RecyclerView in one of three modes fixed by the constructor's viewType. In modes 0 and 1
 * every row uses a single layout, while in mode 2 each HomeItem picks its layout through its type
 * ordinal. getItemViewType supplies that ordinal, onCreateViewHolder maps it to a binding and
 * holder class, and onBindViewHolder hands the item to the holder's bind. For mode 2 loading-list
 * rows, onViewAttachedToWindow builds a nested list once and wires it to the view model's LiveData
 * through the holder's lifecycle owner.
 */
package app.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder2
import app.base.LineItemDecoration
import app.zalvono.callbacks.MessageFormatter
import app.zalvono.events.RemoteItemDiffCallback
import app.dashboard.adapter.MultiTypeViewHolder
import app.main2.ColorScheme
import app.main2.HomeItem
import app.main2.MainViewModel
import app.map.search.ItemViewHolder
import app.map.viewmodel.RemoteItemAdapter
import app.remote.RemoteEditViewHolder
import app.ui.binding.CardEvChargeStationBinding
import app.ui.binding.CardFeatureOfDemandBinding
import app.ui.binding.CardInCarPaymentBinding
import app.ui.binding.CardPioAvntAirPurifierBinding
import app.ui.binding.CardValueAddedServiceBinding
import app.ui.binding.ImageCardAddUserBinding
import app.ui.binding.ImageCardAppIntroBinding
import app.ui.binding.ImageCardDefaultControlBinding
import app.ui.binding.ImageCardNewServiceBinding
import app.ui.binding.ImageCardNoService2Binding
import app.ui.binding.ImageCardNoServiceBinding
import app.ui.binding.ImageCardRemoteControlBinding
import app.ui.binding.ImageCardRemoteEditBinding
import app.ui.binding.ImageCardUpdateBinding
import app.ui.binding.ImageCardUsbInitBinding
import app.ui.binding.ItemBinding3
import app.ui.binding.ItemDashboardVehicleDataBinding
import app.ui.binding.ItemHomeImageCardBinding
import app.ui.binding.LoadingListBinding
import app.ui.binding.VehicleReportCardBinding
import hmns.global.mobile.R

/**
 * Each mode gets its own RemoteItemDiffCallback argument, and any viewType other than 1 or 2
 * shares the argument used by mode 0.
 */
class HomeCardAdapter(private val viewModel: MainViewModel,
                      private val lifecycleOwner: LifecycleOwner,
                      private val viewType: Int) : ListAdapter<Any, RecyclerView.ViewHolder>(if (viewType == 1) RemoteItemDiffCallback(22) else if (viewType == 2) RemoteItemDiffCallback(24) else RemoteItemDiffCallback(23)) {
    /**
     * In mode 2 every item must be a HomeItem, or the cast throws ClassCastException; its type
     * ordinal becomes the view type that onCreateViewHolder switches on. Other modes return the
     * base adapter's default of 0, so all rows share one type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            2 -> (getItem(position) as HomeItem).type.ordinal
            else -> super.getItemViewType(position)
        }
    }

    /**
     * In every mode the holder is cast to BindingViewHolder2 and gets the raw item; each holder's
     * bind casts the item to the type it expects.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> (holder as BindingViewHolder2).bind(getItem(position))
            1 -> (holder as BindingViewHolder2).bind(getItem(position))
            else -> (holder as BindingViewHolder2).bind(getItem(position))
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        when (viewType) {
            2 -> {
                // Only mode 2 rows whose holder is a HomeItemViewHolder, which this adapter
                // creates for type ordinal 3, get the nested list; other holders are left
                // untouched.
                if (holder is HomeItemViewHolder) {
                    holder.binding.recyclerView.run {
                        // Attach runs each time the row comes back into view. An adapter that is
                        // already set means this holder was set up before, so returning here keeps
                        // a second decoration and duplicate LiveData observers from being added.
                        // return@run leaves only the run block, which is the rest of the method.
                        if (this.adapter != null) return@run
                        val adapter = RemoteItemAdapter(holder.viewModel)
                        this.adapter = adapter
                        addItemDecoration(LineItemDecoration(MessageFormatter.getDrawable(this, "getContext(...)", R.drawable.line_1px_d5d5d5), 0, 0, 12))

                        // Each new remoteItems value is diffed into the nested adapter. The
                        // observer is tied to the holder's lifecycle owner, not to the row, so
                        // recycling the row does not remove it.
                        holder.viewModel.remoteItems.observe(holder.lifecycleOwner) {
                            adapter.submitList(it)
                        }

                        // A toggle is made on the first attach only. A true remoteStatus plays the
                        // animation and false stops it.
                        val lottieToggle = LottieToggleAction(holder.binding.animationView)
                        holder.viewModel.remoteStatus.observe(holder.lifecycleOwner) {
                            lottieToggle(it)
                        }
                    }
                }
            }
        }
    }

    // 이 어댑터의 종류(this.viewType)에 따라 뷰홀더를 만든다
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (this.viewType) {
        // Mode 0 ignores the per-item viewType and always builds a MultiTypeViewHolder over the
        // dashboard vehicle data layout. Mode 1 likewise always builds an ItemViewHolder over the
        // home image card.
        0 -> MultiTypeViewHolder(ItemDashboardVehicleDataBinding.inflate(LayoutInflater.from(parent.context), parent, false), viewModel, lifecycleOwner)
        1 -> ItemViewHolder(ItemHomeImageCardBinding.inflate(LayoutInflater.from(parent.context), parent, false), viewModel, lifecycleOwner)
        else -> {
            val inflater = LayoutInflater.from(parent.context)

            // The bare viewType here is the parameter from getItemViewType, which shadows the
            // adapter's mode field; it holds a HomeItem type ordinal.
            when (viewType) {
                0 -> ItemViewHolder(ItemBinding3.inflate(inflater, parent, false), viewModel, lifecycleOwner)
                1 -> ItemViewHolder(ImageCardDefaultControlBinding.inflate(inflater, parent, false), viewModel, lifecycleOwner)
                2 -> RemoteEditViewHolder(ImageCardRemoteControlBinding.inflate(inflater, parent, false), viewModel, lifecycleOwner)
                3 -> HomeItemViewHolder(LoadingListBinding.inflate(inflater, parent, false), viewModel, lifecycleOwner)
                4 -> RemoteEditViewHolder(ImageCardRemoteEditBinding.inflate(inflater, parent, false), viewModel, lifecycleOwner)
                5 -> ItemViewHolder(ImageCardUpdateBinding.inflate(inflater, parent, false), viewModel, lifecycleOwner)
                6 -> ItemViewHolder(ImageCardAppIntroBinding.inflate(inflater, parent, false), viewModel, lifecycleOwner)
                7 -> ItemViewHolder(ImageCardNewServiceBinding.inflate(inflater, parent, false), viewModel, lifecycleOwner)
                8 -> ItemViewHolder(ImageCardNoServiceBinding.inflate(inflater, parent, false), viewModel, lifecycleOwner)
                9 -> ItemViewHolder(ImageCardNoService2Binding.inflate(inflater, parent, false), viewModel, lifecycleOwner)
                10 -> ItemViewHolder(ImageCardUsbInitBinding.inflate(inflater, parent, false), viewModel, lifecycleOwner)
                11 -> ItemViewHolder(ImageCardAddUserBinding.inflate(inflater, parent, false), viewModel, lifecycleOwner)
                // The ColorScheme ordinals are checked after the literals 0 to 11, so if one
                // equals a literal above, the earlier branch wins. Any value that matches nothing
                // throws IllegalStateException naming the type.
                ColorScheme.PioAvntAirPurifier.ordinal -> ItemViewHolder(CardPioAvntAirPurifierBinding.inflate(inflater, parent, false), viewModel, lifecycleOwner)
                ColorScheme.ValueAddedService.ordinal -> ItemViewHolder(CardValueAddedServiceBinding.inflate(inflater, parent, false), viewModel, lifecycleOwner)
                ColorScheme.InCarPayment.ordinal -> ItemViewHolder(CardInCarPaymentBinding.inflate(inflater, parent, false), viewModel, lifecycleOwner)
                ColorScheme.EvChargeStation.ordinal -> RemoteEditViewHolder(CardEvChargeStationBinding.inflate(inflater, parent, false), viewModel, lifecycleOwner)
                ColorScheme.FeatureOfDemand.ordinal -> ItemViewHolder(CardFeatureOfDemandBinding.inflate(inflater, parent, false), viewModel, lifecycleOwner)
                ColorScheme.VehicleReport.ordinal -> ItemViewHolder(VehicleReportCardBinding.inflate(inflater, parent, false), viewModel, lifecycleOwner)
                else -> throw IllegalStateException("Unknown viewType : $viewType")
            }
        }
    }
}
