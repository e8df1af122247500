/*
 * Binds rows of many different lists through one holder class. Each constructor takes one concrete
 * binding class and stores it with a matching type code from the constants at the end. It also
 * does that holder's one-time wiring: lifecycle owner, list-wide view models, listeners and views
 * hidden from the start. bind(info) later switches on the code, casts the binding back and casts
 * info to the item class that row expects, so a list must supply exactly that class or bind throws
 * a ClassCastException. Filter rows also report switch changes back through onCheckedChanged.
 */
package app.dashboard.adapter

import android.animation.ValueAnimator
import android.graphics.drawable.AnimationDrawable
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.base.BaseViewHolder
import app.calendar3.BreakDownItem
import app.calendar3.UxBreakDownItem
import app.calendar3.UxTripDayNoLocation
import app.emergency.state.EmergencyState
import app.ev.viewmodel.SwitchCallback
import app.listener.CheckedChangeHandler
import app.listener.ClickHandler
import app.main2.CalendarItem
import app.main2.MainViewModel
import app.main2.TouchConsumer
import app.mainstatus.ChargeBatteryStatusItem
import app.mainstatus.DoorStatusItem
import app.mainstatus.SeatStatusItem
import app.mainstatus.StatusItem
import app.mainstatus.StatusType
import app.mainstatus.WindowStatusItem
import app.maintenance.setting.MaintenanceSettingDisplay
import app.maintenance.setting.MaintenanceViewModel
import app.util.DrawableLoader
import app.svm.ui.SvmFileItem
import app.svm.ui.SvmItemListener
import app.svm.ui.SvmStorageViewModel
import app.ui.binding.AqiLevelInfoBinding
import app.ui.binding.ButtonPairBinding
import app.ui.binding.SettingSwitchBinding
import externalservice.ICloudViewModel
import app.ui.binding.BreakDownBinding
import app.ui.binding.ChargeBatteryBinding
import app.ui.binding.UxItemExternalServiceEditBinding
import app.ui.binding.DetailTextBinding
import app.ui.binding.FilterBinding
import app.map.favorite.SearchEditClickListener
import app.base.OneShotEvent
import android.widget.CompoundButton
import app.ui.binding.FloatFlagsLand3Binding
import app.ui.binding.FloatFlagsLandBinding
import app.ui.binding.ImageListItemBinding
import app.ui.binding.ImageTextBinding3
import app.ui.binding.MediaItemBinding
import app.ui.binding.NoticeUrlImgsBinding
import app.ui.binding.StatusBadgeBinding
import app.ui.binding.UxItemServiceListBinding
import app.ui.binding.UxItemServiceSingleListBinding
import app.ui.binding.TextBinding3
import app.ui.binding.TextBinding5
import app.ui.binding.TextFieldBinding
import app.ui.binding.TypeInfoBinding
import app.ui.binding.TypedItemBinding
import app.ui.binding.UxBreakDownBinding
import app.ui.binding.VehicleStatusBinding
import app.util.Checks
import app.view.ViewCallbacks
import externalservice.ServiceEditViewModel
import externalservice.ServiceFlagViewModel
import externalservice.ServiceItem
import externalservice.ServiceItemsViewModel
import services.ServiceItem as ServiceEntry
import services.ServiceViewModel
import hmns.global.ui.special.airPurifier.UxAqiLevelInfoItem
import hmns.global.ui.special.notice.UxNoticeUrlImgs

class MultiTypeViewHolder : BaseViewHolder, ClickHandler {
    /**
     * Set once by the constructor and never changed, so a recycled holder always binds the same
     * row kind. Two constructors share a code: both UxItemServiceListBinding constructors give
     * SERVICE_ITEM_TOGGLE_TYPE, and bind treats them alike.
     */
    val defaultType: Int
    /**
     * Kept as the base class, and every bind branch casts it back to the class its constructor
     * took. That cast holds because in this class each code is paired with a single binding class.
     */
    val binding: ViewDataBinding

