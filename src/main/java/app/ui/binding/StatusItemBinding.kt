/*
 * Binds a status item's data onto a tree of views and seven included child bindings, tracking what
 * has changed in a Long bitmask. Each setter, and setVariable, stores a value, sets that value's
 * bit in mDirtyFlags, notifies the property id and requests a rebind. onFieldChange sets low bits
 * when a child binding reports field 0. executeBindings later takes and clears the mask under the
 * lock, derives counts, state, texts, colors and visibility from the stored values, and updates
 * only the view groups whose bits are set before running each child binding. invalidateAll sets
 * one bit that every group mask in executeBindings contains, so the next pass refreshes
 * everything.
 */
package app.ui.binding

import G.ThemeDrawables
import S6.r_2
import android.graphics.drawable.Drawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.binding.AppUtils
import app.mainstatus.ZalvoNoStatus

/**
 * The constructor hands every view and child binding to ItemDetailBinding, so the fields used
 * below, such as badgeBinding, footerLayout and topBorder, come from that base class.
 */
class StatusItemBinding(
    component: Any?,
    root: View,
    headerView: SettingsItemBinding,
    textLayout: SettingsItemBinding,
    detailLayout: SettingsItemBinding,
    footerLayout: ConstraintLayout,
    statusBackground: View,
    divider: View,
    statusIcon: CardBinding,
    imageView: CardBinding,
    iconImageView: CardBinding,
    rootLayout: View,
    textView: RecyclerHeader,
    backgroundView: View,
    topBorder: View
    ) : ItemDetailBinding(component, root, headerView, textLayout, detailLayout, footerLayout, statusBackground, divider, statusIcon, imageView, iconImageView, rootLayout, textView, backgroundView, topBorder) {
    /**
     * Holds one bit per pending change. Bits 0x1 to 0x40 come from child field changes, 0x80 to
     * 0x200000 from the setters, and 0x400000 from invalidateAll. Higher bits are never stored
     * here. executeBindings ORs them only into its local copy, to record branch results within one
     * pass.
     */
    var mDirtyFlags = 0L

    /**
     * Checks its own flags under the lock first, then asks the children in a fixed order and stops
     * at the first one that has pending work. Returns false only if all seven children report
     * nothing.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return if (badgeBinding.hasPendingBindings()) true else if (descriptionBinding.hasPendingBindings()) true else if (detailBinding.hasPendingBindings()) true else if (footerBinding.hasPendingBindings()) true else if (iconBinding.hasPendingBindings()) true else if (subBinding.hasPendingBindings()) true else textBinding.hasPendingBindings()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any bits set earlier are replaced. Every group mask
            // in executeBindings includes 0x400000, so the next pass redoes every group, including
            // the fixed titles that are set only under this bit.
            mDirtyFlags = 0x400000L
        }
        badgeBinding.invalidateAll()
        descriptionBinding.invalidateAll()
        detailBinding.invalidateAll()
        footerBinding.invalidateAll()
        iconBinding.invalidateAll()
        subBinding.invalidateAll()
        textBinding.invalidateAll()
        requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // The owner is passed to the base class and then to each of the seven children, so they
        // all observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner)
        badgeBinding.setLifecycleOwner(lifecycleOwner)
        descriptionBinding.setLifecycleOwner(lifecycleOwner)
        detailBinding.setLifecycleOwner(lifecycleOwner)
        footerBinding.setLifecycleOwner(lifecycleOwner)
        iconBinding.setLifecycleOwner(lifecycleOwner)
        subBinding.setLifecycleOwner(lifecycleOwner)
        textBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Maps localFieldId 0 to 6 onto dirty bits 0x1 to 0x40. Only fieldId 0 from a child counts as
     * a change. Any other fieldId, and any localFieldId outside 0 to 6, returns false and leaves
     * the flags untouched. None of the masks tested in executeBindings include these seven bits,
     * so they only make hasPendingBindings report true.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var changed = false
        when (localFieldId) {
            0 -> {
                `object` as RecyclerHeader?
                return onChangeBadgeBinding(fieldId)
            }
            1 -> {
                `object` as CardBinding?
                return onChangeIconBinding(fieldId)
            }
            2 -> {
                `object` as SettingsItemBinding?
                return onChangeTextBinding(fieldId)
            }
            3 -> {
                `object` as SettingsItemBinding?
                return onChangeSummaryBinding(fieldId)
            }
            4 -> {
                `object` as CardBinding?
                return onChangeDetailBinding(fieldId)
            }
            5 -> {
                `object` as CardBinding?
                return onChangeFooterBinding(fieldId)
            }
            6 -> {
                `object` as SettingsItemBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 0x40L
                        changed = true
                    }
                }
                return changed
            }
        }
        return false
    }

    /**
     * Same pattern as the five methods below, each with its own bit: fieldId 0 ORs 0x1 into the
     * flags and returns true, and anything else returns false.
     */
    fun onChangeBadgeBinding(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    fun onChangeIconBinding(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    fun onChangeTextBinding(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    fun onChangeSummaryBinding(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    fun onChangeDetailBinding(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    fun onChangeFooterBinding(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Dispatches on the numeric variable id to the matching setter and returns true for every
     * listed id. Ids that are not listed return false without touching any state.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            82 -> setItemInfo(variable as ZalvoNoStatus?)
            140 -> setHeaderText(variable as String?)
            137 -> {
                val centerSub1 = variable as String?
            }
            131 -> setDetailText(variable as String?)
            45 -> setSmallSubOn(variable as View.OnClickListener?)
            100 -> setOverlayIcon(variable as Drawable?)
            46 -> setSmallSubTitle(variable as String?)
            102 -> setSub(variable as String?)
            129 -> setIconDrawable(variable as Drawable?)
            // This id has no setter method here. It stores the text in the inherited value field,
            // marks bit 0x10000, and notifies and requests a rebind the same way the setters do.
            // The next pass hands the text to textBinding.setSub.
            128 -> {
                value = variable as String?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10000L
                }
                notifyPropertyChanged(128)
                requestRebind()
            }
            130 -> setClickHandler(variable as View.OnClickListener?)
            99 -> setFooterText(variable as String?)
            44 -> setBadgeIcon(variable as Drawable?)
            101 -> setOverlayClickHandler(variable as View.OnClickListener?)
            43 -> setSmallSub(variable as String?)
            else -> return false
        }
        return true
    }

    /**
     * Bit 0x80 enters the main count and state computation in executeBindings. It drives the
     * description, detail and footer child bindings and the footer layout, background and top
     * border visibility.
     */
    override fun setItemInfo(itemInfo: ZalvoNoStatus?) {
        this.itemInfo = itemInfo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(82)
        requestRebind()
    }

    /**
     * Bit 0x200000 is tested only by the 0x600000 mask, so a change here reaches
     * iconBinding.setSub and nothing else.
     */
    fun setSmallSub(smallSub: String?) {
        this.smallSub = smallSub
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200000L
        }
        notifyPropertyChanged(43)
        requestRebind()
    }

    /**
     * Bit 0x4000 drives statusBackground and subBinding.root visibility, which are VISIBLE when
     * the text is non-null and GONE when it is null, and also subBinding's title.
     */
    override fun setSub(sub: String?) {
        this.sub = sub
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4000L
        }
        notifyPropertyChanged(102)
        requestRebind()
    }

    /**
     * Bit 0x400 controls divider and textBinding.root visibility and textBinding's title. For
     * example, null hides both views with GONE, while any non-null string, even an empty one,
     * shows them.
     */
    override fun setDetailText(detailText: String?) {
        this.detailText = detailText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(131)
        requestRebind()
    }

    /**
     * Bit 0x800 reaches only iconBinding.setOnClick.
     */
    override fun setSmallSubOn(smallSubOn: View.OnClickListener?) {
        this.smallSubOn = smallSubOn
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        notifyPropertyChanged(45)
        requestRebind()
    }

    /**
     * Bit 0x2000 sets iconBinding's visibility and title and badgeBinding.setShowSub. It is also
     * part of mask 0x402080, so it reruns the count and footer computation and can change
     * rootLayout's visibility.
     */
    override fun setSmallSubTitle(smallSubTitle: String?) {
        this.smallSubTitle = smallSubTitle
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        notifyPropertyChanged(46)
        requestRebind()
    }

    /**
     * Bit 0x80000 reaches iconBinding.setIcon.
     */
    override fun setBadgeIcon(badgeIcon: Drawable?) {
        this.badgeIcon = badgeIcon
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80000L
        }
        notifyPropertyChanged(44)
        requestRebind()
    }

    /**
     * Bit 0x8000 reaches textBinding.setIcon.
     */
    override fun setIconDrawable(iconDrawable: Drawable?) {
        this.iconDrawable = iconDrawable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8000L
        }
        notifyPropertyChanged(129)
        requestRebind()
    }

    /**
     * Bit 0x1000 reaches subBinding.setIcon.
     */
    override fun setOverlayIcon(overlayIcon: Drawable?) {
        this.overlayIcon = overlayIcon
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000L
        }
        notifyPropertyChanged(100)
        requestRebind()
    }

    /**
     * Bit 0x20000 reaches textBinding.setOnClick.
     */
    override fun setClickHandler(clickHandler: View.OnClickListener?) {
        this.clickHandler = clickHandler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20000L
        }
        notifyPropertyChanged(130)
        requestRebind()
    }

    /**
     * Bit 0x100000 reaches subBinding.setOnClick.
     */
    override fun setOverlayClickHandler(overlayClickHandler: View.OnClickListener?) {
        this.overlayClickHandler = overlayClickHandler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100000L
        }
        notifyPropertyChanged(101)
        requestRebind()
    }

    /**
     * Bit 0x100 shows badgeBinding.root only when the text is non-null and passes the text to
     * badgeBinding.setInfo.
     */
    override fun setHeaderText(headerText: String?) {
        this.headerText = headerText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(140)
        requestRebind()
    }

    /**
     * Bit 0x40000 reaches subBinding.setSub.
     */
    fun setFooterText(footerText: String?) {
        this.footerText = footerText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40000L
        }
        notifyPropertyChanged(99)
        requestRebind()
    }

    /**
     * Runs the pending updates in one pass. It snapshots the flags and fields, computes derived
     * values only for the groups whose bits are set, writes them to the views, and finally runs
     * each child binding. Derived booleans that are not needed in this pass default to false, and
     * ints default to 0.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and zeroing under the lock means a setter called during this pass sets a fresh
        // bit and is not lost. After this point, dirtyFlags is local and can gain extra branch
        // bits.
        synchronized(this) {
            // Read and clear state.
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        // All fields are read into locals once, so a value changed by another thread partway
        // through the pass cannot mix old and new data.
        val info = this.itemInfo
        val headerTextValue = this.headerText
        val detailTextValue = this.detailText
        val smallSubOnValue = this.smallSubOn
        val overlayIconValue = this.overlayIcon
        val smallSubTitleValue = this.smallSubTitle
        val subValue = this.sub
        val iconDrawableValue = this.iconDrawable
        val valueText = this.value
        val clickHandlerValue = this.clickHandler
        val footerTextValue = this.footerText
        val badgeIconValue = this.badgeIcon
        val overlayClickHandlerValue = this.overlayClickHandler
        val smallSubValue = this.smallSub
        var countColor: Int
        var subCount: Int?
        var subCountColor: Int
        var stateText: String?
        var stateColor: Int
        var stateIcon: Drawable?
        var subCountText: String?
        var state: Int?
        var count: Int?
        var hasCount: Boolean
        var hasSubCount: Boolean
        var hasState: Boolean
        // The state, count and sub-count block runs when the item info, the small subtitle or an
        // invalidate is pending.
        if ((dirtyFlags and 0x402080L) != 0L) {
            if ((dirtyFlags and 0x400080L) != 0L) {
                if (info != null) {
                    // Starts with the same value that is used for the case of three to six. It is
                    // swapped at the end if count is exactly 0. For example, count 0 gives the
                    // same value as state 0, and any other count, including null, keeps the
                    // starting value.
                    countColor = 2131100053
                    // A null state falls into else, so it gets the same color as state 0.
                    stateColor = when (info.state) {
                        0 -> 2131100163
                        1, 7 -> 2131100186
                        2, 3, 4, 5, 6 -> 2131100053
                        else -> 2131100163
                    }
                    subCount = info.subCount
                    state = info.state
                    val context = root.context
                    // A null state is treated as 0 here and lands in the else branch, so 0, null
                    // and any unlisted state share the third icon.
                    val iconRes = when (info.state ?: 0) {
                        1, 7 -> 2131231262
                        2, 3, 4, 5, 6 -> 2131231263
                        else -> 2131231264
                    }
                    stateIcon = ThemeDrawables.b(context, iconRes)
                    // A sub-count of exactly 0 gets one value. Any other value, including null,
                    // gets the other.
                    subCountColor = if (info.subCount == 0) 2131100053 else 2131100163
                    val textContext = root.context
                    // A null state is read as 0, so it gets the state-0 text. States above 7 or
                    // below 0 get an empty string, not null.
                    stateText = when (info.state ?: 0) {
                        0 -> textContext.getString(2131888550)
                        1, 7 -> textContext.getString(2131888477)
                        2 -> textContext.getString(2131888585)
                        3 -> textContext.getString(2131888649)
                        4, 5, 6 -> textContext.getString(2131888607)
                        else -> ""
                    }
                    if (info.count == 0) {
                        countColor = 2131100163
                    }
                } else {
                    // With no item info, every derived value is null or 0. This later hides the
                    // description, detail and footer children.
                    stateText = null
                    state = null
                    subCount = null
                    stateIcon = null
                    stateColor = 0
                    countColor = 0
                    subCountColor = 0
                }
                hasSubCount = subCount != null
                hasState = state != null
                // These tests set result bits that later steps check, to decide whether a
                // follow-up value must be computed. For example, 0x1000000 is set just below when
                // hasState is true, and later enables the sub-count-or-count check.
                if ((dirtyFlags and 0x1000000L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasSubCount) 0x40000000L else 0x20000000L)
                }
                if ((dirtyFlags and 0x400000000L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasSubCount) 0x10000000000L else 0x8000000000L)
                }
                if ((dirtyFlags and 0x400080L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasState) 0x1000000L else 0x800000L)
                }
                subCountText = subCount?.toString()
            } else {
                // Reached when only the small subtitle changed. Count is still read from info
                // below, because the footer and root layout visibility depend on it.
                stateText = null
                state = null
                subCount = null
                stateIcon = null
                subCountText = null
                stateColor = 0
                countColor = 0
                hasSubCount = false
                hasState = false
                subCountColor = 0
            }
            count = info?.count
            hasCount = count != null
            // Records whether count is present. 0x4400000000 later enables both the "more than
            // one" test and the sub-count-or-state check. 0x2200000000 takes the path without
            // them.
            if ((dirtyFlags and 0x402080L) != 0L) {
                dirtyFlags = dirtyFlags or (if (hasCount) 0x10000000L else 0x8000000L)
            }
            if ((dirtyFlags and 0x400080L) != 0L) {
                dirtyFlags = dirtyFlags or (if (hasCount) 0x4400000000L else 0x2200000000L)
            }
        } else {
            stateIcon = null
            stateText = null
            subCountText = null
            subCount = null
            count = null
            state = null
            countColor = 0
            hasSubCount = false
            hasState = false
            subCountColor = 0
            stateColor = 0
            hasCount = false
        }
        // The header flag is computed only when header text or an invalidate is pending. Otherwise
        // it stays false but is never applied.
        val hasHeaderText = if ((dirtyFlags and 0x400100L) != 0L) headerTextValue != null else false
        val detailTextFlags = dirtyFlags and 0x400400L
        val detailTextVisibility: Int
        // The sub and small subtitle blocks below follow the same pattern. A non-null value maps
        // to VISIBLE and null to GONE. When no related bit is set, the value stays 0 and is not
        // applied.
        if (detailTextFlags != 0L) {
            val hasDetailText = detailTextValue != null
            if (detailTextFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (hasDetailText) 0x100000000000L else 0x80000000000L)
            }
            detailTextVisibility = if (hasDetailText) View.VISIBLE else View.GONE
        } else {
            detailTextVisibility = 0
        }
        val smallSubTitleFlags = dirtyFlags and 0x402000L
        var hasSmallSubTitle: Boolean
        val smallSubTitleVisibility: Int
        if (smallSubTitleFlags != 0L) {
            hasSmallSubTitle = smallSubTitleValue != null
            if (smallSubTitleFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (hasSmallSubTitle) 0x4000000L else 0x2000000L)
            }
            smallSubTitleVisibility = if (hasSmallSubTitle) View.VISIBLE else View.GONE
        } else {
            smallSubTitleVisibility = 0
            hasSmallSubTitle = false
        }
        val subFlags = dirtyFlags and 0x404000L
        val subVisibility: Int
        if (subFlags != 0L) {
            val hasSub = subValue != null
            if (subFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (hasSub) 0x400000000000L else 0x200000000000L)
            }
            subVisibility = if (hasSub) View.VISIBLE else View.GONE
        } else {
            subVisibility = 0
        }
        var countOverOne: Boolean
        // The second derivation stage runs only if the first stage set any of these result bits.
        // It fills in values the first stage left for later, such as count, state and
        // countOverOne.
        if ((dirtyFlags and 0xc429000000L) != 0L) {
            if ((dirtyFlags and 0x409000000L) != 0L) {
                hasSubCount = (if (info != null) info.subCount else subCount) != null
                if ((dirtyFlags and 0x1000000L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasSubCount) 0x40000000L else 0x20000000L)
                }
                if ((dirtyFlags and 0x400000000L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasSubCount) 0x10000000000L else 0x8000000000L)
                }
            }
            if ((dirtyFlags and 0x8000000000L) != 0L) {
                if (info != null) {
                    state = info.state
                }
                hasState = state != null
                if ((dirtyFlags and 0x400080L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasState) 0x1000000L else 0x800000L)
                }
            }
            if ((dirtyFlags and 0x4020000000L) != 0L) {
                if (info != null) {
                    count = info.count
                }
                if ((dirtyFlags and 0x20000000L) != 0L) {
                    hasCount = count != null
                    if ((dirtyFlags and 0x402080L) != 0L) {
                        dirtyFlags = dirtyFlags or (if (hasCount) 0x10000000L else 0x8000000L)
                    }
                    if ((dirtyFlags and 0x400080L) != 0L) {
                        dirtyFlags = dirtyFlags or (if (hasCount) 0x4400000000L else 0x2200000000L)
                    }
                }
                // countOverOne is evaluated only when count is known to be non-null. safeUnbox
                // turns the Int? into an Int for the comparison. For example, count 2 gives true
                // and count 1 gives false.
                countOverOne = if ((dirtyFlags and 0x4000000000L) != 0L) safeUnbox(count) > 1 else false
            } else {
                countOverOne = false
            }
        } else {
            countOverOne = false
        }
        val countOrSubCountFlags = dirtyFlags and 0x402080L
        val hasCountOrSubCount: Boolean
        if (countOrSubCountFlags != 0L) {
            // True when count or sub-count is present. Its result bit 0x20000000000 later triggers
            // a fresh check of state.
            hasCountOrSubCount = if (hasCount) true else hasSubCount
            if (countOrSubCountFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (hasCountOrSubCount) 0x40000000000L else 0x20000000000L)
            }
        } else {
            hasCountOrSubCount = false
        }
        val hasSubCountOrCount = if ((dirtyFlags and 0x1000000L) != 0L) (if (hasSubCount) true else hasCount) else false
        val countLabelFlags = dirtyFlags and 0x400080L
        if (countLabelFlags != 0L) {
            // A missing count forces countOverOne to false. Its result bit then selects plain
            // countText (0x800000000) or the "1+" label (0x1000000000).
            if (!hasCount) {
                countOverOne = false
            }
            if (countLabelFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (countOverOne) 0x1000000000L else 0x800000000L)
            }
        } else {
            countOverOne = false
        }
        val hasSubCountOrState = if ((dirtyFlags and 0x400000000L) != 0L) (if (hasSubCount) true else hasState) else false
        val separatorFlags = dirtyFlags and 0x400080L
        val showBackground: Boolean
        val showTopBorder: Boolean
        if (separatorFlags != 0L) {
            // The top border needs a state and at least one of count or sub-count. The background
            // needs a count and at least one of sub-count or state. Example: count 2, no
            // sub-count, state 1 shows both. Count 2 alone shows neither.
            showTopBorder = if (!hasState) false else hasSubCountOrCount
            showBackground = if (!hasCount) false else hasSubCountOrState
        } else {
            showTopBorder = false
            showBackground = false
        }
        if ((dirtyFlags and 0x20000000000L) != 0L) {
            hasState = (if (info != null) info.state else state) != null
            if (separatorFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (hasState) 0x1000000L else 0x800000L)
            }
        }
        // countText is built only on the non-"1+" path, so for count 1 the label is "1". With no
        // count, the label is null.
        val countText = if ((dirtyFlags and 0x800000000L) != 0L && count != null) count.toString() else null
        // Counts above one are shown as "1+".
        val countLabel = if ((dirtyFlags and 0x400080L) != 0L) (if (countOverOne) "1+" else countText) else null
        val footerLayoutFlags = dirtyFlags and 0x402080L
        val showFooterLayout: Boolean
        if (footerLayoutFlags != 0L) {
            // The footer layout is shown when any of count, sub-count or state is present. Only in
            // that case, bit 0x100000000 makes the small subtitle check run again.
            showFooterLayout = if (hasCountOrSubCount) true else hasState
            if (footerLayoutFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (showFooterLayout) 0x100000000L else 0x80000000L)
            }
        } else {
            showFooterLayout = false
        }
        if ((dirtyFlags and 0x100000000L) != 0L) {
            hasSmallSubTitle = smallSubTitleValue != null
            if ((dirtyFlags and 0x402000L) != 0L) {
                dirtyFlags = dirtyFlags or (if (hasSmallSubTitle) 0x4000000L else 0x2000000L)
            }
        }
        val rootLayoutFlags = dirtyFlags and 0x402080L
        // rootLayout is shown only when the footer layout is shown and a small subtitle is
        // present.
        val showRootLayout = if (rootLayoutFlags != 0L) (if (showFooterLayout) hasSmallSubTitle else false) else false
        // Fixed titles and active states are written only on a full invalidate, not on ordinary
        // data changes.
        if ((dirtyFlags and 0x400000L) != 0L) {
            descriptionBinding.setActive(false)
            descriptionBinding.setTitle(root.resources.getString(2131886536))
            detailBinding.setActive(true)
            detailBinding.setTitle(root.resources.getString(2131886559))
            detailBinding.setSubTitle(root.resources.getString(2131886810))
            footerBinding.setActive(true)
        }
        // Applies the item-info results. Each child's root is shown or hidden by whether its value
        // exists. For example, a null sub-count hides detailBinding.root even if a count is
        // present.
        if ((dirtyFlags and 0x400080L) != 0L) {
            descriptionBinding.setValueColor(countColor)
            descriptionBinding.setValueText(countLabel)
            AppUtils.setVisibleOrInvisible(descriptionBinding.root, hasCount)
            detailBinding.setValueColor(subCountColor)
            detailBinding.setValueText(subCountText)
            AppUtils.setVisibleOrInvisible(detailBinding.root, hasSubCount)
            footerBinding.setValueColor(stateColor)
            footerBinding.setIcon(stateIcon)
            footerBinding.setTitle(stateText)
            AppUtils.setVisibleOrInvisible(footerBinding.root, hasState)
            AppUtils.setVisibleOrInvisible(footerLayout, showFooterLayout)
            AppUtils.setVisibleOrInvisible(backgroundView, showBackground)
            AppUtils.setVisibleOrInvisible(topBorder, showTopBorder)
        }
        // The groups below each write only when their own bit or the invalidate bit is set. This
        // way, a single setter touches only the views that depend on it.
        if ((0x404000L and dirtyFlags) != 0L) {
            statusBackground.visibility = subVisibility
            subBinding.root.visibility = subVisibility
            subBinding.setTitle(subValue)
        }
        if ((0x400400L and dirtyFlags) != 0L) {
            divider.visibility = detailTextVisibility
            textBinding.root.visibility = detailTextVisibility
            textBinding.setTitle(detailTextValue)
        }
        if ((dirtyFlags and 0x402000L) != 0L) {
            iconBinding.root.visibility = smallSubTitleVisibility
            iconBinding.setTitle(smallSubTitleValue)
            badgeBinding.setShowSub(hasSmallSubTitle)
        }
        if ((0x400800L and dirtyFlags) != 0L) {
            iconBinding.setOnClick(smallSubOnValue)
        }
        if ((0x600000L and dirtyFlags) != 0L) {
            iconBinding.setSub(smallSubValue)
        }
        if ((0x480000L and dirtyFlags) != 0L) {
            iconBinding.setIcon(badgeIconValue)
        }
        if ((0x500000L and dirtyFlags) != 0L) {
            subBinding.setOnClick(overlayClickHandlerValue)
        }
        if ((0x440000L and dirtyFlags) != 0L) {
            subBinding.setSub(footerTextValue)
        }
        if ((0x401000L and dirtyFlags) != 0L) {
            subBinding.setIcon(overlayIconValue)
        }
        if ((0x420000L and dirtyFlags) != 0L) {
            textBinding.setOnClick(clickHandlerValue)
        }
        if ((0x410000L and dirtyFlags) != 0L) {
            textBinding.setSub(valueText)
        }
        if ((0x408000L and dirtyFlags) != 0L) {
            textBinding.setIcon(iconDrawableValue)
        }
        // Uses the same mask that was computed together with showRootLayout, so the flag is never
        // applied unless it was derived in this pass.
        if (rootLayoutFlags != 0L) {
            AppUtils.setVisibleOrInvisible(rootLayout, showRootLayout)
        }
        if ((dirtyFlags and 0x400100L) != 0L) {
            AppUtils.setVisibleOrInvisible(badgeBinding.root, hasHeaderText)
            badgeBinding.setInfo(headerTextValue)
        }
        // The children run after this binding has pushed new values into them, so each child
        // renders what was just set in the same frame.
        executeBindingsOn(badgeBinding)
        executeBindingsOn(descriptionBinding)
        executeBindingsOn(detailBinding)
        executeBindingsOn(footerBinding)
        executeBindingsOn(iconBinding)
        executeBindingsOn(subBinding)
        executeBindingsOn(textBinding)
    }

    companion object {

        @JvmField
        val INCLUDES: r_2 = r_2(14)

        init {
            // Included layouts of the root view and of the first child group.
            INCLUDES.l(0, arrayOf("ux_view_status_title_with_info", "ux_item_main_status_move_sub", "ux_item_main_status_move_sub", "ux_item_main_status_move_sub"), intArrayOf(7, 11, 12, 13), intArrayOf(2131558930, 2131558787, 2131558787, 2131558787))
            INCLUDES.l(1, arrayOf("ux_view_status_simple_title_sub_zalvono", "ux_view_status_simple_title_sub_zalvono", "ux_view_status_simple_title_sub_zalvono"), intArrayOf(8, 9, 10), intArrayOf(2131558928, 2131558928, 2131558928))
        }
    }

}
