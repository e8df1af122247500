/*
 * Keeps one shared-profile row in step with a UxShareProfileInfo (panelState), a nullable enabled
 * flag and a UxVehicleProfileRegistrationViewModel (switchState). Setters OR bits into dirtyFlags
 * and request a rebind. executeBindings takes the bits, fills the title and subtitle from the
 * profile, and shows either contentLayout or footerLayout depending on the flag. switchState
 * changes no view; it is read only when a click posts to its navigation or saveResult LiveData.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.R
import app.base.OneShotEvent
import app.binding.AppUtils
import app.ui.callback.ClickHandler
import app.ui.callback.ClickListener
import app.filepreview.DefaultLocaleHolder
import app.model.UxShareProfileInfo
import app.model.UxVehicleProfileRegistrationViewModel

class UxItemAddVehicleProfileBinding private constructor(view: View, bindings: Array<Any?>) :
    SearchItemBindingBase(
        null,
        view,
        bindings[1] as ConstraintLayout,
        bindings[5] as AppCompatButton,
        bindings[3] as TextView,
        bindings[4] as TextView,
        bindings[2] as ConstraintLayout
    ), ClickHandler {
    /**
     * Bits: 1 = panelState, 2 = enabledFlag, 4 = switchState, 8 = full refresh. Starts at -1 until
     * init's invalidateAll sets 8.
     */
    var dirtyFlags: Long = -1
    val clickListener2: ClickListener
    val clickListener1: ClickListener

    constructor(view: View) : this(
        view,
        ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds)
    )

    override fun executeBindings() {
        val dirtyFlags: Long
        dirtyFlags = synchronized(this) {
            val dirty: Long = this@UxItemAddVehicleProfileBinding.dirtyFlags
            this@UxItemAddVehicleProfileBinding.dirtyFlags = 0
            dirty
        }
        val panelStatePoint: UxShareProfileInfo? = panelState
        val enabledFlagValue: Boolean? = enabledFlag
        var contentTitle: String? = null
        var contentDesc: String? = null
        // 9 = 1|8. A null profile leaves both texts null, and that null is still written whenever
        // the mask matches.
        if (dirtyFlags and 9L != 0L && panelStatePoint != null) {
            val mobileNum: String = panelStatePoint.mobileNum
            val mobileNumLength: Int = mobileNum.length
            contentTitle = panelStatePoint.name
            contentDesc = contentTitle
            // Example: name N and mobileNum 123 give the subtitle N(123), while an empty number
            // gives just N. The title then takes the email, not the name.
            if (mobileNumLength != 0) {
                contentDesc = String.format(
                    DefaultLocaleHolder.defaultLocale,
                    "%s(%s)",
                    *arrayOf<Any?>(contentTitle, mobileNum)
                )
            }
            contentTitle = panelStatePoint.email
        }
        val isEnabled: Boolean
        if (dirtyFlags and 10L != 0L) {
            // A null flag unboxes to false.
            isEnabled = ViewDataBinding.safeUnbox(enabledFlagValue)
        } else {
            isEnabled = false
        }
        val isDisabled: Boolean
        if (dirtyFlags and 10L != 0L) {
            isDisabled = !isEnabled
        } else {
            isDisabled = false
        }
        // Bit 8 comes only from invalidateAll, so both listeners are attached once after init.
        if (dirtyFlags and 8L != 0L) {
            AppUtils.setClickListener(contentLayout, clickListener1)
            AppUtils.setClickListener(actionButton, clickListener2)
        }
        if (dirtyFlags and 10L != 0L) {
            // The two layouts are exclusive: an enabled flag shows footerLayout and hides
            // contentLayout, while a false or null flag does the reverse.
            AppUtils.setVisibleOrGone(contentLayout, isDisabled)
            AppUtils.setVisibleOrGone(footerLayout, isEnabled)
        }
        if (dirtyFlags and 9L != 0L) {
            app.binding2.EvreZaSdkUtils.setTextIfChanged(titleView, contentTitle)
            app.binding2.EvreZaSdkUtils.setTextIfChanged(subtitleView, contentDesc)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns rather than ORs. Bit 8 reaches masks 8, 9 and 10, so the first pass sets text,
     * visibility and listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * 1 = contentLayout posts saveResult, 2 = actionButton posts panelState, possibly null, to
     * navigation (the profile whose image is to be picked). Nothing happens while switchState is null.
     */
    override fun handleClick(i: Int) {
        when (i) {
            2 -> {
                val panelStateValue: UxShareProfileInfo? = panelState
                val switchStateValue: UxVehicleProfileRegistrationViewModel? = switchState
                if (switchStateValue != null) {
                    switchStateValue.navigation
                        .setValue(panelStateValue)
                }
            }
            1 -> {
                val saveResultSwitchState: UxVehicleProfileRegistrationViewModel? = switchState
                if (saveResultSwitchState != null) {
                    saveResultSwitchState.saveResult
                        .setValue(
                            OneShotEvent(
                                Unit
                            )
                        )
                }
            }
        }
    }

    /**
     * 160 = switchState, 94 = enabledFlag, 69 = panelState; any other id returns false.
     */
    override fun setVariable(variableName: Int, variableValue: Any?): Boolean {
        var handled = true
        when (variableName) {
            160 -> setSwitchState(variableValue as UxVehicleProfileRegistrationViewModel?)
            94 -> setEnabledFlag(variableValue as Boolean?)
            69 -> setPanelState(variableValue as UxShareProfileInfo?)
            else -> handled = false
        }
        return handled
    }

    override fun setPanelState(PanelState: UxShareProfileInfo?) {
        this.panelState = PanelState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(69)
        requestRebind()
    }

    override fun setEnabledFlag(enabledFlag: Boolean?) {
        this.enabledFlag = enabledFlag
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        notifyPropertyChanged(94)
        requestRebind()
    }

    /**
     * Bit 4 is in no mask of executeBindings, so this only triggers a rebind that changes no view.
     * The new value takes effect at the next click.
     */
    override fun setSwitchState(SwitchState: UxVehicleProfileRegistrationViewModel?) {
        this.switchState = SwitchState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        notifyPropertyChanged(160)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // These ids get slots 6 and 7 of the bindings array; init casts both and keeps
            // neither.
            sViewsWithIds.put(R.id.content_layout, 6)
            sViewsWithIds.put(R.id.footer_layout, 7)
        }
    }

    init {
        bindings[6] as ImageView?
        bindings[7] as ConstraintLayout?
        contentLayout.setTag(null)
        actionButton.setTag(null)
        titleView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        subtitleView.setTag(null)
        footerLayout.setTag(null)
        setRootTag(view)
        clickListener2 = ClickListener(this, 2)
        clickListener1 = ClickListener(this, 1)
        invalidateAll()
    }
}
