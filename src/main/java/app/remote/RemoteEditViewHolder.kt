/*
 * One holder class backs seven kinds of rows. Each constructor takes its own binding, stores a
 * viewType from 0 to 6, and fills binding, viewModel and context with the objects that kind needs,
 * so bind can cast them back by switching on viewType. Kinds 1 to 4 keep a nested list adapter in
 * context, and kinds 2 to 4 observe a view-model LiveData through wrappers that hold this holder.
 * Kind 0 is a draggable favorite: its row view starts drags through ViewHolderLongClickListener
 * and takes drops through ViewHolderDragListener, which swap entries of RemoteEditViewModel.items.
 */
package app.remote

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.HolderAction
import app.base.BindingViewHolder2
import app.base.DividerItemDecoration
import app.base.GridDividerItemDecoration
import app.base.GridSpacingItemDecoration
import app.calendar3.UxReportViewModel
import app.climate.ClimateRequestFactory
import app.util.DrawableLoader
import app.main.home.HomeCardAdapter
import app.main2.MainCardItem
import app.main2.MainViewModel
import app.mainmap.MainMapViewModel
import app.mainmap.SearchPoiItem
import app.mainstatus.MainStatus
import app.mainstatus.RefreshRunnable
import app.map.favorite.FavoriteAdapter
import app.map.viewmodel.HolderObserver
import app.map.viewmodel.MapActionCoroutine
import app.map.viewmodel.RouteListAdapter
import app.model.ValueCallback
import status.MultiTypeListAdapter
import app.notification.MultiRoleWrapper
import app.map.viewmodel.ObserverDispatcher
import app.remote.model.RemoteItem
import app.ui.binding.ControlBarBinding
import app.ui.binding.ImagePairBinding
import app.ui.binding.ItemListBinding
import app.ui.binding.ListPanelBinding
import app.ui.binding.LottieBinding
import app.ui.binding.RecyclerPanelBinding
import app.ui.binding.TextRecyclerBinding
import hmns.global.ui.pages.main.remote.edit.ViewHolderLifecycleObserver
import hmns.global.ui.special.vehiclereport.UxVehicleReportGroup

/**
 * The holder is also a function of one value, so the observer wrappers built in the constructors
 * can be given this holder itself.
 */
class RemoteEditViewHolder : BindingViewHolder2, (Any?) -> Unit {
    /**
     * Set once by the constructor and never changed; bind picks its branch by it, and every cast
     * in that branch assumes the matching constructor ran.
     */
    val viewType: Int
    
    /**
     * Holds a different object per kind: the FavoriteAdapter for 0, a MultiTypeListAdapter for 1
     * and 4, a HomeCardAdapter for 2 and 3, the LifecycleOwner for 5 and the Context for 6.
     */
    val context: Any
    /**
     * Stored as ViewDataBinding and cast back to its concrete class in bind and in the drag
     * listeners, which expect a LottieBinding.
     */
    val binding: ViewDataBinding
    /**
     * RemoteEditViewModel for 0, MultiRoleWrapper for 1, MainViewModel for 2 to 4,
     * UxReportViewModel for 5 and MainMapViewModel for 6; the kind-0 listeners cast it to
     * RemoteEditViewModel.
     */
    val viewModel: Any
    
    // Position in the full item list; the adapter leaves out the items placed by the fragment
    val absolutePosition : Int
        get() = d() + (context as FavoriteAdapter).favoriteViewType
    
    /**
     * Kind 0: the FavoriteAdapter stored as context is where absolutePosition reads
     * favoriteViewType, so positions count the items placed before the adapter's list.
     */
    constructor(favoriteAdapter: FavoriteAdapter, responsiveItemBinding: LottieBinding, viewModel: RemoteEditViewModel, lifecycleOwner: LifecycleOwner) : super(responsiveItemBinding.root) {
        this.viewType = 0
        this.context = favoriteAdapter
        this.binding = responsiveItemBinding
        this.viewModel = viewModel
        
        // Giving the binding a lifecycle owner lets its LiveData expressions update while that
        // owner is active.
        responsiveItemBinding.lifecycleOwner = lifecycleOwner
        
        lifecycleOwner.lifecycle.addObserver(ViewHolderLifecycleObserver(this))
        
        val longClickListener = ViewHolderLongClickListener(this)
        val rowView = responsiveItemBinding.rowView
        
        // Both listeners sit on rowView rather than itemView, so rowView is the view that starts
        // drags and takes drops.
        rowView.setOnLongClickListener(longClickListener)
        rowView.setOnDragListener(ViewHolderDragListener(this))
    }
    
