/*
 * Serves as one row holder for many different lists. Each of its 22 constructors pairs a specific
 * data-binding layout with the view model, adapter or support object that row needs, and records a
 * viewType from 0 to 21. bind later switches on that viewType. It casts the stored binding and
 * viewModel back to the types the chosen constructor received, casts the row data to the matching
 * item class, pushes it into the binding and attaches click, touch or checked-change listeners
 * where the row has them. A few constructors also register observers when they run. The companion
 * plays or resets the home screen's animations for type 18 holders, according to the current
 * layout state.
 */
package app.map.search

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.action.IndexedAction
import app.banner.ClickThrottleViewModel
import app.base.BindingViewHolder2
import app.zalvono.events.ZalvoNoViewModel
import app.zalvono.events.UxZalvoNoStampItem
import app.callback.IndexedCallback
import app.defrost.DefrostClickListener
import app.defrost.DefrostItem
import app.defrost.HeatAvailability
import app.diff.DelegatingObserver
import app.faq.FAQViewModel
import app.locale.FeatureFlags
import app.main.AlertListEvent
import app.main.MainMoreViewModel
import app.main.home.HomeListUpdater
import app.main2.CallbackAction
import app.main2.HomeItem
import app.main2.HomeLayoutState
import app.main2.HomeStatusItem
import app.main2.MainViewModel
import app.map.favorite.CheckedChangeListener
import app.map.favorite.FavoriteEditAdapter
import app.map.favorite.FavoriteEditItem
import app.map.favorite.FavoriteViewModel
import app.map.favorite.RowTouchListener
import app.map.favorite.SearchEditClickListener
import app.mainmap.ChargerSpeed
import app.mainmap.PoiCategory
import app.mainmap.PushNotificationCallback
import app.mainmap.ResultEvent
import app.mainmap.SearchItem
import app.mainmap.SearchPoiItem
import app.model.CardViewModel
import app.model.ProfileClickListener
import app.model.UxShareProfileAdapter
import app.model.UxShareProfileInfo
import app.model.UxVehicleProfileRegistrationViewModel
import app.model.ValueCallback
import app.notification.settings.NotificationBaseViewModel
import app.notification.settings.NotificationSettingViewModel
import app.remote.model.RemoteItem
import app.remote.model.RemoteViewModel
import app.ui.binding.ActionRowBinding
import app.ui.binding.UxItemMainMoreAlertSettingBinding
import app.ui.binding.ChargeNotificationItemBinding
import app.ui.binding.CheckBoxItemBinding2
import app.ui.binding.FaqItemBinding
import app.ui.binding.ImageTextBinding
import app.ui.binding.ImageTextBinding6
import app.ui.binding.IntegrationItemBinding
import app.ui.binding.ItemBinding3
import app.ui.binding.ItemCheckBoxBinding
import app.ui.binding.ItemInfoBinding
import app.ui.binding.BravoVioBinding
import app.ui.binding.ListBinding2
import app.ui.binding.LottieBinding
import app.ui.binding.NoticeBinding
import app.ui.binding.NotificationSettingItemBinding
import app.ui.binding.PickerBinding2
import app.ui.binding.RadioItemBinding3
import app.ui.binding.SelectableItemBinding
import app.ui.binding.TrackItemBinding
import app.ui.binding.VehicleItemBinding
import app.ui.click.ClickUtils
import app.ui.listeners.SettingsCheckedChangeListener
import app.ui.pages.AppGuideAdapter
import app.ui.pages.GuideItem
import app.ui.pages.ViewActionCoroutine
import app.ui.popup.ScheduleActionFunction
import app.viewmodel5.SecondaryViewModel
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import app.model.ValueCallback as CallbackObserver
import hmns.global.ui.pages.appsetting.notification.UxChargeNotificationSettingItem
import hmns.global.ui.pages.appsetting.notification.UxNotificationSettingItem
import hmns.global.ui.pages.main.more.faq.UxFAQItem
import hmns.global.ui.pages.vehicleselect.UxVehicleItem
import hmns.global.ui.special.bravovio.UxBravoVioItem
import hmns.global.ui.special.notice.UxNotice
import hmns.global.ui.special.notice.UxNoticeItem
import ux.notice.UxNoticeAdapter
import ux.notice.UxNoticeViewModel