    /**
     * A row inflated by layout id (the status list's modes): the row type follows the binding that
     * layout was given (badge, AQI level, type info, typed item or image text).
     */
    constructor(binding: ViewDataBinding) : super(binding.root) {
        // Matches on the binding's runtime class, so the caller can inflate the layout as a plain
        // ViewDataBinding. The codes are the same ones the dedicated constructors below set, so a
        // StatusBadgeBinding gets 3 by either path.
        defaultType = when (binding) {
            is StatusBadgeBinding -> STATUS_BADGE_TYPE
            is AqiLevelInfoBinding -> AQI_ITEM_TYPE
            is TypeInfoBinding -> ITEM_TYPE_INFO_TYPE
            is TypedItemBinding -> ITEM_TYPED_TYPE
            is ImageTextBinding3 -> ITEM_IMAGE_TEXT_TYPE
            // The report's break-down rows, which bind() binds in its last branch.
            else -> -1
        }
        this.binding = binding
    }

    constructor(binding: TextFieldBinding, lifecycleOwner: LifecycleOwner) : super(binding.root) {
        defaultType = TEXT_FIELD_ITEM_TYPE
        this.binding = binding
        // With a lifecycle owner, LiveData used in the layout's expressions updates the row while
        // that owner is active. Constructors that take no owner leave it unset.
        binding.lifecycleOwner = lifecycleOwner
    }

    constructor(binding: AqiLevelInfoBinding) : super(binding.root) {
        defaultType = AQI_ITEM_TYPE
        this.binding = binding
    }

    constructor(binding: DetailTextBinding, viewModel: MainViewModel, lifecycleOwner: LifecycleOwner) : super(binding.root) {
        defaultType = ITEM_DETAIL_TEXT_TYPE
        this.binding = binding
        binding.lifecycleOwner = lifecycleOwner
    }

    constructor(binding: UxItemExternalServiceEditBinding, viewModel: ServiceItemsViewModel, lifecycleOwner: LifecycleOwner) : super(binding.root) {
        defaultType = SERVICE_ITEM_CHECKABLE_TYPE
        this.binding = binding
        binding.lifecycleOwner = lifecycleOwner
        // The list's view model is shared by every row and set once here. The row's own
        // ServiceItem arrives later through bind.
        binding.viewModel = viewModel
    }

    constructor(binding: UxItemServiceListBinding, viewModel: ServiceEditViewModel, lifecycleOwner: LifecycleOwner) : super(binding.root) {
        defaultType = SERVICE_ITEM_TOGGLE_TYPE
        this.binding = binding
        binding.lifecycleOwner = lifecycleOwner
        binding.c0(160, viewModel) // variable 160: the list's view model (the binding's viewModel field holds the row's ServiceItem)
    }

    constructor(binding: UxItemServiceSingleListBinding, viewModel: ServiceFlagViewModel, lifecycleOwner: LifecycleOwner) : super(binding.root) {
        defaultType = SERVICE_ITEM_MULTI_FLAG_TYPE
        this.binding = binding
        binding.lifecycleOwner = lifecycleOwner
        binding.c0(160, viewModel) // variable 160: the list's view model (the binding's viewModel field holds the row's ServiceItem)
    }

    constructor(binding: TextBinding3, lifecycleOwner: LifecycleOwner) : super(binding.root) {
        defaultType = TEXT_TYPE
        this.binding = binding
        binding.lifecycleOwner = lifecycleOwner
    }

    constructor(binding: ImageTextBinding3) : super(binding.root) {
        defaultType = ITEM_IMAGE_TEXT_TYPE
        this.binding = binding
        // The badge is hidden once at creation. bind's ITEM_IMAGE_TEXT_TYPE branch only calls
        // setItem and does not touch this view itself.
        binding.vehicleStatusBadgeImageView.visibility = View.GONE
    }

    constructor(binding: TypeInfoBinding) : super(binding.root) {
        defaultType = ITEM_TYPE_INFO_TYPE
        this.binding = binding
    }