    /**
     * Kind 2 builds its own HomeCardAdapter with 0 and shows listLiveData through it.
     */
    constructor(panelBinding: ListPanelBinding, viewModel : MainViewModel, lifecycleOwner: LifecycleOwner) : super(panelBinding.root) {
        this.viewType = 2
        this.binding = panelBinding
        this.viewModel = viewModel
        this.context = HomeCardAdapter(viewModel, lifecycleOwner, 0)
        
        panelBinding.lifecycleOwner = lifecycleOwner
        
        val recyclerView = panelBinding.recyclerView
        val drawable = DrawableLoader.getDrawable(recyclerView.context, 2131231892)
        // Passes 0 and 12 to DividerItemDecoration, where kind 3 passes two values from h_2.f with
        // 24f.
        recyclerView.h(DividerItemDecoration(drawable, false, 0, 12))
        // A null item animator turns off the nested list's change animations, so list updates
        // replace rows without animating.
        recyclerView.setItemAnimator(null)
        recyclerView.adapter = context as RecyclerView.Adapter<*>
        
        // This holder is wrapped in the callback, and observation is tied to lifecycleOwner rather
        // than to the holder.
        val callback = ValueCallback(17, this)
        viewModel.listLiveData.observe(
            lifecycleOwner,
            ObserverDispatcher(18, callback)
        )
    }
    
    /**
     * Kind 3 mirrors kind 2, with a HomeCardAdapter built with 1 and panelLiveData as the observed
     * source.
     */
    constructor(binding: RecyclerPanelBinding, viewModel : MainViewModel, lifecycleOwner: LifecycleOwner) : super(binding.root) {
        this.viewType = 3
        this.binding = binding
        this.viewModel = viewModel
        this.context = HomeCardAdapter(viewModel, lifecycleOwner, 1)
        
        binding.lifecycleOwner = lifecycleOwner
        
        val recyclerView = binding.recyclerView
        recyclerView.setItemAnimator(null)
        recyclerView.adapter = context as RecyclerView.Adapter<*>
        val drawable = DrawableLoader.getDrawable(recyclerView.context, 2131231892)!!
        // Start and end come from the same call with 24f, so both insets are equal.
        val startInset = android.support.v4.media.session.h_2.f(recyclerView.context, 24.0f)
        val endInset = android.support.v4.media.session.h_2.f(recyclerView.context, 24.0f)
        recyclerView.h(DividerItemDecoration(drawable, false, startInset, endInset))
    
        val callback = ValueCallback(18, this)
        viewModel.panelLiveData.observe(
            lifecycleOwner,
            ObserverDispatcher(18, callback)
        )
    }
    
    /**
     * Kind 4 lays its MultiTypeListAdapter out as one horizontal row in reading order, not
     * reversed, and observes controlLiveData through HolderObserver.
     */
    constructor(controlBarBinding : ControlBarBinding, viewModel: MainViewModel, lifecycleOwner : LifecycleOwner) : super(controlBarBinding.root) {
        this.viewType = 4
        this.binding = controlBarBinding
        this.viewModel = viewModel
        this.context = MultiTypeListAdapter()
        
        controlBarBinding.lifecycleOwner = lifecycleOwner
        
        val recyclerView = controlBarBinding.recyclerView
        recyclerView.setItemAnimator(null)
        // Only this kind sets a layout manager in the constructor; kind 1 sets its grid in bind.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
    
        recyclerView.adapter = context as RecyclerView.Adapter<*>
        val drawable = DrawableLoader.getDrawable(recyclerView.context, 2131231892)
        val horizontalSpacing = com.bumptech.glide.e_2.t(recyclerView.context, 6)
        val verticalSpacing = com.bumptech.glide.e_2.t(recyclerView.context, 6)
        recyclerView.h(GridDividerItemDecoration(drawable!!, horizontalSpacing, verticalSpacing))
        
        viewModel.controlLiveData.observe(
            lifecycleOwner,
            HolderObserver(18, this)
        )
    }
    