class ItemViewHolder : BindingViewHolder2 {
    /**
     * The binding the constructor received, kept as the common base type. bind casts it back to
     * the concrete binding class for viewType, so a holder built with one binding class can only
     * be bound as that class.
     */
    val binding: ViewDataBinding

    /**
     * Whatever collaborator the constructor received. For types 8, 11, 13, 20 and 21 it is an
     * adapter, for type 7 a HeatAvailability, and otherwise a view model. bind casts it to the
     * class that matches viewType, and a mismatch throws ClassCastException.
     */
    val viewModel: Any
    /**
     * Fixed by the constructor, from 0 to 21, and the only value bind switches on. It must stay
     * consistent with the binding and viewModel stored beside it.
     */
    val viewType: Int

    /**
     * Every constructor follows this pattern: assign viewType and store both objects. Where an
     * owner is passed, it also calls setLifecycleOwner so that LiveData used in the layout's
     * binding expressions updates with that owner's lifecycle. Constructors without an owner leave
     * the binding without one.
     */
    constructor(binding: ActionRowBinding, viewModel: ResultEvent, owner: LifecycleOwner) : super(binding.root) {
        this@ItemViewHolder.viewType = 0
        this.viewModel = viewModel
        this.binding = binding
        binding.setLifecycleOwner(owner)
    }
    constructor(binding: TrackItemBinding, viewModel: FavoriteViewModel, owner: LifecycleOwner) : super(binding.root) {
        this@ItemViewHolder.viewType = 1
        this.viewModel = viewModel
        this.binding = binding
        binding.setLifecycleOwner(owner)
    }
    constructor(binding: UxItemMainMoreAlertSettingBinding, viewModel: MainMoreViewModel, owner: LifecycleOwner) : super(binding.root) {
        this@ItemViewHolder.viewType = 2
        this.viewModel = viewModel
        this.binding = binding
        binding.setLifecycleOwner(owner)
    }
    constructor(binding: ImageTextBinding6, viewModel: MainMoreViewModel, owner: LifecycleOwner) : super(binding.root) {
        this@ItemViewHolder.viewType = 3
        this.viewModel = viewModel
        this.binding = binding
        binding.setLifecycleOwner(owner)

        // Registers an observer on alertItems tied to owner. Each new holder of this type adds its
        // own observer, built around this holder.
        viewModel.alertItems.observe(owner, DelegatingObserver(16, IndexedCallback(15, this)))
    }
    constructor(binding: PickerBinding2, viewModel: MainMoreViewModel, owner: LifecycleOwner) : super(binding.root) {
        this@ItemViewHolder.viewType = 4
        this.viewModel = viewModel
        this.binding = binding
        binding.setLifecycleOwner(owner)
    }
    constructor(binding: FaqItemBinding, viewModel: FAQViewModel, owner: LifecycleOwner) : super(binding.root) {
        this@ItemViewHolder.viewType = 5
        this.viewModel = viewModel
        this.binding = binding
        binding.setLifecycleOwner(owner)
    }
    constructor(binding: LottieBinding, viewModel: RemoteViewModel, owner: LifecycleOwner) : super(binding.root) {
        this@ItemViewHolder.viewType = 6
        this.viewModel = viewModel
        this.binding = binding
        binding.setLifecycleOwner(owner)

        // Observes the shared ClickThrottleViewModel.instance rather than the row's own view
        // model, so every type 6 holder listens to the same source.
        ClickThrottleViewModel.instance.observe(owner, CallbackObserver(5, IndexedAction(3, this)))
    }
    /**
     * No owner is taken here, so the binding gets no lifecycle owner. bind later assigns
     * integrationSupport and item directly as binding properties.
     */
    constructor(binding: IntegrationItemBinding, viewModel: HeatAvailability) : super(binding.root) {
        this@ItemViewHolder.viewType = 7
        this.viewModel = viewModel
        this.binding = binding
    }
    constructor(viewModel: AppGuideAdapter, binding: ImageTextBinding) : super(binding.root) {
        this@ItemViewHolder.viewType = 8
        this.viewModel = viewModel
        this.binding = binding
    }
    constructor(binding: ChargeNotificationItemBinding, viewModel: NotificationBaseViewModel, owner: LifecycleOwner) : super(binding.root) {
        this@ItemViewHolder.viewType = 9
        this.viewModel = viewModel
        this.binding = binding
        binding.setLifecycleOwner(owner)
    }
    constructor(binding: NotificationSettingItemBinding, viewModel: NotificationSettingViewModel, owner: LifecycleOwner) : super(binding.root) {
        this@ItemViewHolder.viewType = 10
        this.viewModel = viewModel
        this.binding = binding
        binding.setLifecycleOwner(owner)
    }
    /**
     * The lifecycle owner comes from the adapter's lifecycleOwner instead of a parameter.
     */
    constructor(viewModel: FavoriteEditAdapter, binding: SelectableItemBinding) : super(binding.root) {
        this@ItemViewHolder.viewType = 11
        this.viewModel = viewModel
        this.binding = binding
        binding.setLifecycleOwner(viewModel.lifecycleOwner)
    }
    constructor(binding: ItemCheckBoxBinding, viewModel: ZalvoNoViewModel, owner: LifecycleOwner) : super(binding.root) {
        this@ItemViewHolder.viewType = 12
        this.viewModel = viewModel
        this.binding = binding
        binding.setLifecycleOwner(owner)
    }
    constructor(viewModel: UxShareProfileAdapter, binding: RadioItemBinding3) : super(binding.root) {
        this@ItemViewHolder.viewType = 13
        this.viewModel = viewModel
        this.binding = binding
    }
    constructor(binding: VehicleItemBinding, viewModel: CardViewModel, owner: LifecycleOwner) : super(binding.root) {
        this@ItemViewHolder.viewType = 14
        this.viewModel = viewModel
        this.binding = binding
        binding.setLifecycleOwner(owner)
    }
    constructor(binding: BravoVioBinding, viewModel: SecondaryViewModel, owner: LifecycleOwner) : super(binding.root) {
        this@ItemViewHolder.viewType = 15
        this.viewModel = viewModel
        this.binding = binding
        binding.setLifecycleOwner(owner)
    }
    constructor(binding: ItemInfoBinding, viewModel: MainViewModel, owner: LifecycleOwner) : super(binding.root) {
        this@ItemViewHolder.viewType = 16
        this.viewModel = viewModel
        this.binding = binding
        binding.setLifecycleOwner(owner)
    }
    /**
     * Accepts any ViewDataBinding. Kotlin picks the most specific overload, so a binding
     * statically typed as ItemInfoBinding or ItemBinding3 with a MainViewModel becomes type 16 or
     * 18. Only other bindings reach type 17, which bind fills through a numeric variable id.
     */
    constructor(binding: ViewDataBinding, viewModel: MainViewModel, owner: LifecycleOwner) : super(binding.root) {
        this@ItemViewHolder.viewType = 17
        this.viewModel = viewModel
        this.binding = binding
        binding.setLifecycleOwner(owner)
    }
    constructor(binding: ItemBinding3, viewModel: MainViewModel, owner: LifecycleOwner) : super(binding.root) {
        this@ItemViewHolder.viewType = 18
        this.viewModel = viewModel
        this.binding = binding
        binding.setLifecycleOwner(owner)
        // Two observers are attached: one on the view model's layoutState and one on the shared
        // ClickThrottleViewModel.instance. Each wraps this holder in a HomeListUpdater, differing
        // only by the second argument, 0 or 1.
        viewModel.layoutState.observe(owner, ValueCallback(18, HomeListUpdater(this, 0)))

        ClickThrottleViewModel.instance.observe(owner, ValueCallback(18, HomeListUpdater(this, 1)))
    }
    constructor(binding: NoticeBinding, viewModel: UxNoticeViewModel, owner: LifecycleOwner) : super(binding.root) {
        this@ItemViewHolder.viewType = 19
        this.viewModel = viewModel
        this.binding = binding
        binding.setLifecycleOwner(owner)
    }
    /**
     * Holds a nested UxNoticeAdapter instead of a view model, and bind hands it each notice
     * group's list.
     */
    constructor(binding: ListBinding2, viewModel: UxNoticeAdapter) : super(binding.root) {
        this@ItemViewHolder.viewType = 20
        this.viewModel = viewModel
        this.binding = binding
    }
    /**
     * Shares UxShareProfileAdapter with type 13 but pairs it with a checkbox layout. This is the
     * only type handled by the code at the end of bind.
     */
    constructor(viewModel: UxShareProfileAdapter, binding: CheckBoxItemBinding2) : super(binding.root) {
        this@ItemViewHolder.viewType = 21
        this.viewModel = viewModel
        this.binding = binding
    }

