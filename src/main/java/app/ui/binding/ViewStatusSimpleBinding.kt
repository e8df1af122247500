/*
 * Binds a collapsible status card to a SimpleStatus and hands the same model to four included
 * layout bindings. dirtyFlags holds bits for four observed slots (0x1 to 0x8), plus 0x10 for a new
 * model and 0x20 for a full rebind. When 0x10 or 0x20 is set, executeBindings derives each
 * section's visibility from the model's flags, pushes the model into the includes and runs their
 * pending bindings in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner are
 * all forwarded to the four includes. The single click listener expands or collapses subLayout.
 */
package app.ui.binding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.binding.AppUtils
import app.ui.callback.ClickHandler
import app.ui.callback.ClickListener
import app.mainstatus.DistanceValue
import app.mainstatus.SimpleEcoStatus
import app.mainstatus.SimpleStatus
import com.google.android.material.card.MaterialCardView

/**
 * Positions 4 to 7 in os are the included bindings registered in INCLUDES, and each cast fails if
 * an include at a position has another binding type.
 */
class ViewStatusSimpleBinding private constructor(
    view: View, os: Array<Any?>
) : StatusSimpleBinding(
    null, view, os[7] as FiveItemBinding, os[1] as AppCompatImageView, os[5] as UxViewStatusSimpleBarBinding,
    os[6] as DualPanelBinding, os[3] as ConstraintLayout, os[4] as SortBaseBinding
), ClickHandler {
    companion object {
        /**
         * Registers four includes over 8 view positions. The view at position 2 contains the
         * layouts at positions 4 and 5, and the view at position 3 contains those at 6 and 7,
         * paired in the order of the layout id arrays.
         */
        @JvmField
        val INCLUDES = ViewDataBinding.IncludedLayouts(8).apply {
            setArrays(
                2,
                arrayOf("ux_view_status_simple_title", "ux_view_status_simple_bar"),
                intArrayOf(4, 5),
                intArrayOf(R.layout.ux_view_status_simple_title, R.layout.ux_view_status_simple_bar)
            )
            setArrays(
                3,
                arrayOf("ux_view_status_simple_range", "ux_view_status_simple_eco"),
                intArrayOf(6, 7),
                intArrayOf(
                    R.layout.ux_view_status_simple_range,
                    R.layout.ux_view_status_simple_eco
                )
            )
        }
    }

    /**
     * Besides the bits set by callers, executeBindings ORs higher bits into its local copy to
     * record which branch it took. The -1 start value is replaced when init calls invalidateAll.
     */
    var dirtyFlags: Long = -1L
    val callback: ClickListener

    /**
     * The count of 8 matches IncludedLayouts(8), and no id table is passed.
     */
    constructor(view: View) : this(view, ViewDataBinding.T(view, 8, INCLUDES, null))

    init {
        (os[0] as MaterialCardView).setTag(null)
        (os[2] as ConstraintLayout).setTag(null)
        ecoBinding?.mContainingBinding = this
        moreImageView.setTag(null)
        barBinding?.mContainingBinding = this
        rangeBinding?.mContainingBinding = this
        subLayout.setTag(null)
        titleBinding?.mContainingBinding = this
        setRootTag(view)
        // The single listener uses source id 1, which onClick does not check.
        callback = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Reports pending work if this binding or any of the includes has some, checking its own flags
     * under the lock first.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return (titleBinding.hasPendingBindings() || barBinding.hasPendingBindings() ||
                rangeBinding.hasPendingBindings() || ecoBinding.hasPendingBindings())
    }

    /**
     * Assigns 0x20, dropping other bits, and invalidates all four includes before requesting the
     * rebind, so the whole card refreshes in one pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20
        }
        titleBinding.invalidateAll()
        barBinding.invalidateAll()
        rangeBinding.invalidateAll()
        ecoBinding.invalidateAll()
        requestRebind()
    }

    fun onChangeRangeItem(localFieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4
                }
                true
            }

            else -> false
        }
    }

    /**
     * Each slot handler marks its bit only for fieldId 0 and returns false for any other fieldId.
     */
    fun onChangeTitleItem(localFieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1
                }
                true
            }

            else -> false
        }
    }

    fun onChangeBarItem(localFieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2.toLong()
                }
                true
            }

            else -> false
        }
    }

    /**
     * Gives all four includes the same owner as this binding.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        titleBinding.setLifecycleOwner(owner)
        barBinding.setLifecycleOwner(owner)
        rangeBinding.setLifecycleOwner(owner)
        ecoBinding.setLifecycleOwner(owner)
    }

    /**
     * None of the slot bits 0x1 to 0x8 is in the 0x30 mask, so a slot change alone skips the model
     * blocks and reaches only the executePendingBindings calls at the end.
     */
    public override fun U(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        return when (localFieldId) {
            0 -> onChangeTitleItem(fieldId)
            1 -> onChangeBarItem(fieldId)
            2 -> onChangeRangeItem(fieldId)
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 8L
                    }
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }

    // Toggles the sub layout and swaps the expand icon
    override fun onClick(sourceId: Int) {
        // Does nothing while profileModel is null. The icon is picked from the visibility before
        // it flips, using the same pairing as executeBindings, so a later rebind shows the same
        // icon.
        if (profileModel != null) {
            moreImageView.setImageResource(if (subLayout.visibility == View.VISIBLE) 2131231219 else 2131231238)
            subLayout.visibility =
                if (subLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    /**
     * Only variable id 82 is accepted. A non-null value of another type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet = true
        when (variableId) {
            82 -> setProfileModel(variable as SimpleStatus?)
            else -> return false
        }
        return variableSet
    }

    /**
     * Bit 0x10 is in the 0x30 mask, so the next pass recomputes every section and rebinds the
     * includes.
     */
    override fun setProfileModel(profileModel: SimpleStatus?) {
        this.profileModel = profileModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(82)
        requestRebind()
    }

    /**
     * Takes and clears dirtyFlags under the lock, so bits set during the pass wait for the next
     * one, and all decisions below use the local copy.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val model = profileModel
        val modelDirty = dirtyFlags and 0x30L
        var hasEco: Boolean
        var ecoStatus: SimpleEcoStatus?
        var moreIconId: Int
        var hasFuelLevel: Boolean
        var hasBatteryRange: Boolean
        var temperatureVisibility: Int
        var ecoVisibility: Int
        // With a null model every flag is false, ecoStatus is null and moreIconId is 0, so every
        // section and the expand icon end up gone.
        if (modelDirty != 0L) {
            val batteryRange: DistanceValue?
            val hasTemperature: Boolean
            if (model != null) {
                batteryRange = model.statusBatteryRange
                hasEco = model.hasEco
                hasTemperature = model.hasTemperature
                ecoStatus = model.eco
                // The icon follows subLayout's current visibility rather than a model field.
                moreIconId = if (subLayout.visibility == View.VISIBLE) 2131231238 else 2131231219
                hasFuelLevel = model.hasFuelLevel
            } else {
                batteryRange = null
                hasEco = false
                moreIconId = 0
                hasFuelLevel = false
                hasTemperature = false
                ecoStatus = null
            }
            // The ORed bits record the branch taken. 0x4000 (no fuel level) and 0x10000 (no
            // battery range) are read below to decide whether the fallback range fields are
            // checked.
            if (modelDirty != 0L) {
                dirtyFlags = if (hasEco) {
                    dirtyFlags or 524288L
                } else {
                    dirtyFlags or 262144L
                }
            }
            if ((dirtyFlags and 0x30L) != 0L) {
                dirtyFlags = if (hasTemperature) {
                    dirtyFlags or 512L
                } else {
                    dirtyFlags or 256L
                }
            }
            if ((dirtyFlags and 0x30L) != 0L) {
                dirtyFlags = if (hasFuelLevel) {
                    dirtyFlags or 0x8000L
                } else {
                    dirtyFlags or 0x4000L
                }
            }
            hasBatteryRange = batteryRange != null
            ecoVisibility = if (hasEco) View.VISIBLE else View.GONE
            temperatureVisibility = if (hasTemperature) View.VISIBLE else View.GONE
            if ((dirtyFlags and 0x30L) != 0L) {
                dirtyFlags = if (hasBatteryRange) {
                    dirtyFlags or 0x20000L
                } else {
                    dirtyFlags or 0x10000L
                }
            }
        } else {
            hasBatteryRange = false
            hasEco = false
            moreIconId = 0
            hasFuelLevel = false
            temperatureVisibility = 0
            ecoStatus = null
            ecoVisibility = 0
        }
        // titleVisible ends up as hasFuelLevel or a non-null totalRange: with no fuel level, bit
        // 0x4000 lets totalRange decide, and a fuel level forces true below. For example,
        // hasFuelLevel false with totalRange present gives VISIBLE.
        var titleVisible = (dirtyFlags and 0x4000L) != 0L && model?.totalRange != null
        // In the same way, rangeVisible ends up as a present battery range or a non-null
        // gasolineRange.
        var rangeVisible = (dirtyFlags and 0x10000L) != 0L && model?.gasolineRange != null
        val rangeDirty = dirtyFlags and 0x30L
        val titleVisibility: Int
        val rangeVisibility: Int
        if (rangeDirty != 0L) {
            if (hasFuelLevel) {
                titleVisible = true
            }
            if (hasBatteryRange) {
                rangeVisible = true
            }
            if (rangeDirty != 0L) {
                dirtyFlags = if (titleVisible) {
                    dirtyFlags or 2048L
                } else {
                    dirtyFlags or 1024L
                }
            }
            if ((dirtyFlags and 0x30L) != 0L) {
                dirtyFlags = if (rangeVisible) {
                    dirtyFlags or 8320L
                } else {
                    dirtyFlags or 4160L
                }
            }
            titleVisibility = if (titleVisible) View.VISIBLE else View.GONE
            rangeVisibility = if (rangeVisible) View.VISIBLE else View.GONE
        } else {
            // These zeros equal View.VISIBLE, but they are never applied because the 0x30 blocks
            // below are skipped.
            titleVisibility = 0
            rangeVisibility = 0
            rangeVisible = false
        }
        val bindDirty = 0x30L and dirtyFlags
        // The expand icon shows when the range section is visible or the model has eco.
        val moreVisible = if (bindDirty != 0L) {
            if (!rangeVisible) hasEco else true
        } else {
            false
        }
        // Each include gets its root visibility and then the model, or the eco status, so hidden
        // sections still receive their data.
        if (bindDirty != 0L) {
            ecoBinding.mRoot.visibility = ecoVisibility
            ecoBinding.setZoneType(ecoStatus)
            AppUtils.setImageResourceSafe(moreIconId, moreImageView)
            AppUtils.setVisibleOrGone(moreImageView, moreVisible)
            barBinding.mRoot.visibility = temperatureVisibility
            barBinding.setSettings(model)
            rangeBinding.mRoot.visibility = rangeVisibility
            rangeBinding.setData(model)
            titleBinding.mRoot.visibility = titleVisibility
            titleBinding.setItemState(model)
        }
        // The click listener is attached only on a full-rebind pass.
        if ((dirtyFlags and 32L) != 0L) {
            moreImageView.setOnClickListener(callback)
        }
        // The includes run their pending bindings on every pass, including passes triggered only
        // by slot bits.
        titleBinding.executePendingBindings()
        barBinding.executePendingBindings()
        rangeBinding.executePendingBindings()
        ecoBinding.executePendingBindings()
    }
}