    /**
     * Kind 1 sets no lifecycle owner and observes nothing; its nested list gets its data and its
     * GridLayoutManager in bind, because the column count depends on each item.
     */
    constructor(itemListBinding: ItemListBinding, wrapper: MultiRoleWrapper) : super(itemListBinding.root) {
        this.viewType = 1
        this.binding = itemListBinding
        this.viewModel = wrapper
        this.context = MultiTypeListAdapter()
    
        val recyclerView = itemListBinding.recyclerView
        recyclerView.adapter = context as RecyclerView.Adapter<*>
        val drawable = DrawableLoader.getDrawable(recyclerView.context, 2131231892)
        val horizontalSpacing = com.bumptech.glide.e_2.t(recyclerView.context, 6)
        val verticalSpacing = com.bumptech.glide.e_2.t(recyclerView.context, 6)
        recyclerView.h(GridDividerItemDecoration(drawable!!, horizontalSpacing, verticalSpacing))
        val spacing = com.bumptech.glide.e_2.t(recyclerView.context, 10)
        recyclerView.h(GridSpacingItemDecoration(0, spacing, false, true))
    }
    
    /**
     * Kind 6 keeps the Context passed in, which bind uses to read its title strings; it has no
     * nested list.
     */
    constructor(responsiveItemBinding: ImagePairBinding, uxMainMapViewModel: MainMapViewModel, lifecycleOwner: LifecycleOwner, context: Context) : super(
        responsiveItemBinding.root
    ) {
        this.viewType = 6
        this.binding = responsiveItemBinding
        this.viewModel = uxMainMapViewModel
        this.context = context
        responsiveItemBinding.lifecycleOwner = lifecycleOwner
    }
    
    /**
     * Kind 5 stores lifecycleOwner as context, and bind builds a new list adapter from it each
     * time.
     */
    constructor(textRecyclerBinding: TextRecyclerBinding, uxViewModel: UxReportViewModel, lifecycleOwner: LifecycleOwner) : super(
        textRecyclerBinding.root
    ) {
        this.viewType = 5
        this.binding = textRecyclerBinding
        this.viewModel = uxViewModel
        this.context = lifecycleOwner
        textRecyclerBinding.lifecycleOwner = lifecycleOwner
    }
    