    /**
     * Dispatches in two when blocks whose branches all return. Together they cover types 0 to 20,
     * so only type 21 falls through to the code after them. Every branch casts data to its item
     * class, so callers must pass the item type that matches how the holder was constructed.
     */
    override fun bind(data: Any?) {
        when (this.viewType) {
            11 -> {
                val item1 = data as HomeStatusItem
                val binding1 = this.binding as SelectableItemBinding
                binding1.setItem(item1)
                val adapter1 = this.viewModel as FavoriteEditAdapter
                // Listeners are set on every bind, replacing those from the item this reused row
                // showed before. This way the callbacks always carry the current item1 and
                // adapter.
                binding1.checkBox.setOnCheckedChangeListener(SettingsCheckedChangeListener(2, item1, adapter1))
                // The image's touches go to a RowTouchListener built with this holder and a
                // trailing 1. The type 21 row builds the same class with a trailing 2.
                binding1.imageView.setOnTouchListener(RowTouchListener(adapter1, this, 1))
                return
            }

            12 -> {
                val item = data as UxZalvoNoStampItem
                val binding = this.binding as ItemCheckBoxBinding
                binding.setItem(item)
                binding.setViewModel(this.viewModel as ZalvoNoViewModel)
                return
            }

            9 -> {
                val item2 = data as UxChargeNotificationSettingItem
                val binding2 = this.binding as ChargeNotificationItemBinding
                binding2.setItem(item2)
                binding2.setViewModel(this.viewModel as NotificationBaseViewModel)
                return
            }
            10 -> {
                val item1 = data as UxNotificationSettingItem
                val binding = this.binding as NotificationSettingItemBinding
                binding.setItem(item1)
                binding.setViewModel(this.viewModel as NotificationSettingViewModel)
                return
            }
        }
        when (this.viewType) {
            0 -> {
                val searchItem = data as SearchItem
                val binding0 = this.binding as ActionRowBinding
                binding0.setItem(searchItem)
                val viewModel0 = this.viewModel as ResultEvent
                binding0.setViewModel(viewModel0)
                // the last row of the result list shows no divider
                val results = viewModel0.resultList.value as List<*>?
                if (results != null && this.adapterPosition == results.size - 1) {
                    binding0.divider.setVisibility(View.GONE)
                } else {
                    // Also reached when resultList holds null, so every row keeps its divider
                    // until the list has a value. Showing it again here matters because a reused
                    // row that was last before may have had it hidden.
                    binding0.divider.setVisibility(View.VISIBLE)
                }
                return
            }
            1 -> {
                val favoriteItem = data as FavoriteEditItem
                val bindingTrack = this.binding as TrackItemBinding
                bindingTrack.setItem(favoriteItem)
                // The container click goes to a SearchEditClickListener holding the item and this
                // holder, and it is reassigned on each bind.
                bindingTrack.container.setOnClickListener(SearchEditClickListener(0, favoriteItem, this))
                // Applies the new item to the views now instead of on the next frame, so the row
                // is drawn with the current item right away.
                bindingTrack.executePendingBindings()
                return
            }
            6 -> {
                val remoteItem = data as RemoteItem
                val bindingLottie = this.binding as LottieBinding
                bindingLottie.setItem(remoteItem)
                bindingLottie.setViewModel(this.viewModel as RemoteViewModel)
                return
            }
            7 -> {
                val defrostItem = data as DefrostItem
                val integrationSupport = this.viewModel as HeatAvailability
                val bindingDefrost = this.binding as IntegrationItemBinding
                bindingDefrost.integrationSupport = integrationSupport
                bindingDefrost.item = defrostItem
                // Three views each get a DefrostClickListener with the same item and holder, told
                // apart only by the last argument 0, 1 or 2. Each listener is passed to c_2.Q
                // together with its view.
                c_2.Q(bindingDefrost.defrostItemLayout, DefrostClickListener(defrostItem, this, null, 0))
                c_2.Q(bindingDefrost.defrostPhase1TextView, DefrostClickListener(defrostItem, this, null, 1))
                c_2.Q(bindingDefrost.defrostPhase2TextView, DefrostClickListener(defrostItem, this, null, 2))
                return
            }
            13 -> {
                val item3 = data as UxShareProfileInfo
                val binding3 = this.binding as RadioItemBinding3
                // The title is set directly on the view instead of through a binding variable.
                binding3.titleText.setText(item3.name)
                val adapter2 = this.viewModel as UxShareProfileAdapter
                val viewModel1 = adapter2.owner as UxVehicleProfileRegistrationViewModel
                val list1 = viewModel1.profiles
                // The checked state is read from the registration view model's profiles at this
                // holder's adapterPosition, not from item3. That list must contain an entry at
                // this position, and adapter2.owner must be a
                // UxVehicleProfileRegistrationViewModel, or the cast throws.
                val isChecked = (list1[this.adapterPosition] as UxShareProfileInfo).isChecked
                binding3.radioButton.setChecked(isChecked)
                val radioButton1 = binding3.radioButton
                // The click listener is given the whole profiles list together with the holder,
                // the adapter and the item.
                radioButton1.setOnClickListener(ProfileClickListener(list1, this, adapter2, item3))
                return
            }
            8 -> {
                val item4 = data as GuideItem
                val binding4 = this.binding as ImageTextBinding
                binding4.setItem(item4)
                // The guide layout is passed to c_2.Q with a ViewActionCoroutine built from the
                // holder, the AppGuideAdapter and the item.
                c_2.Q(binding4.appGuideLayout, ViewActionCoroutine(this, this.viewModel as AppGuideAdapter, item4, null, 0))
                return
            }
            14 -> {
                val item5 = data as UxVehicleItem
                val binding5 = this.binding as VehicleItemBinding
                binding5.setItem(item5)
                binding5.setViewModel(this.viewModel as CardViewModel)
                return
            }
            5 -> {
                val item6 = data as UxFAQItem
                val binding6 = this.binding as FaqItemBinding
                binding6.setFaqItem(item6)
                binding6.setViewModel(this.viewModel as FAQViewModel)
                return
            }
            15 -> {
                val item7 = data as UxBravoVioItem
                val binding7 = this.binding as BravoVioBinding
                binding7.setItem(item7)
                // The SecondaryViewModel goes into the binding's links variable, not into a
                // viewModel variable.
                binding7.setLinks(this.viewModel as SecondaryViewModel)
                return
            }
            2 -> {
                // For types 2, 3 and 4 the row content comes from the MainMoreViewModel. Of the
                // three, only type 4 uses the AlertListEvent, as its header.
                data as AlertListEvent
                val binding8 = this.binding as UxItemMainMoreAlertSettingBinding
                binding8.setViewModel(this.viewModel as MainMoreViewModel)
                return
            }
            4 -> {
                val event = data as AlertListEvent
                val binding9 = this.binding as PickerBinding2
                binding9.setHeader(event)
                binding9.setFooter(this.viewModel as MainMoreViewModel)
                return
            }
            3 -> {
                data as AlertListEvent
                val binding10 = this.binding as ImageTextBinding6
                binding10.setImageState(this.viewModel as MainMoreViewModel)
                return
            }
            16 -> {
                val item8 = data as SearchPoiItem
                val binding11 = this.binding as ItemInfoBinding
                // The item itself is bound as the binding's viewModel variable.
                binding11.setViewModel(item8)
                val poiStationInfo = item8.stationInfo
                // countText ends in one of four states. It is null when stationInfo is missing. It
                // is an empty string when FeatureFlags.isRestricted is set or
                // isChargerCountEnabled is off. Otherwise it is one of two strings from
                // context.getString. Null and empty both hide the count view below.
                var countText: String? = null
                if (poiStationInfo != null) {
                    val context = binding11.getRoot().getContext()
                    if (!FeatureFlags.isRestricted) {
                        if (!FeatureFlags.isChargerCountEnabled) {
                            countText = ""
                        } else {
                            // One counter per ChargerSpeed, in the fixed order SuperFast, Fast,
                            // Normal, Etc. This order also decides the order of the joined text.
                            val list = arrayListOf(PushNotificationCallback(ChargerSpeed.SuperFast), PushNotificationCallback(
                                    ChargerSpeed.Fast), PushNotificationCallback(ChargerSpeed.Normal), PushNotificationCallback(ChargerSpeed.Etc))

                            // chargers whose status is 2
                            val list2 = ArrayList<app.mainmap.SearchPoiChargerInfo>()
                            val iterator3 = poiStationInfo.chargerInfo.iterator()

                            while (iterator3.hasNext()) {
                                val poiChargerInfo = iterator3.next()
                                if (poiChargerInfo.chargerStatus == 2) {
                                    list2.add(poiChargerInfo)
                                }
                            }

                            // count those chargers per speed
                            val iterator4f = list2.iterator()
                            while (iterator4f.hasNext()) {
                                val chargerInfo = iterator4f.next()
                                val iterator6f = list.iterator()
                                while (iterator6f.hasNext()) {
                                    val chargerSpeedCb = iterator6f.next()
                                    // A charger is counted under the first counter whose speed
                                    // code equals its speedCode. A charger whose code matches none
                                    // of the four is not counted anywhere.
                                    if (chargerInfo.speedCode != chargerSpeedCb.speed.code) {
                                        continue
                                    }
                                    ++chargerSpeedCb.count
                                    break
                                }
                            }

                            // Looks for the first counter with a non-zero count. Only whether one
                            // exists is used, not which one it is.
                            val iterator5f = list.iterator()
                            var element1: PushNotificationCallback? = null

                            while (iterator5f.hasNext()) {
                                val chargerSpeedCb1 = iterator5f.next()
                                if (chargerSpeedCb1.count != 0) {
                                    element1 = chargerSpeedCb1
                                    break
                                }
                            }

                            // For example, suppose every count starts at 0 and the status-2
                            // chargers carry the codes of Fast, Fast and Normal. The counts become
                            // 0, 2, 1, 0, element1 is the Fast counter, and the else branch keeps
                            // the Fast and Normal counters in that order.
                            if (element1 == null) {
                                // Taken both when no charger has status 2 and when none of them
                                // matched a speed. In either case a string with no format
                                // arguments is shown.
                                countText = context.getString(2131887238)
                            } else {
                                val destination2 = ArrayList<PushNotificationCallback>()
                                val iterator7f = list.iterator()

                                while (iterator7f.hasNext()) {
                                    val obj = iterator7f.next()
                                    // Only counters above zero are kept, so speeds with no
                                    // matching charger never appear in the text.
                                    if (obj.count > 0) {
                                        destination2.add(obj)
                                    }
                                }

                                // Each kept counter is turned into text by the
                                // ScheduleActionFunction cast to a function type. The pieces are
                                // joined with ", " and inserted as the single argument of the
                                // formatted string.
                                val joinedText = destination2.joinToString(", ", transform = ScheduleActionFunction(context, 12) as (Any?) -> CharSequence)
                                countText = context.getString(2131887239, joinedText)
                            }
                        }
                    } else {
                        countText = ""
                    }
                }

                val countTextView = binding11.countText
                // A null, empty or blank countText hides the view, so the restricted, disabled and
                // missing-station cases all look the same.
                if (!countText.isNullOrBlank()) {
                    countTextView.setText(countText)
                    countTextView.setVisibility(View.VISIBLE)
                    val chargerInfoList = item8.stationInfo?.chargerInfo
                    // The colour is chosen from the full chargerInfo list, not from the counted
                    // chargers. The first id is used when the list is null or has no charger with
                    // status 2, and the second otherwise. A station whose status-2 chargers all
                    // have unmatched codes therefore shows the no-argument text in the second
                    // colour.
                    val colorId = if (chargerInfoList == null || chargerInfoList.none { it.chargerStatus == 2 }) 2131100163 else 2131099758
                    d_2.X(countTextView, colorId)
                } else {
                    countTextView.setVisibility(View.GONE)
                }

                val constraintLayout = binding11.rootLayout
                // The whole row's click goes through ClickUtils.setOnClick with a CallbackAction
                // holding this holder and the item, and it is set again on each bind.
                ClickUtils.setOnClick(constraintLayout, CallbackAction(2, this, item8))

                // Forces the binding and visibility changes above to reach the views immediately.
                binding11.executePendingBindings()
                return
            }
            17 -> {
                data as HomeItem
                // Uses setVariable with a numeric id because this type's binding is only known as
                // ViewDataBinding. setVariable returns false and changes nothing when the layout
                // has no variable with that id.
                this.binding.setVariable(160, this.viewModel as MainViewModel)
                return
            }
            18 -> {
                data as HomeItem
                val binding13 = this.binding as ItemBinding3
                // The MainViewModel is stored in the binding's item variable. The animations for
                // this row are driven separately through the companion functions.
                binding13.setItem(this.viewModel as MainViewModel)
                return
            }
            19 -> {
                val item11 = data as UxNoticeItem
                val binding14 = this.binding as NoticeBinding
                binding14.setNotice(item11)
                binding14.setViewModel(this.viewModel as UxNoticeViewModel)
                return
            }
            20 -> {
                val item12 = data as UxNotice
                val binding15 = this.binding as ListBinding2
                // The notice date becomes the row text, and the nested adapter is handed this
                // group's noticeList.
                binding15.setText(item12.date)
                val adapter3 = this.viewModel as UxNoticeAdapter
                adapter3.setItems(item12.noticeList)
                return
            }
        }

        // Only type 21 arrives here. Every other viewType returns earlier.
        val item9 = data as HomeItem
        val binding12 = this.binding as CheckBoxItemBinding2
        binding12.setViewModel(item9)
        // The checkbox listener holds the item with a first argument of 5. The icon's touches
        // reuse RowTouchListener with the share-profile adapter and a trailing 2.
        binding12.checkBox.setOnCheckedChangeListener(CheckedChangeListener(5, item9))
        binding12.icon.setOnTouchListener(RowTouchListener(this.viewModel as UxShareProfileAdapter, this, 2))
    }