    constructor(binding: TypedItemBinding) : super(binding.root) {
        defaultType = ITEM_TYPED_TYPE
        this.binding = binding
    }

    constructor(binding: ChargeBatteryBinding) : super(binding.root) {
        defaultType = ITEM_CHARGE_BATTERY_TYPE
        this.binding = binding
        // Set once per holder, since the spinner view is reused as the holder is recycled. bind
        // only changes the spinner's drawable and progress.
        binding.spinner.setOnTouchListener(TouchConsumer(1))
    }

    constructor(binding: VehicleStatusBinding) : super(binding.root) {
        defaultType = STATUS_MULTI_TYPE
        this.binding = binding
        // All four sub-layouts and the badge start hidden. bind sets model and at most one of
        // seat, door or window, and never sets these visibilities itself.
        binding.statusLayout.root.visibility = View.GONE
        binding.controlLayout.root.visibility = View.GONE
        binding.detailLayout.root.visibility = View.GONE
        binding.infoLayout.root.visibility = View.GONE
        binding.vehicleStatusBadgeImageView.visibility = View.GONE
    }

    constructor(binding: StatusBadgeBinding) : super(binding.root) {
        defaultType = STATUS_BADGE_TYPE
        this.binding = binding
    }

    constructor(binding: FilterBinding, viewModel: MaintenanceViewModel, lifecycleOwner: LifecycleOwner) : super(binding.root) {
        defaultType = FILTER_ITEM_TYPE
        this.binding = binding
        binding.lifecycleOwner = lifecycleOwner
        binding.viewModel = viewModel
        // The handler carries source id 4, the id onCheckedChanged checks for. The switch is wired
        // once here, while the row's model changes with each bind.
        binding.filterSwitch.setOnCheckedChangeListener(CheckedChangeHandler(this, 4))
    }

    constructor(binding: ImageListItemBinding, lifecycleOwner: LifecycleOwner) : super(binding.root) {
        // This row's click listener is attached in bind rather than here, because it must carry
        // the item currently shown.
        defaultType = ITEM_SVM_LOCATION_TYPE
        this.binding = binding
        binding.lifecycleOwner = lifecycleOwner
    }

    constructor(binding: NoticeUrlImgsBinding, lifecycleOwner: LifecycleOwner) : super(binding.root) {
        defaultType = ITEM_NOTICE_IMAGE_TYPE
        this.binding = binding
        binding.lifecycleOwner = lifecycleOwner
    }

    constructor(binding: FloatFlagsLandBinding, viewModel: ServiceViewModel, lifecycleOwner: LifecycleOwner) : super(binding.root) {
        defaultType = SERVICE_ITEM_MULTI_FLAG_TYPE_LAND_1
        this.binding = binding
        binding.lifecycleOwner = lifecycleOwner
    }

    constructor(binding: FloatFlagsLand3Binding, viewModel: ServiceViewModel, lifecycleOwner: LifecycleOwner) : super(binding.root) {
        defaultType = SERVICE_ITEM_MULTI_FLAG_TYPE_LAND_3
        this.binding = binding
        binding.lifecycleOwner = lifecycleOwner
    }

    constructor(
        binding: MediaItemBinding,
        uxViewModel: SvmStorageViewModel,
        lifecycleOwner: LifecycleOwner,
        itemListener: SvmItemListener
    ) : super(binding.root) {
        // The view model and the item listener serve the whole list and are set once. Only the
        // SvmFileItem changes per bind.
        defaultType = ITEM_MEDIA_TYPE
        this.binding = binding
        binding.lifecycleOwner = lifecycleOwner
        binding.uxViewModel = uxViewModel
        binding.itemListener = itemListener
    }

    constructor(binding: TextBinding5, lifecycleOwner: LifecycleOwner) : super(binding.root) {
        defaultType = TEXT5_TYPE
        this.binding = binding
        binding.lifecycleOwner = lifecycleOwner
    }