    /**
     * Casts item to the class its viewType expects (RemoteItem, MainStatus, MainCardItem,
     * UxVehicleReportGroup or SearchPoiItem); any other item throws ClassCastException.
     */
    override fun bind(item : Any) {
        when (viewType) {
            0 -> {
                (binding as LottieBinding).item = (item as RemoteItem)
            }
            1 -> {
                val status = item as MainStatus
                val itemListBinding = binding as ItemListBinding
                itemListBinding.itemViewModel = status
                val subItems = status.subItems
                val size = subItems.size
                // The column count is the number of sub-items, capped at 3: five sub-items give 3
                // columns, and two give 2.
                val spanCount = if (size >= 3) 3 else size
                val recyclerView = itemListBinding.recyclerView
                recyclerView.setItemAnimator(null)
                // A new GridLayoutManager is set on every bind, so a recycled row takes the column
                // count of the item it now shows.
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
                (context as MultiTypeListAdapter).submitList(subItems, RefreshRunnable(this, 0))
                // One RefreshRunnable goes to submitList and another is posted to the list, so the
                // posted one runs on the main thread after this bind returns.
                recyclerView.post(RefreshRunnable(this, 1))
                val detailTextView = itemListBinding.adapter.detailTextView
                com.bumptech.glide.c_2.Q(detailTextView, MapActionCoroutine(this, status, null, 7))
            }
            2 -> {
                // Only the item's class is checked; the row's content comes from the MainViewModel
                // set on the binding, as in kinds 3 and 4.
                item as MainCardItem
                (binding as ListPanelBinding).setItem(viewModel as MainViewModel)
            }
            3 -> {
                item as MainCardItem
                val panelBinding = binding as RecyclerPanelBinding
                panelBinding.setViewModel(viewModel as MainViewModel)
                panelBinding.L()
            }
            4 -> {
                item as MainCardItem
                (binding as ControlBarBinding).setViewModel(viewModel as MainViewModel)
            }
            5 -> {
                val group = item as UxVehicleReportGroup
                val textRecyclerBinding = binding as TextRecyclerBinding
                textRecyclerBinding.setText(group.title)
                val callback = ValueCallback(24, this)
                val lifecycleOwner = context as LifecycleOwner
                // A new adapter and callback are made on every bind, so a recycled row never keeps
                // the previous group's adapter.
                val routeAdapter = RouteListAdapter(lifecycleOwner, 2131558844, 69, callback, 8)
                val recyclerView = textRecyclerBinding.recyclerView
                recyclerView.adapter = routeAdapter
                val drawable = DrawableLoader.getDrawable(recyclerView.context, 2131231892)
                // This runs only for a list with no decoration yet, so a row bound again skips the
                // divider step instead of stacking another.
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.h(DividerItemDecoration(drawable, false, 0, 12))
                }
                // The group's items fill the new adapter, while the title set above comes from the
                // group itself.
                routeAdapter.submitList(group.items)
            }
            else -> {
                val searchItem = item as SearchPoiItem
                val responsiveItemBinding = binding as ImagePairBinding
                // The ordinal picks the title: 3 to 7 have their own strings, and any other value
                // shows the name itself.
                val ordinal = searchItem.poiFilter.ordinal
                val titleText = responsiveItemBinding.titleText
                val context = this.context as Context
                
                when (ordinal) {
                    3 -> {
                        // For 3 and 4 the title depends only on whether name is empty, and
                        // setEmptyState shows the right image for an empty name and the left one
                        // otherwise.
                        titleText.text = context.getString(if (searchItem.name.isEmpty()) 2131887457 else 2131887467)
                        setEmptyState(responsiveItemBinding, searchItem.name.isEmpty())
                    }
                    
                    4 -> {
                        titleText.text = context.getString(if (searchItem.name.isEmpty()) 2131887458 else 2131887468)
                        setEmptyState(responsiveItemBinding, searchItem.name.isEmpty())
                    }
                    
                    5 -> {
                        if (searchItem.name.isEmpty()) {
                            titleText.text = context.getString(2131887454)
                        } else {
                            // For 5 to 7 a non-empty name shows favoriteName, and a null or empty
                            // favoriteName falls back to a fixed string; name "A" with
                            // favoriteName null shows that fallback, not "A".
                            var title = searchItem.favoriteName ?: ""
                            if (title.isEmpty()) {
                                title = context.getString(2131887425)
                            }
                            titleText.text = title
                        }
                        setEmptyState(responsiveItemBinding, searchItem.name.isEmpty())
                    }
                    
                    6 -> {
                        if (searchItem.name.isEmpty()) {
                            titleText.text = context.getString(2131887455)
                        } else {
                            var title = searchItem.favoriteName ?: ""
                            if (title.isEmpty()) {
                                title = context.getString(2131887426)
                            }
                            titleText.text = title
                        }
                        setEmptyState(responsiveItemBinding, searchItem.name.isEmpty())
                    }
                    
                    7 -> {
                        if (searchItem.name.isEmpty()) {
                            titleText.text = context.getString(2131887456)
                        } else {
                            var title = searchItem.favoriteName ?: ""
                            if (title.isEmpty()) {
                                title = context.getString(2131887427)
                            }
                            titleText.text = title
                        }
                        setEmptyState(responsiveItemBinding, searchItem.name.isEmpty())
                    }
                    
                    else -> {
                        // Other filters show the name as it is and hide the right image without
                        // calling setEmptyState.
                        titleText.text = searchItem.name
                        responsiveItemBinding.rightImage.visibility = View.GONE
                    }
                }
                // The click is set again on each bind with the current searchItem, so a recycled
                // row acts for the item it now shows.
                ClimateRequestFactory.setOnClick(itemView, HolderAction(9, this, searchItem))
            }
        }
    }
    
    /**
     * A value handed to this row by its LiveData or its nested rows: a list is shown in the row's
     * nested list (as HolderObserver does); other values leave the row as it is.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // context is cast with as?, so when it is not a ListAdapter the list is dropped as well.
        if (value is List<*>) {
            (context as? androidx.recyclerview.widget.ListAdapter<Any?, *>)?.submitList(value as List<Any?>)
        }
    }

    companion object {
        
        /**
         * Exactly one of the two images stays visible: rightImage for an empty entry and leftImage
         * otherwise.
         */
        @JvmStatic
        fun setEmptyState(binding: ImagePairBinding, isEmpty: Boolean) {
            if (isEmpty) {
                binding.rightImage.visibility = View.VISIBLE
                binding.leftImage.visibility = View.GONE
            } else {
                binding.rightImage.visibility = View.GONE
                binding.leftImage.visibility = View.VISIBLE
            }
        }
    }
}