    companion object {
        /** The same, under the name the home list updater calls. */
        @JvmStatic
        fun applyAnimationState(holder: ItemViewHolder, items: List<Any?>) = updateRemoteAnimations(holder, items)

        // Plays the animation of every remote item contained in the list and resets the others,
        // using the animation set that matches the current layout (two or three items)
        @JvmStatic
        fun updateRemoteAnimations(holder: ItemViewHolder, items: List<Any?>) {
            // Requires a type 18 holder, since it casts viewModel to MainViewModel and binding to
            // ItemBinding3. Types 16 and 17 also hold a MainViewModel, but they would fail the
            // binding cast.
            val state = (holder.viewModel as MainViewModel).layoutState.value as HomeLayoutState?
            val itemCount = state?.itemCount
            val animations = (holder.binding as ItemBinding3).animationLayout
            // For example, with itemCount 3 and a list holding firstItem and thirdItem, the first
            // and third animations play and the second is cancelled and returned to frame 0.
            // Membership is tested with contains, which compares with equals.
            if (itemCount == 3) {
                if (items.contains(animations.firstItem)) {
                    // Checking isAnimating first keeps a running animation going instead of
                    // restarting it when the same item is still in the list on a later update.
                    if (!animations.threeItemFirstAnimation.isAnimating) {
                        animations.threeItemFirstAnimation.playAnimation()
                    }
                } else {
                    // Cancelling stops the animation, and setFrame(0) leaves the view showing its
                    // first frame instead of wherever it stopped.
                    animations.threeItemFirstAnimation.cancelAnimation()
                    animations.threeItemFirstAnimation.setFrame(0)
                }
                if (items.contains(animations.secondItem)) {
                    if (!animations.threeItemSecondAnimation.isAnimating) {
                        animations.threeItemSecondAnimation.playAnimation()
                    }
                } else {
                    animations.threeItemSecondAnimation.cancelAnimation()
                    animations.threeItemSecondAnimation.setFrame(0)
                }
                if (items.contains(animations.thirdItem)) {
                    if (!animations.threeItemThirdAnimation.isAnimating) {
                        animations.threeItemThirdAnimation.playAnimation()
                    }
                } else {
                    animations.threeItemThirdAnimation.cancelAnimation()
                    animations.threeItemThirdAnimation.setFrame(0)
                }
            } else if (itemCount == 2) {
                if (items.contains(animations.firstItem)) {
                    if (!animations.twoItemFirstAnimation.isAnimating) {
                        animations.twoItemFirstAnimation.playAnimation()
                    }
                } else {
                    animations.twoItemFirstAnimation.cancelAnimation()
                    animations.twoItemFirstAnimation.setFrame(0)
                }
                if (items.contains(animations.secondItem)) {
                    if (!animations.twoItemSecondAnimation.isAnimating) {
                        animations.twoItemSecondAnimation.playAnimation()
                    }
                } else {
                    animations.twoItemSecondAnimation.cancelAnimation()
                    animations.twoItemSecondAnimation.setFrame(0)
                }
            }
        }
    }
}