    constructor(binding: UxBreakDownBinding) : super(binding.root) {
        // No bind branch names ITEM_SVM_EVENT_TYPE, so code 21 passes every case and reaches the
        // else branch. That branch casts to UxBreakDownBinding and the item to UxBreakDownItem.
        defaultType = ITEM_SVM_EVENT_TYPE
        this.binding = binding
    }

    constructor(binding: BreakDownBinding) : super(binding.root) {
        defaultType = ITEM_SVM_BREAKDOWN_TYPE
        this.binding = binding
    }

    /** An iCloud service row with its switch; the row's service item comes with bind. */
    constructor(binding: SettingSwitchBinding, viewModel: ICloudViewModel, lifecycleOwner: LifecycleOwner) : super(binding.root) {
        defaultType = SERVICE_ITEM_CLOUD_SWITCH_TYPE
        this.binding = binding
        binding.lifecycleOwner = lifecycleOwner
        binding.setItemModel(viewModel)
    }

    /** A service row of the edit list with its button; the row's service item comes with bind. */
    constructor(binding: ButtonPairBinding, viewModel: ServiceEditViewModel, lifecycleOwner: LifecycleOwner) : super(binding.root) {
        defaultType = SERVICE_ITEM_EDIT_TYPE
        this.binding = binding
        binding.lifecycleOwner = lifecycleOwner
        binding.setViewModelB(viewModel)
    }

    /** A service row with a switch of the service list; the row's item comes with bind. */
    constructor(binding: UxItemServiceListBinding, viewModel: ServiceViewModel, lifecycleOwner: LifecycleOwner) : super(binding.root) {
        // Shares code 5 with the ServiceEditViewModel constructor above, so bind runs the same
        // branch for both. Unlike that constructor, this one never sets binding variable 160.
        defaultType = SERVICE_ITEM_TOGGLE_TYPE
        this.binding = binding
        binding.lifecycleOwner = lifecycleOwner
    }

    /**
     * The filter row's switch (source 4): the row's setting takes the new state, and the screen is
     * told to compare the settings with the saved alerts again (updateEvent).
     */
    override fun onCheckedChanged(sourceId: Int, button: CompoundButton, checked: Boolean) {
        // Calls with any other source id do nothing.
        if (sourceId == 4) {
            val filterBinding = binding as FilterBinding
            // With no model bound yet, the setting write is skipped; with no viewModel, no event
            // is posted. Neither case throws.
            filterBinding.model?.enable?.value = checked
            // A new OneShotEvent instance is posted on every toggle, even two toggles to the same
            // state.
            filterBinding.viewModel?.updateEvent?.value = OneShotEvent(Unit)
        }
    }

