/*
 * Binds a GalmeRenSettingViewModel to a notification settings screen that holds an included switch
 * row. J reads three LiveData of the view model, each with a slot number passed to d0; U switches
 * on the same numbers and turns a change into a dirty bit: slot 0 (messageLiveData) sets 1, slot 1
 * (itemsLiveData) sets 2 and slot 2 (enabledLiveData) sets 4. setViewModel sets 16 and R sets 32,
 * and J repaints only the views whose mask overlaps the pending bits. Clicks and the switch come
 * back through onClick and onCheckedChanged, which write to the view model's LiveData.
 */
package app.ui.binding

import androidx.databinding.ViewDataBinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding.AppUtils
import app.binding2.EvreZaSdkUtils
import app.notification.settings.GalmeRenSettingViewModel
import app.notification.settings.GalmeRenSettings
import app.ui.callback.CheckedChangeCallback
import app.ui.callback.ClickListener
import app.ui.callback.ClickHandler
import app.ui.callback.CompoundButtonListener
import app.dispatch.LiveDataBinder
import alertservice.UnitValue
import hmns.global.ui.pages.appsetting.notification.UxNotificationSettingItem

class NotificationSettingBinding private constructor(view: View, bindings: Array<Any?>) : PanelToolbarBinding(
    null, view,
    bindings[4] as TextView?, bindings[8] as TextView?, bindings[6] as TextView?,
    bindings[1] as ConstraintLayout?, bindings[5] as ConstraintLayout?, bindings[7] as ConstraintLayout?,
    bindings[9] as Button?,
    bindings[11] as Toolbar?
), ClickHandler, CompoundButtonListener {
    /**
     * Starts at -1, but R in the init block replaces it with 32, the one-time setup bit.
     */
    var dirtyFlags: Long = -1L
    val includedLayout: IncludedBinding
    val group: Group
    val container: ConstraintLayout
    val clearClickCallback: ClickListener
    val checkCallback: CheckedChangeCallback
    val toggleCallback: ClickListener
    val rowClickCallback: ClickListener
    val actionCallback: ClickListener

    constructor(view: View) : this(view, androidx.databinding.x_2.T(view, 22, includes, idMap))

    override fun J() {
        val flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0
        }
        val viewModel: GalmeRenSettingViewModel? = this.viewModel
        var enabled: Boolean = false
        var checked: Boolean? = null

        var maxCountText: String? = null
        var notifyIntervalText: String? = null
        var scanIntervalText: String? = null
        var showGroup: Boolean = false
        // 55 is the union of the three masks below: 49 = 32|16|1, 50 = 32|16|2 and 52 = 32|16|4.
        // So each value is recomputed on setup, on a new view model, or when its own LiveData
        // changes.
        if ((flags and 55L) != 0L) {
            if ((flags and 49L) != 0L) {
                val stateLiveData = viewModel?.messageLiveData
                d0(0, stateLiveData)
                // A null view model or a LiveData with no settings leaves all four values null;
                // the ints still pass through x_2.X before toString, and checked reaches
                // includedLayout as null.
                val state = stateLiveData?.d() as GalmeRenSettings?
                var maxCount: Int? = null
                var notifyInterval: Int? = null
                var scanInterval: Int? = null
                if (state != null) {
                    checked = state.idleSettingChecked
                    notifyInterval = state.intervalTime
                    scanInterval = state.idleTime
                    maxCount = state.idleMaxNotiCount
                }
                val notifyIntervalInt = androidx.databinding.x_2.X(notifyInterval)
                val scanIntervalInt = androidx.databinding.x_2.X(scanInterval)
                val maxCountInt = androidx.databinding.x_2.X(maxCount)
                notifyIntervalText = notifyIntervalInt.toString()
                scanIntervalText = scanIntervalInt.toString()
                maxCountText = maxCountInt.toString()
            }
            if ((flags and 50L) != 0L) {
                val itemsLiveData = viewModel?.itemsLiveData
                d0(1, itemsLiveData)
                showGroup = androidx.databinding.x_2.Y(itemsLiveData?.d() as Boolean?)
            }
            if ((flags and 52L) != 0L) {
                val enabledLiveData = viewModel?.enabledLiveData
                d0(2, enabledLiveData)
                enabled = androidx.databinding.x_2.Y(enabledLiveData?.d() as Boolean?)
            }
        }
        if ((flags and 49L) != 0L) {
            // The texts cross their view names: titleText shows idleMaxNotiCount, subtitleText
            // intervalTime and valueText idleTime.
            EvreZaSdkUtils.setTextIfChanged(titleText, maxCountText)
            EvreZaSdkUtils.setTextIfChanged(subtitleText, notifyIntervalText)
            EvreZaSdkUtils.setTextIfChanged(valueText, scanIntervalText)
            this.includedLayout.setChecked(checked)
        }
        // Runs only on the setup bit. Wiring: container to statusLiveData (id 2), secondPanel to
        // sortLiveData (id 3), thirdPanel to errorLiveData (id 4), actionButton to eventLiveData
        // (id 5), and the included switch to onCheckedChanged.
        if ((flags and 32L) != 0L) {
            this.secondPanel.setOnClickListener(actionCallback)
            this.thirdPanel.setOnClickListener(clearClickCallback)
            this.includedLayout.setIconResId(1)
            this.includedLayout.setCheckedChangeListener(checkCallback)
            this.includedLayout.setSubtitle(h.resources.getString(2131887764))
            this.container.setOnClickListener(rowClickCallback)
            actionButton.setOnClickListener(toggleCallback)
        }
        if ((flags and 50L) != 0L) {
            AppUtils.setVisibleOrGone(group, showGroup)
        }
        if ((flags and 52L) != 0L) {
            actionButton.setEnabled(enabled)
        }
        // includedLayout.K() is called on every pass, whatever bits were pending.
        includedLayout.K()
    }

    /**
     * Returns true when this binding's own flags are non-zero, and otherwise whatever
     * includedLayout.O() returns.
     */
    override fun O(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (includedLayout.O()) {
            return true
        }
        return false
    }

    /**
     * Calls includedLayout.R(), so includedLayout must already be assigned when the init block
     * calls R.
     */
    override fun R() {
        synchronized(this) {
            dirtyFlags = 32
        }
        includedLayout.R()
        W()
    }

    /**
     * Each slot accepts only field id 0; any other id or slot returns false and sets no bit.
     */
    override fun U(i: Int, i1: Int, i2: Any?): Boolean {
        when (i) {
            0 -> {
                i2 as androidx.lifecycle.C_2<*>?
                return onSwitchFieldChanged(i1)
            }

            1 -> {
                i2 as androidx.lifecycle.C_2<*>?
                return onAllowedChanged(i1)
            }

            2 -> {
                i2 as androidx.lifecycle.C_2<*>?
                when (i1) {
                    0 -> {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 4
                        }
                        return true
                    }

                    else -> return false
                }
            }
        }
        return false
    }

    fun onAllowedChanged(i: Int): Boolean {
        when (i) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2
                }
                return true
            }

            else -> return false
        }
    }

    /**
     * Each id posts UnitValue.INSTANCE into one LiveData through LiveDataBinder.bindLiveData. A
     * null view model, or an id outside 2 to 5, does nothing.
     */
    override fun onClick(i: Int) {
        val event = UnitValue.INSTANCE
        when (i) {
            2 -> {
                val c: GalmeRenSettingViewModel = viewModel ?: return
                val source = c.statusLiveData
                LiveDataBinder.bindLiveData(event, source)
                return
            }

            3 -> {
                val c: GalmeRenSettingViewModel = viewModel ?: return
                val source = c.sortLiveData
                LiveDataBinder.bindLiveData(event, source)
                return
            }

            4 -> {
                val c: GalmeRenSettingViewModel = viewModel ?: return
                val source = c.errorLiveData
                LiveDataBinder.bindLiveData(event, source)
                return
            }

            5 -> {
                val c: GalmeRenSettingViewModel = viewModel ?: return
                val source = c.eventLiveData
                LiveDataBinder.bindLiveData(event, source)
                return
            }

            else -> return
        }
    }

    /**
     * Passes the lifecycle owner to the superclass first, then to the included binding.
     */
    override fun a0(lifecycleOwner: androidx.lifecycle.t_2?) {
        super<PanelToolbarBinding>.a0(lifecycleOwner)
        includedLayout.a0(lifecycleOwner)
    }

    override fun c0(i: Int, i1: Any?): Boolean {
        when (i) {
            69 -> {
                val item = i1 as UxNotificationSettingItem?
                return true
            }

            160 -> {
                setViewModel(i1 as GalmeRenSettingViewModel?)
                return true
            }

            else -> return false
        }
    }

    /**
     * Bit 16 is in all three masks, so J rereads every LiveData of the new model.
     */
    override fun setViewModel(viewModel: GalmeRenSettingViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 16
        }
        G(160)
        W()
    }

    fun onSwitchFieldChanged(i: Int): Boolean {
        when (i) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1
                }
                return true
            }

            else -> return false
        }
    }

    /**
     * Ignores the id and the button. Returns early when there is no view model, and also when
     * stored settings exist whose idleSettingChecked already equals z, so a switch position that
     * matches the state writes nothing.
     */
    override fun onCheckedChanged(i: Int, compoundButton: CompoundButton?, z: Boolean) {
        val c: GalmeRenSettingViewModel = viewModel ?: return
        val messageData = c.messageLiveData
        val item = messageData.d() as GalmeRenSettings?
        val chg = (item == null) || (item.idleSettingChecked != z)
        if (!chg) {
            return
        }
        val current = messageData.d() as GalmeRenSettings?
        messageData.j(if (current == null) null else current.copy(
            z,
            idleMaxNotiCount = current.idleMaxNotiCount,
            intervalTime = current.intervalTime,
            idleTime = current.idleTime
        ))
        // itemsLiveData, the source J reads for the group's visibility, also receives z, even when
        // the settings were null.
        c.itemsLiveData.j(z)
    }

    companion object {
        /**
         * 22 slots, the same size passed to x_2.T; slot 10 holds the included layout named below,
         * with layout id 2131558885.
         */
        val includes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(22)

        val idMap = SparseIntArray()

        init {
            includes.setArrays(
                1,
                arrayOf<String>(
                    *arrayOf<String>(
                        "ux_view_list_single_line_08"
                    )
                ),
                intArrayOf(10),
                intArrayOf(2131558885)
            )
            // Gives eleven view ids slots 11 to 21; slot 11 is passed to the superclass as the
            // Toolbar.
            idMap.put(2131363660, 11)
            idMap.put(2131362778, 12)
            idMap.put(2131362775, 13)
            idMap.put(2131362776, 14)
            idMap.put(2131362394, 15)
            idMap.put(2131363261, 16)
            idMap.put(2131363258, 17)
            idMap.put(2131363260, 18)
            idMap.put(2131363259, 19)
            idMap.put(2131363262, 20)
            idMap.put(2131362033, 21)
        }
    }

    /**
     * The superclass took slots 1, 4 to 9 and 11. Here slot 10 becomes includedLayout, 2 the
     * group, 3 the container, and 0 is the root.
     */
    init {
        val bottomLayout = bindings[21] as ConstraintLayout?
        val divider = bindings[15] as View?
        val descriptionLayout = bindings[13] as ConstraintLayout?
        val descriptionText = bindings[14] as TextView?
        val sectionTitle = bindings[12] as TextView?
        val guideLayout = bindings[17] as ConstraintLayout?
        val guideBody = bindings[19] as TextView?
        val guideSubtitle = bindings[18] as TextView?
        val guideTitle = bindings[16] as TextView?
        val guideFooter = bindings[20] as TextView?
        titleText.setTag(null)
        subtitleText.setTag(null)
        valueText.setTag(null)
        firstPanel.setTag(null)
        secondPanel.setTag(null)
        thirdPanel.setTag(null)
        (bindings[0] as CoordinatorLayout).setTag(null)
        this.includedLayout = bindings[10] as IncludedBinding
        includedLayout.m = this
        group = bindings[2] as Group
        group.setTag(null)
        container = bindings[3] as ConstraintLayout
        container.setTag(null)
        actionButton.setTag(null)
        b0(view)
        // Callback ids match the onClick cases 2 to 5, and the switch callback uses 1. All are
        // built before R, so the setup bit finds them assigned.
        clearClickCallback = ClickListener(this, 4)
        checkCallback = CheckedChangeCallback(this, 1)
        toggleCallback = ClickListener(this, 5)
        rowClickCallback = ClickListener(this, 2)
        actionCallback = ClickListener(this, 3)
        R()
    }
}
