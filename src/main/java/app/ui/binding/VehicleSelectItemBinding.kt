/*
 * Binds one vehicle-select list item to a UxVehicleInfoViewModel presenter and turns its clicks
 * into presenter events. Changes arrive as bits in dirtyFlags: setPresenter, invalidateAll and the
 * observer callback U set them under a lock and ask for a rebind. executeBindings later takes and
 * clears the whole mask, reads the presenter's LiveData values and registers them in observation
 * slots 0 to 6. It then derives visibilities and touches only the views whose inputs changed. The
 * ClickListener fields built in init are attached on a full rebind, and their numbers select a
 * branch of onViewClick.
 */
package app.ui.binding

import android.content.res.Resources
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.C_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.activitycontract.ClickHandler
import app.activitycontract.ClickListener
import app.adapter.ViewBindings
import app.event.Event
import app.lang.UnitValue
import app.livedata.EventSender
import app.locale.FeatureFlags
import app.model.UxVehicleInfoViewModel
import app.text.TextBindings
import hmns.global.ui.pages.vehicleselect.UxVehicleAccountInfo
import hmns.global.ui.pages.vehicleselect.UxVehicleItem

/**
 * Every view comes from one bindings array by fixed index, so a layout change that moves an index
 * makes these casts fail at construction. The superclass receives slots 2 to 19 plus 35, and init
 * keeps 0, 1, 15, 17, 36 and 37 itself.
 */
