/*
 * One ListAdapter serves five different lists, and the constructor used picks which. Each
 * constructor fixes kind, the diff callback, the view model and an extra object whose type depends
 * on kind. getItemViewType, onCreateViewHolder and onBindViewHolder all branch on kind and cast
 * viewModel and extra back to the types that constructor stored. Kind 0 lists live-tracking shares
 * and keeps one per-second rebind ticker per holder in the CompositeDisposable held in extra. Kind
 * 1 lists remote video items under header rows, and the other kinds leave binding to their
 * holders.
 */
package app.diff

import alertservice.AlertItemViewHolder
import alertservice.AlertServiceCallback
import alertservice.AlertServiceViewModel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewModel
import app.base.BindingViewHolder2
import app.zalvono.events.ImageLoadListener
import app.zalvono.events.ItemTextViewHolder
import app.zalvono.events.RemoteItemDiffCallback
import app.zalvono.events.RemoteVideoItem
import app.zalvono.events.SelectionListener
import app.zalvono.events.UxZalvoNoItemViewHolder
import app.zalvono.events.UxZalvoNoViewModel
import app.dashboard.adapter.MultiTypeViewHolder
import app.map.search.ItemViewHolder
import app.model.AddVehicleType
import app.model.CardViewModelHolder
import app.svm.ui.MediaSessionState
import app.svm.ui.SvmStorageViewModel
import app.text.DateTimeFormats
import app.ui.binding.ItemBinding2
import app.ui.binding.MediaItemBinding
import app.ui.binding.SeatItemBinding
import app.ui.binding.SwitchListBinding
import app.ui.binding.TraceShareBinding
import app.ui.binding.VehicleItemBinding
import com.bumptech.glide.Glide
import config.ServerConfig
import hmns.global.ui.pages.main.map.livetracking.VehicleTraceShareInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class MapListAdapter : ListAdapter<Any, BindingViewHolder2> {
    /**
     * The list mode, 0 to 4. Only the constructors set it and it never changes afterwards, so
     * every cast of viewModel and extra below depends on it.
     */
    private val kind: Int
    val viewModel   : BaseViewModel
    /**
     * Nullable only in its type: every constructor assigns a non-null owner, which
     * onCreateViewHolder relies on with !!.
     */
    private val lifecycleOwner: LifecycleOwner?
    private val extra    : Any?

    constructor(
        uxMainMapViewModel: PeldeZaLiveTrackingShareViewModel,
        lifecycleOwner: LifecycleOwner,
        disposables: CompositeDisposable
    ) : super(ItemDiffCallback(0)) {
        // Share mode: extra is the CompositeDisposable that collects the per-holder tickers
        // started in onBindViewHolder.
        kind = 0
        this.viewModel = uxMainMapViewModel
        this.lifecycleOwner = lifecycleOwner
        extra = disposables
    }

    /**
     * The share list whose tickers are held for the screen's own subscription set: they are disposed
     * together with it.
     */
    constructor(
        uxMainMapViewModel: PeldeZaLiveTrackingShareViewModel,
        lifecycleOwner: LifecycleOwner,
        disposables: Da.b_2
    ) : this(uxMainMapViewModel, lifecycleOwner, CompositeDisposable().also { tickers ->
        disposables.add(io.reactivex.rxjava3.disposables.Disposable.fromAction { tickers.dispose() })
    })

    constructor(
        lifecycleOwner: LifecycleOwner,
        viewModel: UxZalvoNoViewModel,
        selectionListener: SelectionListener
    ) : super(RemoteItemDiffCallback(0)) {
        // Video list mode: extra is the SelectionListener handed to each seat row holder.
        kind = 1
        this.lifecycleOwner = lifecycleOwner
        this.viewModel = viewModel
        extra = selectionListener
    }

    constructor(
        viewModel: CardViewModelHolder,
        addType: AddVehicleType,
        lifecycleOwner: LifecycleOwner
    ) : super(RemoteItemDiffCallback(15)) {
        // Vehicle card mode: extra is the AddVehicleType whose ordinal becomes the view type of
        // every row.
        kind = 2
        this.viewModel = viewModel
        extra = addType
        this.lifecycleOwner = lifecycleOwner
    }

    constructor(
            uxViewModel: AlertServiceViewModel,
            lifecycleOwner: LifecycleOwner,
            alertServiceCallback: AlertServiceCallback)
            : super(RemoteItemDiffCallback(17)) {
        // Alert mode: extra is the callback handed to each AlertItemViewHolder.
        kind = 3
        this.viewModel = uxViewModel
        this.lifecycleOwner = lifecycleOwner
        extra = alertServiceCallback
    }

    constructor(
        uxViewModel: SvmStorageViewModel,
        lifecycleOwner: LifecycleOwner,
        mediaSessionState: MediaSessionState
    ) : super(RemoteItemDiffCallback(29)) {
        // Media storage mode: extra is the MediaSessionState handed to each MultiTypeViewHolder.
        kind = 4
        this.viewModel = uxViewModel
        this.lifecycleOwner = lifecycleOwner
        extra = mediaSessionState
    }

    /** The row at [position]; public so the rows' callbacks can read their item. */
    public override fun getItem(position: Int): Any = super.getItem(position)

    /**
     * In kind 1, a RemoteVideoItem with groupIndex -1 is a header and gets type 1, and any other
     * item gets type 2. In kind 2, every row gets the same type, the ordinal of the stored
     * AddVehicleType. The other kinds use the default type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (kind) {
            1 -> {
                val item = currentList[position] as RemoteVideoItem
                if (item.groupIndex == -1) {
                    1
                } else {
                    2
                }
            }

            2 -> (extra as AddVehicleType).ordinal

            else -> super.getItemViewType(position)
        }
    }

    /**
     * Kind 0 binds the share and makes sure its holder has a ticker. Kind 1 fills seat rows here
     * and lets header rows bind themselves. The other kinds only call the holder's bind.
     */
    override fun onBindViewHolder(holder: BindingViewHolder2, position: Int) {
        when (kind) {
            0 -> {
                val holder1 = holder as LiveTrackingShareViewHolder
                val data = getItem(position) as VehicleTraceShareInfo
                holder.bind(data)
                // A recycled holder whose ticker is still live keeps it. The ticker looks up the
                // row's current position on each tick, so it follows whatever item the holder
                // shows now.
                val disposable = holder1.refreshDisposable
                if (disposable == null || disposable.isDisposed) {
                    // rebind every second so the remaining time stays current
                    val refresh = Observable.interval(
                        1,
                        TimeUnit.SECONDS
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // The holder may have been moved or removed since the ticker started.
                            // NO_POSITION means it is not bound to an adapter item, so that tick
                            // is skipped.
                            val currentPosition = holder.bindingAdapterPosition
                            if (currentPosition != RecyclerView.NO_POSITION) {
                                val data1: Any = getItem(currentPosition)
                                holder.bind(data1)
                            }
                        }
                    // Kept on the holder so the next bind finds it, and added to extra so clearing
                    // the set stops every ticker at once. After such a clear isDisposed is true,
                    // and the next bind starts a fresh ticker.
                    holder1.refreshDisposable = refresh
                    (extra as CompositeDisposable).add(refresh)
                }

            }
            1 -> {
                if (holder is UxZalvoNoItemViewHolder) {
                    // A seat row is last in its group when it is the final list item or the next
                    // item is a header. The position + 1 lookup runs only when position is not the
                    // last index, so it stays in range. Example: for the list header, seat, seat,
                    // header, seat, positions 2 and 4 are last, and position 1 is not.
                    val isLastItem =
                        (currentList.size - 1 == position
                                || (currentList[position + 1] as RemoteVideoItem).groupIndex == -1)
                    val item = getItem(position) as RemoteVideoItem
                    // Written on every bind, so the flag always reflects the row's current
                    // neighbour and not an earlier layout.
                    item.isChecked.value = isLastItem
                    val binding = holder.binding
                    binding.item = item
                    val subItems = item.tags
                    binding.hasSubItems = !(subItems == null || subItems.isEmpty())
                    // multiDay and the day count are reset first because the holder may be
                    // recycled from a row that showed a multi-day period.
                    binding.multiDay = false
                    val dayCountView = binding.dayCountView
                    dayCountView.text = ""
                    val camViewModel = holder.viewModel
                    val endTimeView = binding.endTimeView
                    val startTimeView = binding.startTimeView
                    // showPeriod chooses between two layouts. One is a start-to-end period, with a
                    // day count when it spans several days. The other is only the creation time,
                    // with an empty end time.
                    if (camViewModel.showPeriod) {
                        val startTime = item.startTime
                        startTimeView.text = DateTimeFormats.formatDateTime(
                            10, null,
                            startTime?.let { com.bumptech.glide.e_2.b0(it.toString(), "yyyyMMddHHmmss") }, true, false
                        )
                        val endTime = item.endTime
                        endTimeView.text = DateTimeFormats.formatDateTime(
                            10, null,
                            endTime?.let { com.bumptech.glide.e_2.b0(it.toString(), "yyyyMMddHHmmss") }, true, false
                        )
                        // compare calendar days only, dropping the time of day
                        val startDay = com.bumptech.glide.e_2.b0(
                            com.bumptech.glide.e_2.a0(
                                com.bumptech.glide.e_2.b0(item.startTime?.toString() ?: "", "yyyyMMddHHmmss"),
                                "yyyyMMdd", null
                            ), "yyyyMMdd"
                        )
                        val endDay = com.bumptech.glide.e_2.b0(
                            com.bumptech.glide.e_2.a0(
                                com.bumptech.glide.e_2.b0(item.endTime?.toString() ?: "", "yyyyMMddHHmmss"),
                                "yyyyMMdd", null
                            ), "yyyyMMdd"
                        )
                        // When either day is null, multiDay stays false and the day count stays
                        // empty.
                        if (endDay != null && startDay != null) {
                            // Rounding to the nearest day gives whole days even when a
                            // daylight-saving change makes a day 23 or 25 hours long: 172,800,000 ms
                            // gives 2, and the same day gives 0, which leaves multiDay false.
                            val days = Math.round((endDay.time - startDay.time) / 86400000.0).toInt()
                            if (days > 0) {
                                binding.multiDay = true
                                // The number of days is passed as text into a string resource.
                                dayCountView.text = camViewModel.appContext.getString(2131886845, days.toString())
                            }
                        }
                    } else {
                        startTimeView.text = DateTimeFormats.formatDateTime(10, null, item.createdDate, true, false)
                        endTimeView.text = ""
                    }
                    val thumbnailPath = item.thumbnailPath
                    val thumbnailView = binding.thumbnailView
                    // The thumbnail URL is the server base URL from ServerConfig followed by the
                    // item's thumbnailPath.
                    Glide.with(thumbnailView)
                        .load(ServerConfig.getInstance().getBaseUrl(false) + thumbnailPath)
                        .listener(ImageLoadListener(holder, 1))
                        .into(thumbnailView)
                } else {
                    // Rows that are not seat rows, the ItemTextViewHolder headers, bind
                    // themselves.
                    holder.bind(getItem(position))
                }
            }
            else -> {
                holder.bind(getItem(position))
            }
        }
    }

    /**
     * Builds the holder for the current kind. Only kind 1 looks at viewType, matching the 1 and 2
     * from getItemViewType, and any other value falls back to a text row. Each branch casts
     * viewModel and extra to the types its constructor stored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder2 {
        return when (kind) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                val traceShareBinding = TraceShareBinding.inflate(inflater, parent, false)
                // The parent's context is passed on because the holder formats its duration and
                // remaining-time text with it.
                LiveTrackingShareViewHolder(
                    traceShareBinding,
                    viewModel as PeldeZaLiveTrackingShareViewModel,
                    lifecycleOwner!!,
                    parent.context
                )
            }
            1 -> {
                if (viewType == 1) {
                    ItemTextViewHolder(
                        ItemBinding2.inflate(LayoutInflater.from(parent.context), parent),
                        lifecycleOwner!!,
                        1
                    )
                } else if (viewType == 2) {
                    UxZalvoNoItemViewHolder(
                        SeatItemBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        ),
                        (viewModel as UxZalvoNoViewModel),
                        lifecycleOwner!!,
                        extra as SelectionListener
                    )

                } else {
                    ItemTextViewHolder(
                        ItemBinding2.inflate(LayoutInflater.from(parent.context), parent),
                        lifecycleOwner!!,
                        1)
                }
            }

            2 -> {
                ItemViewHolder(
                    VehicleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    viewModel as CardViewModelHolder,
                    lifecycleOwner!!
                )
            }

            3 -> {
                AlertItemViewHolder(
                    SwitchListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    viewModel as AlertServiceViewModel,
                    lifecycleOwner!!,
                    extra as AlertServiceCallback
                )
            }

            else -> {
                MultiTypeViewHolder(
                    MediaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    viewModel as SvmStorageViewModel,
                    lifecycleOwner!!,
                    extra as MediaSessionState
                )
            }
        }
    }

    /**
     * Only kind 0 owns subscriptions. clear disposes every ticker but leaves the set usable, so
     * tickers started after the adapter is attached again are still collected in it.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        when (kind) {
            0 -> {
                (extra as CompositeDisposable).clear()
            }

            else -> {}
        }
    }
}