    override fun bind(info: Any?) {
        // The branch follows the code the constructor fixed, never info's class. A mismatched info
        // fails at its cast with a ClassCastException, and a null info throws at the non-null
        // casts as well.
        when (defaultType) {
            // setText, not the bare field: it marks the text for the next binding pass.
            TEXT_TYPE -> (binding as TextBinding3).setText(info as String)
            TEXT5_TYPE -> (binding as TextBinding5).setText(info as String)
            STATUS_MULTI_TYPE -> {
                val item = info as StatusItem
                with(binding as VehicleStatusBinding) {
                    model = item
                    // Seat, Door and Window items each fill their own binding field from the
                    // subclass. A Lamp item ends in an exception after being passed to
                    // Checks.fail, and any other type sets only model.
                    if (item.type == StatusType.Seat) {
                        seat = (item as SeatStatusItem).seat
                    } else if (item.type == StatusType.Door) {
                        door = (item as DoorStatusItem).door
                    } else if (item.type == StatusType.Window) {
                        window = (item as WindowStatusItem).window
                    } else if (item.type == StatusType.Lamp) {
                        Checks.fail(item)
                        throw NullPointerException()
                    }
                }
            }
            STATUS_BADGE_TYPE -> (binding as StatusBadgeBinding).state = info as EmergencyState
            SERVICE_ITEM_CHECKABLE_TYPE -> (binding as UxItemExternalServiceEditBinding).item = info as ServiceItem
            SERVICE_ITEM_TOGGLE_TYPE -> (binding as UxItemServiceListBinding).run {
                model = info as ServiceEntry
                // executePendingBindings applies the new model now rather than on the next frame,
                // so a recycled row does not briefly show the previous item.
                executePendingBindings()
            }
            SERVICE_ITEM_MULTI_FLAG_TYPE -> (binding as UxItemServiceSingleListBinding).run {
                model = info as ServiceEntry
                executePendingBindings()
            }
            SERVICE_ITEM_MULTI_FLAG_TYPE_LAND_1 -> (binding as FloatFlagsLandBinding).run {
                viewModel = info as ServiceEntry
                executePendingBindings()
            }
            SERVICE_ITEM_MULTI_FLAG_TYPE_LAND_3 -> (binding as FloatFlagsLand3Binding).run {
                viewModel = info as ServiceEntry
                executePendingBindings()
            }
            AQI_ITEM_TYPE -> {
                (binding as AqiLevelInfoBinding).item = info as UxAqiLevelInfoItem
            }
            TEXT_FIELD_ITEM_TYPE -> (binding as TextFieldBinding).run {
                // bindingAdapterPosition is read at bind time. When the holder has no adapter
                // position it is NO_POSITION (-1), and the divider stays hidden.
                text = info as String
                // the divider is shown only on the first row
                cardDivider.visibility = if (this@MultiTypeViewHolder.bindingAdapterPosition == 0) View.VISIBLE else View.GONE
            }
            FILTER_ITEM_TYPE -> (binding as FilterBinding).run {
                // onCheckedChanged writes into this model, so a toggle always changes the setting
                // of the row bound last.
                model = info as MaintenanceSettingDisplay
                executePendingBindings()
            }
            ITEM_DETAIL_TEXT_TYPE -> (binding as DetailTextBinding).run {
                item = info as CalendarItem
            }
            ITEM_CHARGE_BATTERY_TYPE -> (binding as ChargeBatteryBinding).run {
                // The double cast requires a ChargeBatteryStatusItem; any other StatusItem throws
                // here.
                val item = info as StatusItem as ChargeBatteryStatusItem
                model = item

                spinner.run {
                    val state = item.progressState
                    // The drawable is reloaded from the item's progress state on every bind and
                    // progress is reset to 0. So nothing carries over from a recycled row.
                    setProgressDrawable(DrawableLoader.load(context, state.drawableRes))
                    progress = 0
                    val ordinal = state.ordinal
                    // Only the states with ordinal 2 or 3 animate. Their drawable is cast to
                    // AnimationDrawable, so their drawableRes must load one, which then fades 500
                    // ms between frames and starts. Other states keep a static drawable.
                    if (ordinal == 2 || ordinal == 3) {
                        (progressDrawable as AnimationDrawable).apply {
                            setEnterFadeDuration(500)
                            setExitFadeDuration(500)
                            start()
                        }
                    }
                }

                val conditioning = item.conditioning
                animationView.run {
                    // A conditioning value that is present and enabled loops the fixed animation
                    // forever. A null or disabled one shows the status type's icon instead and
                    // cancels any animation left from an earlier bind.
                    if (conditioning != null && conditioning.enabled) {
                        setAnimation(2131820546)
                        repeatCount = ValueAnimator.INFINITE
                        playAnimation()
                    } else {
                        setImageDrawable(DrawableLoader.load(context, (info as StatusItem).type.iconRes))
                        cancelAnimation()
                    }
                }

                closeButton.run {
                    // Runs on every bind, passing the button itself to SwitchCallback, so a
                    // recycled row attaches a fresh callback each time.
                    ViewCallbacks.attachCallback(this, SwitchCallback(16, this))
                }
            }
            // The setters, not the bare fields: they mark the chip for the next binding pass (a re-bind shows the new state).
            ITEM_TYPE_INFO_TYPE -> (binding as TypeInfoBinding).run {
                setTypeInfo(info as StatusItem)
            }
            ITEM_TYPED_TYPE -> (binding as TypedItemBinding).run {
                setItem(info as StatusItem)
            }
            ITEM_IMAGE_TEXT_TYPE -> (binding as ImageTextBinding3).run {
                setItem(info as StatusItem)
            }
            ITEM_NOTICE_IMAGE_TYPE -> (binding as NoticeUrlImgsBinding).run {
                // Items must be UxNoticeUrlImgs; MultiTypeListAdapter with defaultType 2 creates
                // these holders.
                imageUrls = info as UxNoticeUrlImgs
            }
            ITEM_MEDIA_TYPE -> (binding as MediaItemBinding).run {
                item = info as SvmFileItem
            }
            ITEM_SVM_LOCATION_TYPE -> (binding as ImageListItemBinding).run {
                val item = info as UxTripDayNoLocation
                viewModel = item
                // The thumbnail is always the same fixed image resource, whatever the item.
                thumbnail.setImageResource(2131231252)
                // A new listener per bind carries the current item and this holder, so after
                // recycling a click refers to the row now shown.
                root.setOnClickListener(SearchEditClickListener(6, this@MultiTypeViewHolder, item))
            }
            ITEM_SVM_BREAKDOWN_TYPE -> (binding as BreakDownBinding).run {
                // BreakDownBinding rows take a BreakDownItem, while the else branch takes a
                // UxBreakDownItem. The two item classes cannot be swapped between these rows.
                itemState = info as BreakDownItem
            }
            SERVICE_ITEM_CLOUD_SWITCH_TYPE -> (binding as SettingSwitchBinding).run {
                // The service item goes in per row while the ICloudViewModel stays from the
                // constructor. Pending bindings run at once, as in the other service rows.
                setSwitchModel(info as ServiceItem)
                executePendingBindings()
            }
            SERVICE_ITEM_EDIT_TYPE -> (binding as ButtonPairBinding).run {
                // The ServiceEditViewModel set at construction stays, and only the row's
                // ServiceItem changes here.
                setViewModelA(info as ServiceItem)
                executePendingBindings()
            }
            else -> (binding as UxBreakDownBinding).run {
                itemUxStateMutableState = info as UxBreakDownItem
            }
        }
    }
}

