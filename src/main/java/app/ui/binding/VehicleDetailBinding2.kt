/*
 * Binds an ActionsModel to a vehicle detail screen: the vehicle name and nickname, a status
 * description and which buttons and layouts show for the vehicle's auth status. An included
 * auth-status binding stored at os index 13 shares this binding's lifecycle owner, dirty check and
 * rebind request, and its K is called at the end of every J pass. Dirty bits are 0x1 for
 * selectedVehicle, 0x2 for authStatus, 0x4 for the included binding, 0x8 for a new model and 0x10
 * for a full rebind. J also ORs high bits into its local copy to decide which status-name
 * comparisons still need to run. Four ClickListeners with ids 1 to 4 send clicks through
 * onCallbackClick to LiveData on the model.
 */
package app.ui.binding

import androidx.databinding.ViewDataBinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import bindingadapter.ViewAdapters
import callback.ClickHandler as ClickCallback
import callback.ClickListener
import hmns.global.ui.pages.vehicleselect.UxVehicleItem
import app.dispatch.LiveDataBinder
import textadapter.TextAdapters
import vehicle.ActionsModel
import keystate.VehicleStatus2

/**
 * The super constructor takes indexes 1, 2, 4 and 6 to 14; init adds 0, 3 and 5.
 */
class VehicleDetailBinding2 private constructor(
    view: View,
    os: Array<Any?>
) : DetailPanelBinding(
        null,
        view,
        os[2] as TextView,
        os[9] as ConstraintLayout,
        os[10] as TextView,
        os[12] as Button,
        os[4] as TextView,
        os[13] as EvreZaAuthStatusBinding,
        os[6] as ImageButton,
        os[11] as Button,
        os[7] as TextView,
        os[8] as TextView,
        os[14] as Toolbar,
        os[1] as AppCompatTextView
    ), ClickCallback {

    /**
     * All bits are set at the start, so O reports pending work before the first pass.
     */
    var dirtyFlags: Long = -1L
    val headerLayout: ConstraintLayout
    val footerLayout: ConstraintLayout
    val callback1: ClickListener
    val callback2: ClickListener
    val callback3: ClickListener
    val callback4: ClickListener

    /**
     * 22 slots cover indexes up to 21 in sViewIdMap, and sIncludes places the included layout.
     */
    constructor(view: View) : this(view, androidx.databinding.x_2.T(view, 22, sIncludes, sViewIdMap))

    init {
        vehicleNameView.setTag(null)
        mainStatusLayout.setTag(null)
        actionTextView.setTag(null)
        secondaryButton.setTag(null)
        statusDescriptionView.setTag(null)
        binderProfile?.run { m = this@VehicleDetailBinding2 }
        infoButton.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        headerLayout = os[3] as ConstraintLayout
        headerLayout.setTag(null)
        footerLayout = os[5] as ConstraintLayout
        footerLayout.setTag(null)
        primaryButton.setTag(null)
        firstOptionView.setTag(null)
        secondOptionView.setTag(null)
        nickNameView.setTag(null)
        b0(view)
        // Each id must match a branch in onCallbackClick: 1 for info, 2 for action, 3 for primary
        // and 4 for secondary.
        callback2 = ClickListener(this, 2)
        callback3 = ClickListener(this, 3)
        callback4 = ClickListener(this, 4)
        callback1 = ClickListener(this, 1)
        // R comes last, so the full-rebind request is made only after every view field and
        // listener is set.
        R()
    }

    override fun setViewModel(model: ActionsModel?) {
        viewModel = model
        // ORed, so pending vehicle or status bits survive until J.
        synchronized(this) { dirtyFlags = dirtyFlags or 0b1000 }
        G(160)
        W()
    }

    override fun onCallbackClick(sourceId: Int) {
        val unitValue = Unit
        val model = viewModel ?: return

        // Example: a tap on secondaryButton carries id 4 from callback4 and emits Unit on
        // secondaryClick; an unknown id or a null model emits nothing.
        val targetLiveData = when (sourceId) {
            1 -> model.infoClick
            2 -> model.actionClick
            3 -> model.primaryClick
            4 -> model.secondaryClick
            else -> return
        }

        LiveDataBinder.emit(unitValue, targetLiveData)
    }

    override fun a0(owner: androidx.lifecycle.t_2?) {
        super.a0(owner)
        // The included binding gets the same lifecycle owner as this one.
        binderProfile.a0(owner)
    }

    override fun O(): Boolean {
        synchronized(this) { if (dirtyFlags != 0L) return true }
        // Pending work in the included binding also counts as pending here.
        if (binderProfile.O()) return true
        return false
    }

    override fun R() {
        // Assigns rather than ORs. 0x10 is in every group mask J uses (0x19, 0x1a, 0x1b), and it
        // alone drives click and option-text setup.
        synchronized(this) { dirtyFlags = 16 }
        binderProfile.R()
        W()
    }
    override fun c0(variableId: Int, variable: Any?): Boolean {
        if (160 == variableId) {
            setViewModel(variable as ActionsModel?)
            return true
        }
        return false
    }

    /**
     * localFieldId 0 and 1 match the slots J gives d0 for selectedVehicle and authStatus, and 2
     * stands for the included binding; only fieldId 0 sets a bit.
     */
    override fun U(localFieldId: Int, fieldId: Int, obj: Any?): Boolean = when (localFieldId) {
        0 -> {
            obj as androidx.lifecycle.C_2<*>?
            onChangeSelectedVehicle(fieldId)
        }
        1 -> {
            obj as androidx.lifecycle.C_2<*>?
            onChangeAuthStatus(fieldId)
        }
        2 -> {
            obj as EvreZaAuthStatusBinding?
            if (fieldId == 0) {
                // Bit 0x4 is in none of J's masks, so it only keeps O returning true until the
                // next J clears it.
                synchronized(this) { dirtyFlags = dirtyFlags or 0b100 }
                true
            } else false
        }
        else -> false
    }

    fun onChangeAuthStatus(fieldId: Int): Boolean = when (fieldId) {
        0 -> {
            synchronized(this) { dirtyFlags = dirtyFlags or 0b10 }
            true
        }
        else -> false
    }

    fun onChangeSelectedVehicle(fieldId: Int): Boolean = when (fieldId) {
        0 -> {
            synchronized(this) { dirtyFlags = dirtyFlags or 0b1 }
            true
        }
        else -> false
    }
    override fun J() {
        // The flags are copied and zeroed in one lock, so changes made during the pass mark the
        // next one.
        var currentFlags = synchronized(this) {
            run { val f = dirtyFlags; dirtyFlags = 0L; f }
        }

        val vm = viewModel

        // 0x1b gathers the vehicle, status, model and rebind bits; 0x19 narrows work to the
        // vehicle side and 0x1a to the status side.
        val detailFlags = currentFlags and 0x1bL
        var vehicleData: androidx.lifecycle.z_2<*>? = null
        var vehicleItem: UxVehicleItem? = null
        var statusName: String? = null
        var isBaseStatus = false
        var isMainStatus = false
        var finalDesc: String? = null
        var nickName: String? = null
        if (detailFlags != 0L) {
            if ((currentFlags and 0x19L) != 0L) {
                vehicleData = vm?.selectedVehicle
                d0(0, vehicleData)
                vehicleItem = vehicleData?.d() as UxVehicleItem?
                nickName = vehicleItem?.vehicleNickName
            }

            val pairObj = vm?.authStatus
            d0(1, pairObj)

            // authStatus holds a Pair whose first item is the VehicleStatus2. A missing pair,
            // status or name leaves statusName null and every status check false.
            val vehicleStatus = (pairObj?.d() as Pair<*, *>?)?.first as VehicleStatus2?
            statusName = vehicleStatus?.name

            isBaseStatus = "MASTER_BASIC" == statusName
            // From here on, high bits record each computed boolean: 0x800 means not MASTER_BASIC,
            // which later sends the title to displayName, while 0x1000 keeps the basic-status
            // title.
            currentFlags = currentFlags or (if (isBaseStatus) 0x1000L else 0x800L)
            if ((currentFlags and 0x1aL) != 0L) {
                isMainStatus = "MASTER_MAIN" == statusName
                // 0x8000 means not MASTER_MAIN, so the MASTER_MAIN_UNKNOWN comparison below still
                // has to run.
                currentFlags = currentFlags or (if (isMainStatus) 0x10000L else 0x8000L)
            }

            if ((currentFlags and 0x1aL) != 0L && vehicleStatus != null) {
                val descRes = vehicleStatus.description
                // A description resource of 0 becomes an empty string instead of a lookup.
                finalDesc = if (descRes == 0) "" else h.context.getString(descRes)
            }
        }

        // Status name checks run only where the flag bits show they are needed
        var isMainUnknown = if ((currentFlags and 0x8000L) != 0L) "MASTER_MAIN_UNKNOWN" == statusName else false

        var finalTitle: String? = null
        // The vehicle supplies the title only when the status is not MASTER_BASIC; selectedVehicle
        // is fetched again in case the vehicle group did not run.
        if ((currentFlags and 0x800L) != 0L) {
            if (vm != null) vehicleData = vm.selectedVehicle
            d0(0, vehicleData)
            if (vehicleData != null) vehicleItem = vehicleData.d() as UxVehicleItem?
            finalTitle = vehicleItem?.displayName
        }
        if ((currentFlags and 0x1bL) != 0L) {
            // MASTER_BASIC replaces the title with a fixed string resource.
            if (isBaseStatus) finalTitle = vehicleNameView.resources.getString(2131888819)
        } else {
            finalTitle = null
        }

        if ((currentFlags and 0x1aL) != 0L) {
            if (isMainStatus) isMainUnknown = true
            // isMainUnknown now covers MASTER_MAIN or MASTER_MAIN_UNKNOWN; 1088 is 0x440 and 544
            // is 0x220, so only a false value sets 0x200 and 0x20, which run the two comparisons
            // below.
            currentFlags = currentFlags or (if (isMainUnknown) 1088L else 544L)
        } else {
            isMainUnknown = false
        }

        var isMainTerminated = if ((0x200L and currentFlags) != 0L) "MASTER_MAIN_TERMINATED" == statusName else false
        var isInTermination = if ((0x20L and currentFlags) != 0L) "MASTER_MAIN_IN_TERMINATION" == statusName else false

        val mainOrMainTerminated: Boolean
        if ((currentFlags and 0x1aL) != 0L) {
            if (isMainUnknown) isInTermination = true
            mainOrMainTerminated = isMainUnknown || isMainTerminated
            // isInTermination now also covers both main states; 0x200000 and 0x80 ask for the
            // MASTER_TERMINATED and MASTER_MAIN_UNTRACKED checks only when the matching value is
            // false.
            currentFlags = currentFlags or (if (isInTermination) 0x400000L else 0x200000L)
            currentFlags = currentFlags or (if (mainOrMainTerminated) 0x100L else 0x80L)
        } else {
            isInTermination = false
            mainOrMainTerminated = false
        }

        var isTerminated = if ((currentFlags and 0x200000L) != 0L) "MASTER_TERMINATED" == statusName else false
        var isUntracked = if ((currentFlags and 0x80L) != 0L) "MASTER_MAIN_UNTRACKED" == statusName else false

        val showMainStatus: Boolean
        val inTermination: Boolean
        if ((currentFlags and 0x1aL) != 0L) {
            // showMainStatus ends true for MASTER_MAIN, MASTER_MAIN_UNKNOWN,
            // MASTER_MAIN_TERMINATED and MASTER_MAIN_UNTRACKED; inTermination ends true for
            // MASTER_MAIN, MASTER_MAIN_UNKNOWN, MASTER_MAIN_IN_TERMINATION and MASTER_TERMINATED.
            showMainStatus = mainOrMainTerminated || isUntracked
            inTermination = isInTermination || isTerminated
            currentFlags = currentFlags or (if (showMainStatus) 0x4000000L else 0x2000000L)
            // 17039360 is 0x1040000 and 8519680 is 0x820000, so a false inTermination sets
            // 0x800000 and 0x20000, which recompute two of the three values below.
            currentFlags = currentFlags or (if (inTermination) 17039360L else 8519680L)
        } else {
            inTermination = false
            showMainStatus = false
        }

        // These rechecks supply the name match for values the earlier branch bits skipped, so the
        // ORs that follow see the real result.
        if ((currentFlags and 0x2000000L) != 0L) isTerminated = "MASTER_TERMINATED" == statusName
        if ((currentFlags and 0x800000L) != 0L) isMainTerminated = "MASTER_MAIN_TERMINATED" == statusName
        if ((currentFlags and 0x20000L) != 0L) isUntracked = "MASTER_MAIN_UNTRACKED" == statusName

        val terminationOrUntracked: Boolean
        val terminationOrMainTerminated: Boolean
        if ((currentFlags and 0x1aL) != 0L) {
            terminationOrUntracked = inTermination || isUntracked
            terminationOrMainTerminated = inTermination || isMainTerminated
            // isTerminated therefore ends true for every showMainStatus state plus
            // MASTER_TERMINATED.
            if (showMainStatus) isTerminated = true
            currentFlags = currentFlags or (if (terminationOrUntracked) 0x4000L else 0x2000L)
            currentFlags = currentFlags or (if (terminationOrMainTerminated) 0x100000L else 0x80000L)
        } else {
            terminationOrMainTerminated = false
            isTerminated = false
            terminationOrUntracked = false
        }

        if ((currentFlags and 0x2000L) != 0L) isMainTerminated = "MASTER_MAIN_TERMINATED" == statusName
        if ((currentFlags and 0x80000L) != 0L) isUntracked = "MASTER_MAIN_UNTRACKED" == statusName

        val statusFlags = currentFlags and 0x1aL
        if (statusFlags != 0L) {
            // After this step, isMainTerminated and isUntracked are both true for MASTER_MAIN,
            // MASTER_MAIN_UNKNOWN, MASTER_MAIN_IN_TERMINATION, MASTER_TERMINATED,
            // MASTER_MAIN_TERMINATED and MASTER_MAIN_UNTRACKED.
            if (terminationOrUntracked) isMainTerminated = true
            if (terminationOrMainTerminated) isUntracked = true
        } else {
            isMainTerminated = false
            isUntracked = false
        }

        // The name updates on any vehicle, status, model or rebind change, because the status can
        // replace it.
        if ((currentFlags and 0x1bL) != 0L) {
            TextAdapters.setText(vehicleNameView, finalTitle)
        }

        // Example: for MASTER_TERMINATED the main status layout, info, footer and primary views
        // stay hidden, while secondaryButton, statusDescriptionView and headerLayout are shown.
        if (statusFlags != 0L) {
            ViewAdapters.setVisible(mainStatusLayout, showMainStatus)
            ViewAdapters.setVisible(secondaryButton, isUntracked)
            TextAdapters.setText(statusDescriptionView, finalDesc)
            ViewAdapters.setVisible(statusDescriptionView, isTerminated)
            // Only MASTER_BASIC shows the info button, footer and primary button.
            ViewAdapters.setVisible(infoButton, isBaseStatus)
            ViewAdapters.setVisible(headerLayout, isMainTerminated)
            ViewAdapters.setVisible(footerLayout, isBaseStatus)
            ViewAdapters.setVisible(primaryButton, isBaseStatus)
        }

        // Click listeners and option texts are set only on a full rebind, as they do not depend on
        // the model.
        if ((currentFlags and 0x10L) != 0L) {
            ViewAdapters.bindClick(actionTextView, callback2)
            ViewAdapters.bindLongClick(actionTextView, null)
            ViewAdapters.bindClick(secondaryButton, callback4)
            ViewAdapters.bindClick(infoButton, callback1)
            ViewAdapters.bindClick(primaryButton, callback3)

            firstOptionView.also {
                val ctx = it.resources
                // Both options use one format string resource, filled with 1 and 2.
                TextAdapters.setText(it, ctx.getString(2131888693, 1))
            }
            secondOptionView.also {
                val ctx = it.resources
                TextAdapters.setText(it, ctx.getString(2131888693, 2))
            }
        }

        if ((currentFlags and 0x19L) != 0L) {
            TextAdapters.setText(nickNameView, nickName)
        }

        // binderProfile.K is called on every pass, whatever bits were set here.
        binderProfile.K()
    }

    companion object {
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts? = ViewDataBinding.IncludedLayouts(22).also { profileManager ->
            profileManager.setArrays(3, arrayOf("ux_item_digital_key_auth_status"), intArrayOf(13), intArrayOf(2131558729))
        }

        @JvmField
        val sViewIdMap: SparseIntArray? = SparseIntArray().apply {
            // These entries fill os indexes 14 to 21; of them, only the toolbar at 14 is kept,
            // through the super constructor.
            put(R.id.toolbar, 14)
            put(2131363046, 15)
            put(R.id.action_send, 16)
            put(R.id.action_sign_7, 17)
            put(R.id.action_sign_30, 18)
            put(R.id.action_sign_365, 19)
            put(R.id.action_share, 20)
            put(R.id.action_view_detail, 21)
        }
    }
}
