/*
 * Displays the rows of many different screens through one RecyclerView ListAdapter. The secondary
 * constructor that is called fixes viewType and the diff callback, and viewType then selects a
 * per-screen branch in getItemViewType, onCreateViewHolder and onBindViewHolder. Lists come in
 * through submitList or its wrappers (emitValue, setItems, w) and are diffed with the chosen
 * callback. Each row then gets a row kind from getItemViewType, a data-binding holder from
 * onCreateViewHolder, and its values from onBindViewHolder, so all three must agree on the kinds.
 * loadingState is shared adapter state, and changing it through toggleLoadingState rebinds every
 * visible row.
 */
package app.map.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.C_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.actions.ActionDispatcher
import app.base.BindingViewHolder2
import app.zalvono.events.EventViewHolder
import app.zalvono.events.ZalvoNoViewModel
import app.zalvono.events.RemoteItemDiffCallback
import app.zalvono.events.RemoteVideoItem
import app.zalvono.events.UxZalvoNoViewModel
import app.calendar3.UxReportViewModel
import app.calendar3.VehicleReportDiffCallback
import app.dashboard.adapter.MultiTypeViewHolder
import app.diff.ItemDiffCallback
import app.emergencycontact2.EmergencyContactViewHolder
import app.emergencycontact2.EmergencyContactViewModel
import app.faq.FAQViewModel
import app.main.AlertListEvent
import app.main.MainMoreViewModel
import app.maintenance.setting.MaintenanceViewModel
import app.mainmap.DetailPresenter
import app.mainmap.SearchPoiItem
import app.mainmap.UxSearchNaviSyncFavoriteSectionItem
import app.map.search.DelegateViewHolder
import app.map.search.ItemViewHolder
import app.messages.UxMessageViewHolder
import app.messages.UxMessageWithSectionModel
import app.messages.UxNoticeDetailViewModel
import app.messages.UxNoticeViewHolder
import app.messages.UxNoticeViewModel
import app.messages.UxSalesforceMessageViewHolder
import app.messages.UxSalesforceMessageWithSectionModel
import app.messages.UxSalesforceNoticeViewHolder
import app.notification.settings.NotificationBaseViewModel
import app.notification.settings.NotificationSettingViewModel
import app.remote.RemoteEditViewHolder
import app.remote.model.RemoteViewModel
import app.text.DateTimeFormats
import app.peldeza.CarDataItemViewModel
import app.peldeza.Listener
import app.peldeza.MultilineViewHolder
import app.viewmodel5.SecondaryViewModel
import app.vm.EmergencyRemoteControlViewHolder
import app.vm.EmergencyRemoteControlViewModel
import app.ui.binding.AbstractTextPanelBinding
import app.ui.binding.UxItemMainMoreAlertSettingBinding
import app.ui.binding.ButtonDialogBinding
import app.ui.binding.ButtonPairBinding
import app.ui.binding.ChargeNotificationItemBinding
import app.ui.binding.UxItemExternalServiceEditBinding
import app.ui.binding.DetailBinding10
import app.ui.binding.EmergencyContactItemBinding2
import app.ui.binding.EmergencyRemoteControlItemBinding
import app.ui.binding.FaqItemBinding
import app.ui.binding.FilterBinding
import app.ui.binding.GenericLayoutBinding
import app.ui.binding.ImageTextBinding6
import app.ui.binding.InfoBinding
import app.ui.binding.ItemCheckBoxBinding
import app.ui.binding.ItemListBinding3
import app.ui.binding.BravoVioBinding
import app.ui.binding.LottieBinding
import app.ui.binding.NotificationSettingItemBinding
import app.ui.binding.PickerBinding2
import app.ui.binding.PropertyBinding
import app.ui.binding.SettingSwitchBinding
import app.ui.binding.UxItemServiceListBinding
import app.ui.binding.UxItemServiceSingleListBinding
import app.ui.binding.TextBinding
import app.ui.binding.TextConstraintBinding
import app.ui.binding.TextFieldBinding
import app.ui.binding.TextRecyclerBinding
import app.ui.binding.TimeBinding
import app.ui.binding.TripSummaryBinding
import chargestation.filter.ChargerFilterItem
import chargestation.filter.ChargerFilterViewHolder
import chargestation.filter.ChargerStationFilterViewModel
import externalservice.ICloudViewModel
import externalservice.ServiceEditViewModel
import externalservice.ServiceItemsViewModel
import services.ServiceItem
import services.ServiceViewModel

import hmns.global.ui.pages.emergencycontact.UxEmergencyContactItemViewModel
import hmns.global.ui.pages.emergencyremotecontrol.UxEmergencyRemoteControlItem