/**
 * The codes cover 0 through 23 with no gaps or repeats; TEXT5_TYPE and the last two are declared
 * out of numeric order. MultiTypeListAdapter's defaultType is a separate numbering that matches
 * these only at 0 and 1.
 */
const val TEXT_TYPE = 0
const val STATUS_MULTI_TYPE = 2
const val STATUS_BADGE_TYPE = 3
const val SERVICE_ITEM_CHECKABLE_TYPE = 4
const val SERVICE_ITEM_TOGGLE_TYPE = 5
const val SERVICE_ITEM_MULTI_FLAG_TYPE = 6
const val SERVICE_ITEM_MULTI_FLAG_TYPE_LAND_1 = 7
const val SERVICE_ITEM_MULTI_FLAG_TYPE_LAND_3 = 8
const val AQI_ITEM_TYPE = 9
const val TEXT_FIELD_ITEM_TYPE = 10
const val FILTER_ITEM_TYPE = 11
const val ITEM_DETAIL_TEXT_TYPE = 12
const val ITEM_CHARGE_BATTERY_TYPE = 13
const val ITEM_TYPE_INFO_TYPE = 14
const val ITEM_TYPED_TYPE = 15
const val ITEM_IMAGE_TEXT_TYPE = 16
const val ITEM_NOTICE_IMAGE_TYPE = 17
const val ITEM_MEDIA_TYPE = 18
const val ITEM_SVM_LOCATION_TYPE = 19
const val ITEM_SVM_BREAKDOWN_TYPE = 20
const val ITEM_SVM_EVENT_TYPE = 21
const val TEXT5_TYPE = 1
const val SERVICE_ITEM_CLOUD_SWITCH_TYPE = 22
const val SERVICE_ITEM_EDIT_TYPE = 23