class VehicleSelectItemBinding private constructor(
	view : View,
	bindings : Array<Any?>
) : DetailBinding5(
	null,
	view,
	bindings[5] as ConstraintLayout,
	bindings[35] as ConstraintLayout,
	bindings[16] as ConstraintLayout,
	bindings[14] as ConstraintLayout,
	bindings[7] as ConstraintLayout,
	bindings[2] as AppCompatTextView,
	bindings[3] as TextView,
	bindings[6] as TextView,
	bindings[11] as ConstraintLayout,
	bindings[12] as LinearLayoutCompat,
	bindings[18] as Button,
	bindings[19] as Toolbar,
	bindings[4] as ImageView,
	bindings[8] as ConstraintLayout,
	bindings[13] as ConstraintLayout,
	bindings[10] as View,
	bindings[9] as ConstraintLayout
), ClickHandler {
	/**
	 * Starts at -1, but init's invalidateAll replaces it with 0x40 before any pass runs. All later
	 * reads and writes shown here happen inside synchronized(this), so a change flagged during
	 * executeBindings survives for the next pass.
	 */
	var dirtyFlags : Long = -1L
	val selectImage : ImageView
	val pollingIndicator : View
	val pendingIndicator : View
	/**
	 * Each listener holds this binding and a number that matches a branch of onViewClick, for
	 * example callbackSix carries 6, the second-action click.
	 */
	val callbackSix : ClickListener
	val callbackTwo : ClickListener
	val callbackTen : ClickListener
	val callbackSeven : ClickListener
	val callbackThree : ClickListener
	val callbackEleven : ClickListener
	val callbackFour : ClickListener
	val callbackEight : ClickListener
	val callbackFive : ClickListener
	val callbackOne : ClickListener
	val callbackNine : ClickListener
	/** The personal service and external service rows (shown for a master vehicle with the service on). */
	val personalServiceLayout : ConstraintLayout
	val externalServiceLayout : ConstraintLayout
	val callbackTwelve : ClickListener
	val callbackThirteen : ClickListener
	
	/**
	 * The listeners are built before invalidateAll, because the full rebind it requests attaches
	 * them to their views.
	 */
	init {
		// Views that are only looked up by id still have their types checked.
		bindings[23] as ImageView
		bindings[22] as TextView
		bindings[21] as ConstraintLayout
		bindings[26] as ConstraintLayout
		bindings[34] as ImageView
		bindings[33] as ImageView
		bindings[25] as ImageView
		bindings[24] as View
		bindings[31] as ImageView
		bindings[20] as NestedScrollView
		bindings[29] as ImageView
		bindings[28] as TextView
		bindings[27] as View
		bindings[32] as ImageView
		bindings[30] as ImageView
		// Views used by the bindings have their tags cleared, the root included.
		headerLayout.tag = null
		detailLayout.tag = null
		pendingLayout.tag = null
		optionLayout.tag = null
		nameText.tag = null
		nickNameText.tag = null
		simInfoText.tag = null
		(bindings[0] as ConstraintLayout).tag = null
		selectImage = bindings[1] as ImageView
		selectImage.tag = null
		pollingIndicator = bindings[15] as View
		pollingIndicator.tag = null
		pendingIndicator = bindings[17] as View
		pendingIndicator.tag = null
		actionLayout.tag = null
		statusContainer.tag = null
		confirmButton.tag = null
		iconImage.tag = null
		extraActionLayout.tag = null
		pollingLayout.tag = null
		extraActionDivider.tag = null
		secondActionLayout.tag = null
		personalServiceLayout = bindings[36] as ConstraintLayout
		personalServiceLayout.tag = null
		externalServiceLayout = bindings[37] as ConstraintLayout
		externalServiceLayout.tag = null
		setRootTag(view)
		callbackSix = ClickListener(this, 6)
		callbackTwo = ClickListener(this, 2)
		callbackTen = ClickListener(this, 10)
		callbackSeven = ClickListener(this, 7)
		callbackThree = ClickListener(this, 3)
		callbackEleven = ClickListener(this, 11)
		callbackFour = ClickListener(this, 4)
		callbackEight = ClickListener(this, 8)
		callbackFive = ClickListener(this, 5)
		callbackOne = ClickListener(this, 1)
		callbackNine = ClickListener(this, 9)
		callbackTwelve = ClickListener(this, 12)
		callbackThirteen = ClickListener(this, 13)
		invalidateAll()
	}
	
	companion object {
		/**
		 * Maps layout view ids to bindings indices 19 to 35. These are the views with no binding
		 * expression, and only their types are checked. The superclass still receives 19, the
		 * toolbar, and 35.
		 */
		@JvmField
		val viewIndexById : SparseIntArray = SparseIntArray().apply {
			put(2131363660, 19)
			put(2131363046, 20)
			put(2131362131, 21)
			put(2131361852, 22)
			put(2131361851, 23)
			put(2131362623, 24)
			put(2131362622, 25)
			put(2131362252, 26)
			put(2131363757, 27)
			put(2131363755, 28)
			put(2131363753, 29)
			put(2131363761, 30)
			put(2131363024, 31)
			put(2131363758, 32)
			put(2131362551, 33)
			put(2131362476, 34)
			put(2131362040, 35)
		}
	}
	
	/**
	 * 38 is the size of the bindings array. Indices 19 through 35 are filled through
	 * viewIndexById; 36 and 37 are the service rows' tags.
	 */
	constructor(view : View) : this(view, ViewDataBinding.T(view, 38, null, viewIndexById))
	
	// Bits 0-4 mark changed LiveData fields, bit 5 the presenter and bit 6 a full rebind;
	// the higher bits record which branches were taken while evaluating.
	override fun executeBindings() {
		// The mask is copied and zeroed inside the lock, so a bit set by another thread after this
		// point triggers a fresh pass instead of being lost.
		var flags = 0L
		synchronized(this) {
			flags = dirtyFlags
			dirtyFlags = 0L
		}
		val viewModel = presenter
		// Bit 0x40 (full rebind) alone drives the option row's visibility, 8 (View.GONE) when
		// FeatureFlags.optionEnabled is off, else 0 (View.VISIBLE).
		val optionFlag = flags and 0x40L
		val optionVisibility : Int
		if (optionFlag != 0L) {
			val optionEnabled = FeatureFlags.optionEnabled
			if (optionFlag != 0L) {
				flags = flags or if (optionEnabled) 1048576L else 524288L
			}
			optionVisibility = if (!optionEnabled) 8 else 0
		} else {
			optionVisibility = 0
		}
		// Mask 0x68 covers the loading-state item, the presenter and a full rebind, the inputs
		// that decide whether the action rows may show.
		val featureFlag = flags and 0x68L
		val itemFeatureEnabled : Boolean
		if (featureFlag != 0L) {
			itemFeatureEnabled = FeatureFlags.itemFeatureEnabled
			if (featureFlag != 0L) {
				flags = flags or if (itemFeatureEnabled) 256L else 128L
			}
		} else {
			itemFeatureEnabled = false
		}
		var simInfo : String? = null
		val showDetailsValue : Boolean
		val simStartDateMissing : Boolean
		var pollingStateData : LiveData<*>?
		val pollingStateValue : Boolean?
		val item : UxVehicleItem?
		val displayName : String?
		val nickName : String?
		var showActions : Boolean
		val actionsVisibility : Int
		var polling : Boolean
		val pendingValue : Boolean?
		var simStartDate : String?
		var pendingActionData : LiveData<*>?
		var pending : Boolean
		// Skips every LiveData read when none of the low seven bits is set, for example when only
		// slot 5 or 6 changed.
		if ((flags and 0x7fL) != 0L) {
			// Mask 0x75 reads showDetails for a details, polling or pending change as well,
			// because the status container depends on all three.
			val detailsFlag = flags and 0x75L
			if (detailsFlag != 0L) {
				val showDetailsData : LiveData<*>? = viewModel?.showDetails
				// Registering the current LiveData in slot 0 makes its later changes arrive in U
				// with local id 0 and set bit 0x1. Passing null when there is no presenter leaves
				// that slot with nothing.
				updateLiveDataRegistration(0, showDetailsData)
				showDetailsValue = ViewDataBinding.safeUnbox(showDetailsData?.value as Boolean?)
				if (detailsFlag != 0L) {
					flags = flags or if (showDetailsValue) 0x10000L else 0x8000L
				}
			} else {
				showDetailsValue = false
			}
			val accountFlag = flags and 0x62L
			if (accountFlag != 0L) {
				val accountData : LiveData<*>? = viewModel?.confirmed
				updateLiveDataRegistration(1, accountData)
				val uxVehicleAccountInfo = accountData?.value as UxVehicleAccountInfo?
				simStartDate = uxVehicleAccountInfo?.simStartDate
				// A null account value or a null simStartDate both count as missing and pick the
				// fallback text later.
				simStartDateMissing = simStartDate == null
				if (accountFlag != 0L) {
					flags = flags or if (simStartDateMissing) 262144L else 131072L
				}
			} else {
				simStartDate = null
				simStartDateMissing = false
			}
			// Mask 0x74 reads polling for a pending change too, since the pending indicator needs
			// both values.
			val pollingFlag = flags and 0x74L
			if (pollingFlag != 0L) {
				pollingStateData = viewModel?.pollingState
				updateLiveDataRegistration(2, pollingStateData)
				pollingStateValue = pollingStateData?.value as Boolean?
				polling = ViewDataBinding.safeUnbox(pollingStateValue)
				if (pollingFlag != 0L) {
					flags = flags or if (polling) 0x400000L else 0x200000L
				}
			} else {
				pollingStateData = null
				pollingStateValue = null
				polling = false
			}
			val itemFlag = flags and 0x68L
			if (itemFlag != 0L) {
				val itemData : LiveData<*>? = viewModel?.loadingState
				updateLiveDataRegistration(3, itemData)
				item = itemData?.value as UxVehicleItem?
				if (item != null) {
					displayName = item.displayName()
					nickName = item.vehicleNickName
					showActions = item.showActions
				} else {
					displayName = null
					nickName = null
					showActions = false
				}
				if (itemFlag != 0L) {
					flags = flags or if (showActions) 16384L else 8192L
				}
				// Example: showActions false gives 8, so both action rows below become GONE.
				actionsVisibility = if (!showActions) 8 else 0
			} else {
				item = null
				displayName = null
				nickName = null
				showActions = false
				actionsVisibility = 0
			}
			// Mask 0x70 reads pendingAction for its own change, a presenter change or a full
			// rebind.
			if ((flags and 0x70L) != 0L) {
				pendingActionData = viewModel?.pendingAction
				updateLiveDataRegistration(4, pendingActionData)
				pendingValue = pendingActionData?.value as Boolean?
				pending = ViewDataBinding.safeUnbox(pendingValue)
			} else {
				pendingValue = null
				pendingActionData = null
				pending = false
			}
		} else {
			pollingStateData = null
			pendingValue = null
			pendingActionData = null
			item = null
			displayName = null
			nickName = null
			simStartDate = null
			pollingStateValue = null
			actionsVisibility = 0
			pending = false
			showDetailsValue = false
			showActions = false
			simStartDateMissing = false
			polling = false
		}
		// The item's showActions only counts when FeatureFlags.itemFeatureEnabled is on. Bit 0x400
		// records the gated result, which later gates the extra action.
		val itemFeatureFlag = flags and 0x68L
		if (itemFeatureFlag != 0L) {
			if (!itemFeatureEnabled) {
				showActions = false
			}
			if (itemFeatureFlag != 0L) {
				flags = flags or if (showActions) 0x400L else 0x200L
			}
		} else {
			showActions = false
		}
		// Bit 0x8000 means showDetails was false, so polling decides detailsOrPolling and must be
		// read even when no polling bit caused this pass. The earlier value stands in when there
		// is no presenter.
		if ((flags and 0x8000L) != 0L) {
			if (viewModel != null) {
				pollingStateData = viewModel.pollingState
			}
			updateLiveDataRegistration(2, pollingStateData)
			polling = ViewDataBinding.safeUnbox(
				if (pollingStateData != null) pollingStateData.value as Boolean? else pollingStateValue
			)
			if ((flags and 0x74L) != 0L) {
				flags = flags or if (polling) 0x400000L else 0x200000L
			}
		}
		var extraDividerVisible : Boolean
		// With mask 0x62 the sim text is rebuilt. A missing start date is replaced by one string
		// resource before being formatted into another.
		if ((flags and 0x62L) != 0L) {
			if (simStartDateMissing) {
				simStartDate = simInfoText.resources.getString(2131886871)
			}
			val resources : Resources = simInfoText.resources
			extraDividerVisible = false
			simInfo = resources.getString(2131886708, simStartDate)
		} else {
			extraDividerVisible = false
		}
		val detailsOrPollingFlag = flags and 0x75L
		val detailsOrPolling : Boolean
		if (detailsOrPollingFlag != 0L) {
			// Example: showDetails false and polling true give true, which sets bit 4096.
			detailsOrPolling = if (showDetailsValue) true else polling
			if (detailsOrPollingFlag != 0L) {
				flags = flags or if (detailsOrPolling) 4096L else 2048L
			}
		} else {
			detailsOrPolling = false
		}
		// Only a gated showActions of true (bit 0x400) lets the item's showExtraAction through.
		var extraActionVisible = if ((flags and 0x400L) != 0L && item != null) item.showExtraAction else false
		// Bit 0x200000 (not polling) or 0x800 (neither details nor polling) means pending now
		// decides a visibility, so it is read even if its own bit is clear.
		if ((flags and 0x200800L) != 0L) {
			if (viewModel != null) {
				pendingActionData = viewModel.pendingAction
			}
			updateLiveDataRegistration(4, pendingActionData)
			pending = ViewDataBinding.safeUnbox(
				if (pendingActionData != null) pendingActionData.value as Boolean? else pendingValue
			)
		}
		val itemBindingFlag = flags and 0x68L
		var pendingIndicatorVisible : Boolean
		// The divider is the opposite of the extra action. Example: showActions true and
		// showExtraAction true show the extra action and hide the divider. showActions false hides
		// the action and shows the divider.
		if (itemBindingFlag != 0L) {
			if (showActions) {
				pendingIndicatorVisible = true
			} else {
				pendingIndicatorVisible = true
				extraActionVisible = false
			}
			extraDividerVisible = !extraActionVisible
		} else {
			pendingIndicatorVisible = true
			extraActionVisible = false
		}
		val statusFlag = flags and 0x75L
		val statusVisible : Boolean
		if (statusFlag != 0L) {
			// The status container shows when details, polling or pending is true.
			statusVisible = if (detailsOrPolling) true else pending
		} else {
			statusVisible = false
		}
		val pendingIndicatorFlag = flags and 0x74L
		if (pendingIndicatorFlag != 0L) {
			// The pending indicator shows while polling, else it follows pending. Example: polling
			// false and pending true make it visible.
			if (!polling) {
				pendingIndicatorVisible = pending
			}
		} else {
			pendingIndicatorVisible = false
		}
		// Listeners and the option row's visibility are set only on a full rebind, which init
		// requests once.
		if ((flags and 0x40L) != 0L) {
			ViewBindings.setClickListener(headerLayout, callbackThree)
			ViewBindings.setClickListener(detailLayout, callbackTen)
			ViewBindings.setClickListener(pendingLayout, callbackNine)
			optionLayout.visibility = optionVisibility
			// optionLayout gets a plain setOnClickListener while every other row goes through
			// ViewBindings.setClickListener.
			optionLayout.setOnClickListener(callbackFour)
			ViewBindings.setClickListener(selectImage, callbackOne)
			ViewBindings.setClickListener(actionLayout, callbackSeven)
			ViewBindings.setClickListener(confirmButton, callbackEleven)
			ViewBindings.setClickListener(iconImage, callbackTwo)
			ViewBindings.setClickListener(extraActionLayout, callbackFive)
			ViewBindings.setClickListener(pollingLayout, callbackEight)
			ViewBindings.setClickListener(secondActionLayout, callbackSix)
			ViewBindings.setClickListener(personalServiceLayout, callbackTwelve)
			ViewBindings.setClickListener(externalServiceLayout, callbackThirteen)
		}
		// The service rows (slots 5 and 6, bits 0x800000 and 0x1000000) show as the screen's flags say.
		if ((flags and 0x800060L) != 0L) {
			// Mask 0x800060 includes the presenter and full-rebind bits, so a new presenter
			// re-registers slot 5 even if its value did not change.
			val personalData : LiveData<*>? = viewModel?.personalServiceVisible
			updateLiveDataRegistration(5, personalData)
			ViewBindings.setVisible(personalServiceLayout, ViewDataBinding.safeUnbox(personalData?.value as Boolean?))
		}
		if ((flags and 0x1000060L) != 0L) {
			val externalData : LiveData<*>? = viewModel?.externalServiceVisible
			updateLiveDataRegistration(6, externalData)
			ViewBindings.setVisible(externalServiceLayout, ViewDataBinding.safeUnbox(externalData?.value as Boolean?))
		}
		// Each block below writes its views only when one of their input bits is set, which leaves
		// views whose inputs are unchanged untouched.
		if ((0x61L and flags) != 0L) {
			ViewBindings.setVisible(detailLayout, showDetailsValue)
		}
		if ((flags and 0x70L) != 0L) {
			ViewBindings.setVisible(pendingLayout, pending)
		}
		if (itemBindingFlag != 0L) {
			TextBindings.setText(nameText, displayName)
			TextBindings.setText(nickNameText, nickName)
			// actionLayout and secondActionLayout share one visibility, so they always show or
			// hide together.
			actionLayout.visibility = actionsVisibility
			ViewBindings.setVisible(extraActionLayout, extraActionVisible)
			ViewBindings.setVisible(extraActionDivider, extraDividerVisible)
			secondActionLayout.visibility = actionsVisibility
		}
		if ((flags and 0x62L) != 0L) {
			TextBindings.setText(simInfoText, simInfo)
		}
		// The polling indicator and the polling row both track the polling value.
		if ((flags and 0x64L) != 0L) {
			ViewBindings.setVisible(pollingIndicator, polling)
			ViewBindings.setVisible(pollingLayout, polling)
		}
		if (pendingIndicatorFlag != 0L) {
			ViewBindings.setVisible(pendingIndicator, pendingIndicatorVisible)
		}
		if (statusFlag != 0L) {
			ViewBindings.setVisible(statusContainer, statusVisible)
		}
	}
	
	/**
	 * Returns true while any dirty bit is set, including the slot 5 and 6 bits above the low
	 * seven.
	 */
	override fun hasPendingBindings() : Boolean {
		synchronized(this) {
			if (dirtyFlags == 0x0L) {
				return false
			}
		}
		return true
	}
	
	/**
	 * Assigns rather than ORs, so the pending bits are replaced by 0x40. Every mask in
	 * executeBindings includes 0x40, so nothing is skipped.
	 */
	override fun invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x40L
		}
		requestRebind()
	}
	
	/**
	 * Bit 0x20 re-reads every presenter LiveData and re-registers the slots, because the old
	 * registrations point at the previous presenter.
	 */
	override fun setPresenter(presenter : UxVehicleInfoViewModel?) {
		this.presenter = presenter
		synchronized(this) {
			dirtyFlags = dirtyFlags or 0x20L
		}
		notifyPropertyChanged(160)
		requestRebind()
	}
	
	/**
	 * Variable id 160 is the only one this binding accepts. Any other returns false.
	 */
	override fun setVariable(variableId : Int, value : Any?) : Boolean {
		return when(variableId) {
			160 -> {
				setPresenter(value as UxVehicleInfoViewModel?)
				true
			}
			else -> false
		}
	}
	
	/**
	 * Each handler maps slot N to bit 1 shl N and only reacts to fieldId 0. It returns true when
	 * it marked a change.
	 */
	fun onChangeObservableZero(fieldId : Int) : Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					dirtyFlags = dirtyFlags or 0x1L
				}
				return true
			}
		}
		return false
	}
	
	fun onChangeObservableOne(fieldId : Int) : Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					dirtyFlags = dirtyFlags or 0x2L
				}
				return true
			}
		}
		return false
	}
	
	fun onChangeObservableTwo(fieldId : Int) : Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					dirtyFlags = dirtyFlags or 0x4L
				}
				return true
			}
		}
		return false
	}
	
	fun onChangeObservableThree(fieldId : Int) : Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					dirtyFlags = dirtyFlags or 0x8L
				}
				return true
			}
		}
		return false
	}
	
	/**
	 * Dispatches an observer change by slot: 0 to 4 set bits 0x1 to 0x10, and 5 and 6 set 0x800000
	 * and 0x1000000. An unknown slot returns false. The casts only check the observable's type.
	 */
	override fun U(localFieldId : Int, fieldId : Int, observable : Any?) : Boolean {
		when (localFieldId) {
			0 -> {
				observable as C_2<*>?
				return onChangeObservableZero(fieldId)
			}
			1 -> {
				observable as C_2<*>?
				return onChangeObservableOne(fieldId)
			}
			2 -> {
				observable as C_2<*>?
				return onChangeObservableTwo(fieldId)
			}
			3 -> {
				observable as C_2<*>?
				return onChangeObservableThree(fieldId)
			}
			4 -> {
				observable as C_2<*>?
				if (fieldId == 0) {
					synchronized(this) {
						dirtyFlags = dirtyFlags or 0x10L
					}
					return true
				}
				return false
			}
			5, 6 -> {
				if (fieldId == 0) {
					synchronized(this) {
						// Slots 5 and 6 use high bits so they cannot clash with the branch bits
						// executeBindings adds to its local copy, which reach up to 0x400000.
						dirtyFlags = dirtyFlags or if (localFieldId == 5) 0x800000L else 0x1000000L
					}
					return true
				}
				return false
			}
		}
		return false
	}
	
	/**
	 * Each branch returns early when there is no presenter. Item clicks also stop when
	 * loadingState is null, and otherwise send the current item wrapped in Event to their own
	 * presenter event.
	 */
	override fun onViewClick(viewId : Int) {
		val unit = UnitValue.INSTANCE
		val event : MutableLiveData<*>
		when (viewId) {
			// Id 1 comes from selectImage through callbackOne.
			1 -> {
				val viewModel = presenter ?: return
				val itemData = viewModel.loadingState ?: return
				val item = itemData.value as UxVehicleItem
				viewModel.selectEvent.j(Event(item))
				return
			}
			2 -> {
				val viewModel = presenter ?: return
				val itemData = viewModel.loadingState ?: return
				val item = itemData.value as UxVehicleItem
				viewModel.iconEvent.j(Event(item))
				return
			}
			// Ids 3, 8, 9 and 11 only choose a target, and the shared send after the when handles
			// them.
			3 -> {
				val viewModel = presenter ?: return
				event = viewModel.headerEvent
			}
			4 -> {
				val viewModel = presenter ?: return
				val itemData = viewModel.loadingState ?: return
				val item = itemData.value as UxVehicleItem
				viewModel.optionEvent.j(Event(item))
				return
			}
			5 -> {
				val viewModel = presenter ?: return
				val itemData = viewModel.loadingState ?: return
				val item = itemData.value as UxVehicleItem
				viewModel.extraActionEvent.j(Event(item))
				return
			}
			6 -> {
				val viewModel = presenter ?: return
				val itemData = viewModel.loadingState ?: return
				val item = itemData.value as UxVehicleItem
				viewModel.secondActionEvent.j(Event(item))
				return
			}
			7 -> {
				val viewModel = presenter ?: return
				val itemData = viewModel.loadingState ?: return
				val item = itemData.value as UxVehicleItem
				viewModel.actionEvent.j(Event(item))
				return
			}
			8 -> {
				val viewModel = presenter ?: return
				event = viewModel.pollingEvent
			}
			9 -> {
				val viewModel = presenter ?: return
				event = viewModel.pendingEvent
			}
			10 -> {
				val viewModel = presenter ?: return
				val itemData = viewModel.loadingState ?: return
				val item = itemData.value as UxVehicleItem
				viewModel.detailEvent.j(Event(item))
				return
			}
			// Id 11 comes from confirmButton.
			11 -> {
				val viewModel = presenter ?: return
				event = viewModel.confirmEvent
			}
			// The personal service row opens the personal service hub; the external service row its external services page.
			12 -> {
				val viewModel = presenter ?: return
				viewModel.personalServiceEvent.j(Event(Unit))
				return
			}
			// Id 13 comes from externalServiceLayout and passes Event(Unit) to the presenter's
			// emergencyVisible.
			13 -> {
				val viewModel = presenter ?: return
				viewModel.emergencyVisible.j(Event(Unit))
				return
			}
			else -> return
		}
		// Header, polling, pending and confirm clicks carry no item. They send UnitValue, in an
		// Event as the item clicks do, to the chosen event.
		EventSender.send(Event(unit), event)
	}
}