// viewType selects which list this adapter instance serves; viewModel is that list's owner.
class MultiTypeListAdapter constructor(
    val viewType: Int,
    diffCallback: DiffUtil.ItemCallback<Any>,
    val viewModel: Any,
    val lifecycleOwner : LifecycleOwner
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Returns the row kind for a position, and onCreateViewHolder later receives that number as
     * itemViewType. Only viewTypes 0, 2, 9, 10 and 15 give rows different kinds. Every other
     * viewType falls to the RecyclerView default, which returns 0 for every row, so those screens
     * use one layout.
     */
    override fun getItemViewType(position : Int) : Int {
        return when (viewType) {
            // Favourites and route list: an item with a non-null emptyMessage is kind 2 whatever
            // its isSection flag says. Otherwise a section heading is kind 1 and an entry is kind
            // 0. For example, emptyMessage set and isSection true gives 2, and emptyMessage null
            // with isSection false gives 0.
            0 -> {
                val item = getItem(position) as UxSearchNaviSyncFavoriteSectionItem
                if (item.emptyMessage != null) {
                    2
                } else {
                    if (item.isSection) 1 else 0
                }
            }

            // The enum constant's ordinal is used directly as the row kind, so reordering
            // AlertListEvent's constants changes which layout a row gets. onCreateViewHolder gives
            // ordinals 16 and 10 their own layouts and uses a shared layout for the rest.
            2 -> {
                return (getItem(position) as AlertListEvent).ordinal
            }

            // Notice list: section rows (isSection true) are kind 1 and get the date-header
            // holder, and other rows are kind 0.
            9 -> {
                if ((getItem(position) as UxMessageWithSectionModel).isSection) 1 else 0
            }

            // Same split as viewType 9, for the Salesforce message model.
            10 -> {
                if ((getItem(position) as UxSalesforceMessageWithSectionModel).isSection) 1 else 0
            }

            15 -> {
                // The kind comes from the list read through the view model's serviceList.d() at
                // the same position, not from getItem. This assumes that list and the submitted
                // list hold the same rows in the same order. A null list, an out-of-range
                // position, or a null or empty description all give 0, and a non-empty description
                // gives 1. For example, description "Parking" gives 1 and "" gives 0.
                val list = (viewModel as ServiceViewModel).serviceList.d() as List<*>?
                val item = list?.getOrNull(position) as ServiceItem?

                (item?.description?.isNotEmpty() == true)
                    .let { if (it) 1 else 0 }
            }

            else -> super.getItemViewType(position)
        }
    }
    /**
     * Fills a recycled or new holder for the row at position. Screens with several row kinds call
     * getItemViewType again for the same position, so the holder cast below matches the class
     * onCreateViewHolder built for that kind. A mismatch between the two methods would surface
     * here as a ClassCastException.
     */
    override fun onBindViewHolder(holder : RecyclerView.ViewHolder, position : Int) {
        when (viewType) {
            0 -> {
                val item = getItem(position) as UxSearchNaviSyncFavoriteSectionItem
                // Kind 1 is the section heading. Kind 2 is the empty-message row and binds the
                // item as its config. Everything else is a favourite entry.
                if (getItemViewType(position) == 1) {
                    (holder as RouteHeaderViewHolder).run {
                        binding.itemState = item
                        // The sync-type label depends only on the enum ordinal: ordinal 1 gets one
                        // string, and any other ordinal gets the other.
                        binding.syncTypeTextView.text = when (item.searchListSyncType.ordinal) {
                            1 -> context.getString(2131887361)
                            else -> context.getString(2131887472)
                        }
                    }
                } else if (getItemViewType(position) == 2) {
                    (holder as BindingViewHolder)
                        .binding.setConfig(item)
                } else {
                    // Favourite entry row: the name lines come from favoriteItem first, and the
                    // d() switch below may then override them.
                    with(holder as RouteEditFavoriteViewHolder) {
                        binding.viewModel = item
                        item.favoriteItem?.let {
                            binding.nameTextView.text = it.name
                            // With a favoriteName and d() above 1, the favourite name takes the
                            // main line and the place name moves to the secondary line, which is
                            // shown. For example, favoriteName "Home" with name "Station" shows
                            // "Home" over "Station". Otherwise only the place name appears and the
                            // secondary line is hidden.
                            if (it.favoriteName != null && d() > 1) {
                                binding.nameTextView.text = it.favoriteName
                                binding.favoriteNameTextView.text = it.name
                                binding.favoriteNameTextView.visibility = View.VISIBLE
                            } else {
                                binding.nameTextView.text = it.name
                                binding.favoriteNameTextView.visibility = View.GONE
                            }
                        }
                        // Reset to visible on every bind before the switch, so that the GONE set
                        // for d() value 5 does not stay on a holder that is later rebound with
                        // another value.
                        binding.actionView.visibility = View.VISIBLE
                        // For d() values 1 and 2, both name and category are replaced with fixed
                        // strings, overriding the name set from favoriteItem above. Values 3 to 5
                        // replace only the category, and 5 also hides actionView. Any other value
                        // leaves the category text as it was.
                        when (d()) {
                            1 -> {
                                binding.nameTextView.text = binding.categoryTextView.context.getString(2131887467)
                                binding.categoryTextView.text = binding.categoryTextView.context.getString(2131887457)
                            }

                            2 -> {
                                binding.nameTextView.text = binding.categoryTextView.context.getString(2131887468)
                                binding.categoryTextView.text = binding.categoryTextView.context.getString(2131887458)
                            }

                            3 -> {
                                binding.categoryTextView.text = binding.categoryTextView.context.getString(2131887454)
                            }

                            4 -> {
                                binding.categoryTextView.text = binding.categoryTextView.context.getString(2131887455)
                            }

                            5 -> {
                                binding.categoryTextView.text = binding.categoryTextView.context.getString(2131887456)
                                binding.actionView.visibility = View.GONE
                            }
                        }
                    }
                }
            }

            // Search result rows: the POI item goes straight into the binding and the layout's
            // expressions show it.
            1 -> {
                val item = getItem(position) as SearchPoiItem
                (holder as DelegateViewHolder).binding.item = item
            }

            // viewTypes 2 to 7 have no screen-specific binding code. The row object is handed to
            // BindingViewHolder2.bind as it is, whichever row kind the holder was created for.
            2 -> (holder as BindingViewHolder2).bind(getItem(position))
            3 -> (holder as BindingViewHolder2).bind(getItem(position))
            4 -> (holder as BindingViewHolder2).bind(getItem(position))
            5 -> (holder as BindingViewHolder2).bind(getItem(position))
            6 -> (holder as BindingViewHolder2).bind(getItem(position))
            7 -> (holder as BindingViewHolder2).bind(getItem(position))
            // Video or event list: each row shows its position number and the item's createdDate
            // split into a date line and a time line.
            8 -> {
                (holder as EventViewHolder).let { vHolder ->
                    (getItem(position) as RemoteVideoItem).also { item ->
                        vHolder.binding.apply {
                            secondViewModel = item
                            // The index is one-based. Position 0 shows "1." and position 9 shows
                            // "10.".
                            indexTextView.text = "${position + 1}."
                            // Date and time come from the same createdDate through two
                            // DateTimeFormats calls that differ in their numeric first argument
                            // and boolean flags.
                            dateTextView.text = DateTimeFormats.formatDate(
                                62,
                                null,
                                item.createdDate,
                                false,
                                false
                            )
                            timeTextView.text = DateTimeFormats.formatTime(
                                10,
                                null,
                                item.createdDate,
                                true,
                                false
                            )
                        }
                    }
                }
            }

            // Notice list with dated sections: heading rows (kind 1) show a date, and notice rows
            // show the title and a time.
            9 -> {
                (getItem(position) as UxMessageWithSectionModel).also {
                    if (getItemViewType(position) == 1) {
                        (holder as UxMessageViewHolder).run {
                            binding.apply {
                                // The message's date string and the pattern "yyyy-MM-dd
                                // HH:mm:ss.SSS" go to e_2.b0, and its result goes to formatDate. A
                                // null date leaves the heading's dateTextView as it was.
                                it.messageModel.date?.let {
                                    dateTextView.text = DateTimeFormats.formatDate(
                                        62,
                                        null,
                                        com.bumptech.glide.e_2.b0(
                                            it,
                                            "yyyy-MM-dd HH:mm:ss.SSS"
                                        ),
                                        false,
                                        false
                                    )
                                }

                                // The section divider is shown unless the holder's d() returns 0.
                                sectionDividerView.visibility = if (d() != 0) View.VISIBLE else View.GONE
                            }
                        }
                    } else {
                        // Notice row: the message model is bound as itemState, and title and time
                        // are also set directly on the views.
                        val message = it.messageModel
                        (holder as UxNoticeViewHolder)
                            .binding.apply {
                                itemState = message
                                titleTextView.text = message.title
                                message.date?.let { date ->
                                    dateTextView.text = DateTimeFormats.formatTime(
                                        14,
                                        null,
                                        com.bumptech.glide.e_2.b0(
                                            date,
                                            "yyyy-MM-dd HH:mm:ss.SSS"
                                        ),
                                        false,
                                        false
                                    )
                                }
                                // Both dividers follow per-item flags on the row model, so the
                                // screen building the list decides where separators appear.
                                divider.visibility = if (it.showDivider) View.VISIBLE else View.GONE
                                bottomDivider.visibility = if (it.showBottomDivider) View.VISIBLE else View.GONE
                            }
                    }
                }
            }

            // Same section and notice logic as viewType 9, with the Salesforce model and holder
            // classes.
            10 -> {
                (getItem(position) as UxSalesforceMessageWithSectionModel).also {
                    if (getItemViewType(position) == 1) {
                        (holder as UxSalesforceMessageViewHolder).run {
                            binding.apply {
                                it.messageModel.date?.let {
                                    dateTextView.text = DateTimeFormats.formatDate(
                                        62,
                                        null,
                                        com.bumptech.glide.e_2.b0(
                                            it,
                                            "yyyy-MM-dd HH:mm:ss.SSS"
                                        ),
                                        false,
                                        false
                                    )
                                }
                                // Shown unless the holder's d() returns 0, as in viewType 9.
                                sectionDividerView.visibility = if (d() != 0) View.VISIBLE else View.GONE
                            }
                        }
                    } else {
                        val message = it.messageModel
                        (holder as UxSalesforceNoticeViewHolder)
                            .binding.apply {
                                itemState = message
                                titleTextView.text = message.title
                                message.date?.let { date ->
                                    dateTextView.text = DateTimeFormats.formatTime(
                                        14,
                                        null,
                                        com.bumptech.glide.e_2.b0(
                                            date,
                                            "yyyy-MM-dd HH:mm:ss.SSS"
                                        ),
                                        false,
                                        false
                                    )
                                }
                                // Both dividers follow the row model's flags, as in viewType 9.
                                divider.visibility =
                                    if (it.showDivider) View.VISIBLE else View.GONE
                                bottomDivider.visibility =
                                    if (it.showBottomDivider) View.VISIBLE else View.GONE
                            }
                    }
                }
            }

            // Trip or car-data rows: the item is set as the binding's view model, and then the
            // binding's L() is called.
            11 -> (holder as MultilineViewHolder).apply {
                val item = getItem(position) as CarDataItemViewModel
                binding.setViewModel(item)
                binding.L()
            }

            // viewTypes 12 to 15 also just pass the row to BindingViewHolder2.bind. For viewType
            // 15 the layout already differs by row kind.
            12 -> (holder as BindingViewHolder2).bind(getItem(position))
            13 -> (holder as BindingViewHolder2).bind(getItem(position))
            14 -> (holder as BindingViewHolder2).bind(getItem(position))
            15 -> (holder as BindingViewHolder2).bind(getItem(position))
            // Emergency contacts are not taken from getItem: position indexes the list held in the
            // view model's nameData. That value must be non-null (the !! throws otherwise), must
            // contain UxEmergencyContactItemViewModel elements, and must have at least position +
            // 1 entries.
            16 -> (holder as EmergencyContactViewHolder).also { vh ->
                val contacts = (viewModel as EmergencyContactViewModel)
                    .nameData.d()!!
                val item = (contacts as List<*>)[position] as UxEmergencyContactItemViewModel
                vh.bindItem(item)
            }

            // Remote-control rows: the item is set on the binding, and the layout's expressions do
            // the rest.
            17 -> (holder as EmergencyRemoteControlViewHolder).apply {
                val item = getItem(position) as UxEmergencyRemoteControlItem
                binding.item = item
            }

            // viewTypes 18 to 21 use the generic bind. viewType 22, and any viewType without its
            // own branch, reaches the else branch, which casts the row to ChargerFilterItem.
            18 -> (holder as BindingViewHolder2).bind(getItem(position))
            19 -> (holder as BindingViewHolder2).bind(getItem(position))
            20 -> (holder as BindingViewHolder2).bind(getItem(position))
            21 -> (holder as BindingViewHolder2).bind(getItem(position))
            else -> (holder as ChargerFilterViewHolder).let { vh ->
                vh.bindItem(getItem(position) as ChargerFilterItem)
            }
        }
    }

    /**
     * itemViewType is the kind returned by getItemViewType. Every branch inflates with
     * attachToParent false, because RecyclerView attaches the holder's view itself. Each holder
     * receives lifecycleOwner, and most also receive viewModel, cast to the type that the
     * constructor for this viewType accepts.
     */
    override fun onCreateViewHolder(parent : ViewGroup, itemViewType : Int) : RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                if (itemViewType == 1) {
                    // Section heading layout: RouteHeaderViewHolder also keeps the parent's
                    // context, which onBindViewHolder uses to look up the sync-type strings.
                    DataBindingUtil.inflate<ItemListBinding3>(
                        LayoutInflater.from(
                            parent.context
                        ), 2131558802,
                        parent, false
                    ).let {
                        RouteHeaderViewHolder(
                            it,
                            lifecycleOwner,
                            parent.context
                        )
                    }
                } else if (itemViewType == 2) {
                    // Empty-message row, kind 2. Its binding receives the item as config when it
                    // is bound.
                    DataBindingUtil.inflate<PropertyBinding>(
                        LayoutInflater.from(
                            parent.context
                        ), 2131558800,
                        parent, false
                    ).let {
                        BindingViewHolder(it, lifecycleOwner)
                    }
                } else {
                    DataBindingUtil.inflate<DetailBinding10>(
                        LayoutInflater.from(parent.context),
                        2131558801,
                        parent, false
                    ).let {
                        // The cast holds because viewType 0 is only set by the constructor that
                        // takes a FavoriteRouteViewModel.
                        RouteEditFavoriteViewHolder(
                            binding = it,
                            viewModel = viewModel as FavoriteRouteViewModel,
                            lifecycleOwner = lifecycleOwner
                        )
                    }
                }
            }

            // Search result layout. The holder keeps the DetailPresenter passed to the viewType 1
            // constructor.
            1 -> DataBindingUtil.inflate<InfoBinding>(
                LayoutInflater.from(parent.context),
                2131558795,
                parent, false
            ).let {
                DelegateViewHolder(
                    it,
                    viewModel as DetailPresenter,
                    lifecycleOwner
                )
            }

            2 -> {
                // Layout by AlertListEvent ordinal: 16 uses ImageTextBinding6, 10 uses the
                // alert-setting layout, and any other ordinal (for example 3) uses PickerBinding2.
                // All three get an ItemViewHolder holding the MainMoreViewModel.
                when(itemViewType){
                    16 -> DataBindingUtil.inflate<ImageTextBinding6>(
                        LayoutInflater.from(parent.context),
                        2131558774,
                        parent,
                        false
                    ).let {
                        ItemViewHolder(
                            it,
                            viewModel as MainMoreViewModel,
                            lifecycleOwner
                        )
                    }
                    10 -> DataBindingUtil.inflate<UxItemMainMoreAlertSettingBinding>(
                        LayoutInflater.from(parent.context),
                        2131558773,
                        parent,
                        false
                    ).let {
                        ItemViewHolder(
                            it,
                            viewModel as MainMoreViewModel,
                            lifecycleOwner
                        )
                    }
                    else -> DataBindingUtil.inflate<PickerBinding2>(
                        LayoutInflater.from(parent.context),
                        2131558772,
                        parent,
                        false
                    ).let {
                        ItemViewHolder(
                            it,
                            viewModel as MainMoreViewModel,
                            lifecycleOwner
                        )
                    }
                }
            }

            // FAQ rows: a single layout whose holder keeps the FAQViewModel.
            3 -> DataBindingUtil.inflate<FaqItemBinding>(
                LayoutInflater.from(parent.context),
                2131558736,
                parent,
                false
            ).let {
                ItemViewHolder(
                    it,
                    viewModel as FAQViewModel,
                    lifecycleOwner
                )
            }

            // Remote rows use the Lottie layout, and the holder gets the RemoteViewModel.
            4 -> DataBindingUtil.inflate<LottieBinding>(
                LayoutInflater.from(parent.context),
                2131558821,
                parent, false
            ).let {
                ItemViewHolder(
                    it,
                    viewModel as RemoteViewModel,
                    lifecycleOwner
                )
            }

            // viewTypes 5 and 6 are two notification-setting lists, each with its own layout and
            // view model type.
            5 -> DataBindingUtil.inflate<ChargeNotificationItemBinding>(
                LayoutInflater.from(parent.context),
                2131558726, parent, false
            ).let {
                ItemViewHolder(
                    it,
                    viewModel as NotificationBaseViewModel,
                    lifecycleOwner
                )
            }

            6 -> DataBindingUtil.inflate<NotificationSettingItemBinding>(
                LayoutInflater.from(parent.context),
                2131558817, parent, false
            ).let {
                ItemViewHolder(
                    it,
                    viewModel as NotificationSettingViewModel,
                    lifecycleOwner
                )
            }

            // Checkbox rows for viewType 7, holding the ZalvoNoViewModel.
            7 -> DataBindingUtil.inflate<ItemCheckBoxBinding>(
                LayoutInflater.from(parent.context),
                2131558716, parent, false
            ).let {
                ItemViewHolder(
                    it,
                    viewModel as ZalvoNoViewModel,
                    lifecycleOwner
                )
            }

            // The same EventViewHolder class that onBindViewHolder fills for viewType 8, holding
            // the UxZalvoNoViewModel.
            8 -> DataBindingUtil.inflate<ButtonDialogBinding>(
                LayoutInflater.from(parent.context),
                2131558717,
                parent, false
            ).let {
                EventViewHolder(
                    it,
                    viewModel as UxZalvoNoViewModel,
                    lifecycleOwner
                )
            }

            9 -> {
                // Kind 1 gets the date-header holder without a view model. Kind 0 gets the notice
                // holder, which holds the UxNoticeViewModel.
                if (itemViewType == 1) {
                    DataBindingUtil.inflate<GenericLayoutBinding>(
                        LayoutInflater.from(parent.context),
                        2131558815, parent, false
                    ).let { binding ->
                        UxMessageViewHolder(
                            binding,
                            lifecycleOwner
                        )
                    }
                } else {
                    DataBindingUtil.inflate<TimeBinding>(
                        LayoutInflater.from(parent.context),
                        2131558812, parent, false
                    ).let {
                        UxNoticeViewHolder(
                            it,
                            viewModel as UxNoticeViewModel,
                            lifecycleOwner
                        )
                    }
                }
            }

            10 -> {
                // Mirrors viewType 9: kind 1 is the header without a view model, and other kinds
                // get the notice holder with the UxNoticeDetailViewModel.
                if (itemViewType == 1){
                    DataBindingUtil.inflate<TextConstraintBinding>(
                        LayoutInflater.from(parent.context),
                        2131558816,
                        parent,
                        false
                    ).let {
                        UxSalesforceMessageViewHolder(
                            it,
                            lifecycleOwner
                        )
                    }
                }
                else {
                    DataBindingUtil.inflate<AbstractTextPanelBinding>(
                        LayoutInflater.from(parent.context),
                        2131558814,
                        parent, false
                    ).let {
                        UxSalesforceNoticeViewHolder(
                            it,
                            viewModel as UxNoticeDetailViewModel,
                            lifecycleOwner
                        )
                    }
                }
            }

            11 -> DataBindingUtil.inflate<TripSummaryBinding>(
                LayoutInflater.from(parent.context),
                2131558723,
                parent, false
            ).let {
                // MultilineViewHolder takes the lifecycle owner before the Listener, the reverse
                // of most holders here.
                MultilineViewHolder(
                    it,
                    lifecycleOwner,
                    viewModel as Listener
                )
            }

            // viewTypes 12 to 14 and 20 build the same MultiTypeViewHolder class over different
            // layouts, each with its own screen's view model.
            12 -> DataBindingUtil.inflate<UxItemExternalServiceEditBinding>(
                LayoutInflater.from(parent.context),
                2131558733, parent, false
            ).let {
                MultiTypeViewHolder(
                    it,
                    viewModel as ServiceItemsViewModel,
                    lifecycleOwner
                )
            }

            13 -> DataBindingUtil.inflate<SettingSwitchBinding>(
                LayoutInflater.from(parent.context),
                2131558734, parent, false
            ).let {
                MultiTypeViewHolder(
                    it,
                    viewModel as ICloudViewModel,
                    lifecycleOwner
                )
            }

            14 -> DataBindingUtil.inflate<ButtonPairBinding>(
                LayoutInflater.from(parent.context),
                2131558735, parent, false
            ).let {
                MultiTypeViewHolder(
                    it,
                    viewModel as ServiceEditViewModel,
                    lifecycleOwner
                )
            }

            15 -> {
                // 0 means no description, so it gets UxItemServiceSingleListBinding. Any other value gets
                // UxItemServiceListBinding. This mirrors getItemViewType for viewType 15.
                if (itemViewType == 0) {

                    DataBindingUtil.inflate<UxItemServiceSingleListBinding>(
                        LayoutInflater.from(parent.context),
                        2131558837, parent, false
                    ).let {
                        MultiTypeViewHolder(
                            it,
                            viewModel as ServiceViewModel,
                            lifecycleOwner
                        )
                    }
                } else {
                    DataBindingUtil.inflate<UxItemServiceListBinding>(
                        LayoutInflater.from(parent.context),
                        2131558836, parent, false
                    ).let {
                        MultiTypeViewHolder(
                            it,
                            viewModel as ServiceViewModel,
                            lifecycleOwner
                        )
                    }
                }
            }

            16 -> DataBindingUtil.inflate<EmergencyContactItemBinding2>(
                LayoutInflater.from(parent.context),
                2131558730, parent, false
            ).let {
                EmergencyContactViewHolder(
                    it,
                    viewModel as EmergencyContactViewModel,
                    lifecycleOwner
                )
            }

            17 -> DataBindingUtil.inflate<EmergencyRemoteControlItemBinding>(
                LayoutInflater.from(parent.context),
                2131558731, parent, false
            ).let {
                EmergencyRemoteControlViewHolder(
                    it,
                    viewModel as EmergencyRemoteControlViewModel,
                    lifecycleOwner
                )
            }

            // Holder for viewType 18 without a view model. The ActionDispatcher given to this
            // viewType's constructor is not passed to it.
            18 -> {
                DataBindingUtil.inflate<TextFieldBinding>(
                    LayoutInflater.from(parent.context),
                    2131558712, parent, false
                ).let {
                    MultiTypeViewHolder(
                        it,
                        lifecycleOwner
                    ).apply {
                        // The holder's root view and an ItemClickAction built from this adapter,
                        // null and 14 are passed to c_2.Q.
                        com.bumptech.glide.c_2.Q(itemView, ItemClickAction(this@MultiTypeListAdapter, null, 14))
                    }
                }
            }

            // SecondaryViewModel rows reuse ItemViewHolder with the BravoVioBinding layout.
            19 -> DataBindingUtil.inflate<BravoVioBinding>(
                LayoutInflater.from(parent.context),
                2131558744, parent, false
            ).let {
                ItemViewHolder(
                    it,
                    viewModel as SecondaryViewModel,
                    lifecycleOwner
                )
            }

            20 -> DataBindingUtil.inflate<FilterBinding>(
                LayoutInflater.from(parent.context),
                2131558791, parent, false
            ).let {
                MultiTypeViewHolder(
                    it,
                    viewModel as MaintenanceViewModel,
                    lifecycleOwner
                )
            }

            21 -> DataBindingUtil.inflate<TextRecyclerBinding>(
                LayoutInflater.from(parent.context),
                2131558845, parent, false
            ).let {
                // Vehicle-report rows: named arguments map the binding, the UxReportViewModel and
                // the lifecycle owner onto RemoteEditViewHolder.
                RemoteEditViewHolder(
                    textRecyclerBinding = it,
                    uxViewModel = viewModel as UxReportViewModel,
                    lifecycleOwner = lifecycleOwner,
                )
            }

            else -> DataBindingUtil.inflate<TextBinding>(
                LayoutInflater.from(parent.context),
                2131558727, parent, false
            ).let {
                // The adapter itself is passed first, alongside the binding and its root view.
                ChargerFilterViewHolder(
                    mainMapDelegate = this,
                    binding = it,
                    rootView = it.root,
                    lifecycleOwner = lifecycleOwner,
                    viewModel = viewModel as ChargerStationFilterViewModel
                )
            }
        }
    }

    /**
     * Each secondary constructor ties one view model type to a viewType number and a diff
     * callback. Kotlin picks the overload from the argument's static type, so a view model passed
     * as a broader type may not match the intended overload. The numbers given to the diff
     * callbacks are passed through unchanged.
     */
    constructor(viewModel : FavoriteRouteViewModel,  lifecycleOwner : LifecycleOwner) : this(0,
        ItemDiffCallback(2),
        viewModel,
        lifecycleOwner)

    constructor(viewModel : DetailPresenter,  lifecycleOwner : LifecycleOwner) : this(1,
        ItemDiffCallback(9),
        viewModel,
        lifecycleOwner)

    constructor(viewModel : MainMoreViewModel , lifecycleOwner : LifecycleOwner) : this(2,
        ItemDiffCallback(14),
        viewModel,
        lifecycleOwner)

    constructor(viewModel : FAQViewModel, lifecycleOwner : LifecycleOwner) : this(3,
        ItemDiffCallback(15),
        viewModel,
        lifecycleOwner)

    constructor(viewModel : RemoteViewModel, lifecycleOwner : LifecycleOwner) : this(4,
        ItemDiffCallback(19),
        viewModel,
        lifecycleOwner)

    constructor(viewModel : NotificationBaseViewModel, lifecycleOwner : LifecycleOwner) : this(5,
        ItemDiffCallback(25),
        viewModel,
        lifecycleOwner)

    constructor(viewModel : NotificationSettingViewModel, lifecycleOwner : LifecycleOwner) : this(6,
        ItemDiffCallback(26),
        viewModel,
        lifecycleOwner)

    // The dash cam's stamp settings rows: their toggles go to the camera's view model.
    constructor(viewModel : ZalvoNoViewModel , lifecycleOwner : LifecycleOwner) : this(7,
        ItemDiffCallback(28),
        viewModel,
        lifecycleOwner)

    /**
     * From viewType 8 onward the diff comes from RemoteItemDiffCallback, with its own numbering
     * separate from ItemDiffCallback's.
     */
    constructor(viewModel : UxZalvoNoViewModel, lifecycleOwner : LifecycleOwner) : this(8,
        RemoteItemDiffCallback(2),
        viewModel,
        lifecycleOwner)

    constructor(viewModel : UxNoticeViewModel, lifecycleOwner : LifecycleOwner) : this(9,
        RemoteItemDiffCallback(3),
        viewModel,
        lifecycleOwner)

    constructor(viewModel : UxNoticeDetailViewModel, lifecycleOwner : LifecycleOwner) : this(10,
        RemoteItemDiffCallback(4),
        viewModel,
        lifecycleOwner)

    /**
     * Lifecycle owner comes first here and for viewTypes 18 and 22, so callers must pass the
     * arguments in that order.
     */
    constructor(lifecycleOwner : LifecycleOwner, viewModel : Listener) : this(11,
        RemoteItemDiffCallback(5),
        viewModel,
        lifecycleOwner)

    constructor(viewModel : ServiceItemsViewModel, lifecycleOwner : LifecycleOwner) : this(12,
    RemoteItemDiffCallback(9),
    viewModel,
    lifecycleOwner)

    constructor(viewModel : ICloudViewModel, lifecycleOwner : LifecycleOwner) : this(13,
        RemoteItemDiffCallback(10),
        viewModel,
        lifecycleOwner)

    constructor(viewModel : ServiceEditViewModel, lifecycleOwner : LifecycleOwner) : this(14,
        RemoteItemDiffCallback(11),
        viewModel,
        lifecycleOwner)

    constructor(viewModel : ServiceViewModel, lifecycleOwner : LifecycleOwner) : this(15,
        RemoteItemDiffCallback(12),
        viewModel,
        lifecycleOwner)

    constructor(viewModel : EmergencyContactViewModel, lifecycleOwner : LifecycleOwner) : this(16,
        RemoteItemDiffCallback(13),
        viewModel,
        lifecycleOwner)

    constructor(viewModel : EmergencyRemoteControlViewModel, lifecycleOwner : LifecycleOwner) : this(17,
        RemoteItemDiffCallback(14),
        viewModel,
        lifecycleOwner)

    /**
     * The ActionDispatcher is stored as viewModel, but nothing shown for viewType 18 casts or
     * reads it.
     */
    constructor(lifecycleOwner : LifecycleOwner, viewModel : ActionDispatcher) : this(18,
        RemoteItemDiffCallback(18),
        viewModel,
        lifecycleOwner)

    constructor(viewModel : SecondaryViewModel, lifecycleOwner : LifecycleOwner) : this(19,
        RemoteItemDiffCallback(19),
        viewModel,
        lifecycleOwner)

    constructor(viewModel : MaintenanceViewModel, lifecycleOwner : LifecycleOwner) : this(20,
        RemoteItemDiffCallback(20),
        viewModel,
        lifecycleOwner)


    /**
     * viewTypes 21 and 22 use VehicleReportDiffCallback.
     */
    constructor(viewModel : UxReportViewModel, lifecycleOwner : LifecycleOwner) : this(21,
        VehicleReportDiffCallback(0),
        viewModel,
        lifecycleOwner)

    /**
     * viewType 22 has no numbered branch. Holder creation and binding for it go through the else
     * branches, which expect a ChargerStationFilterViewModel and ChargerFilterItem rows.
     */
    constructor(lifecycleOwner : LifecycleOwner, viewModel : ChargerStationFilterViewModel) : this(22,
        VehicleReportDiffCallback(6),
        viewModel,
        lifecycleOwner)

    /**
     * selectLiveData is a static helper. It does not touch the adapter instance passed to it.
     */
    companion object {
        // Maps a filter type to the view model's "all checked" flag for that filter: 1 is charger
        // type, 2 is operator, and 3 is charging speed.
        fun selectLiveData(
            adapter : MultiTypeListAdapter,
            viewModel : ChargerStationFilterViewModel,
            type : Int
        ) : C_2<Boolean?> = when (type) {
            // Each known type reaches its filter through the view model's mainMapDelegate and
            // returns that filter's chargerAllCheckFlag, so observers share the filter's own flag.
            1 -> viewModel.mainMapDelegate.chargerTypeFilter()
                .chargerAllCheckFlag

            2 -> viewModel.mainMapDelegate.operatorFilter()
                .chargerAllCheckFlag

            // Any other type gets a new MutableLiveData(false) on each call. It is tied to no
            // filter, and a value set on it is not seen by later calls.
            3 -> viewModel.mainMapDelegate.chargingSpeedFilter()
                .chargerAllCheckFlag

            else -> MutableLiveData(false)
        }
    }

    /** Whether a save of the shown rows is in progress (the rows' bindings may observe it). */
    val loadingState = androidx.lifecycle.MutableLiveData(false)

    /** Sets [loadingState]; a change redraws the rows. */
    fun toggleLoadingState(loading: Boolean) {
        // Only a real change triggers the full redraw, so calling this twice with true rebinds the
        // rows once.
        if (loadingState.value != loading) {
            loadingState.value = loading
            // Every row is rebound, so bindings that read loadingState pick up the new value.
            notifyDataSetChanged()
        }
    }

    /** Shows [list]; the form the screens' observers take. */
    fun emitValue(list: List<*>?) {
        // The cast checks only that the value is a List, since generic element types are erased. A
        // null list makes ListAdapter show an empty list.
        @Suppress("UNCHECKED_CAST")
        submitList(list as List<Any>?)
    }

    /** Shows [items] (the external-service lists hand theirs in this way). */
    fun setItems(items: List<*>?) {
        // Same unchecked hand-off as emitValue. Submitting the same list instance again is ignored
        // by ListAdapter, so callers must pass a new list for changes to appear.
        @Suppress("UNCHECKED_CAST")
        submitList(items as List<Any>?)
    }

    /** Redraws every row (after a linked state changed). */
    fun notifyChanged() {
        // A full rebind without diffing, for cases where row content depends on state outside the
        // list items.
        notifyDataSetChanged()
    }

    /** Redraws every row when an observed value changes (the value itself is not read). */
    fun notifyDataChanged(@Suppress("UNUSED_PARAMETER") value: Any?) {
        // The parameter exists so this can be used where an observer of any value type is
        // expected. Every notification causes a full rebind.
        notifyDataSetChanged()
    }

    /** Takes a list of any row type (the screens hand in their typed lists). */
    override fun submitList(list: List<Any>?) {
        // Diffing runs with the callback chosen by the constructor, and rows are dispatched once
        // the comparison finishes.
        super.submitList(list)
    }

    /** As submitList, running commitCallback once the list is shown. */
    override fun submitList(list: List<Any>?, commitCallback: Runnable?) {
        // commitCallback runs after the new list is committed, and it also runs when the same list
        // instance is submitted again.
        super.submitList(list, commitCallback)
    }

    /** submitList under the short name the video page's download list calls it by. */
    fun w(list: List<*>?) {
        // Same unchecked cast and submit as emitValue. The legal texts overload of
        // toggleLoadingState also forwards here.
        @Suppress("UNCHECKED_CAST")
        submitList(list as List<Any>?)
    }

    /** Shows the rows the legal texts screen's state carries (its loaded text items), as [w] does. */
    fun toggleLoadingState(items: Any?) = w(items as List<*>?)
}
