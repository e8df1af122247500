/*
 * Binds a FavoriteEditItem and a SearchEditViewModel onto a row with a background, an optional
 * icon, three texts and a click target on the root. executeBindings derives the texts, background,
 * icon and text sizes from the item. Some of these are chosen by the position of the item's
 * naviSyncListType in its enum. A tap on the root reaches onClick through clickCallback and posts
 * the item on the view model's errorLiveData. Setters set dirty bits and request a rebind, and
 * only a full rebind attaches the listener.
 */
package app.ui.binding

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.base.OneShotEvent
import app.binding.AppUtils
import app.callback.ClickCallback
import app.ui.callback.ClickListener
import app.mainmap.SearchPoiItem
import app.map.favorite.FavoriteEditItem
import app.map.favorite.FavoriteListType2
import app.map.favorite.SearchEditViewModel
import app.text.TextBindingUtils
import app.util.DrawableLoader

class TextItemBinding : ViewDataBinding, ClickCallback {
    companion object {
        const val NO_ID: Int = 0
    }

    @JvmField
    var item: FavoriteEditItem? = null
    @JvmField
    var viewModel: SearchEditViewModel? = null
    val rootLayout: ConstraintLayout
    val clickCallback: ClickListener
    val actionView: TextView
    val iconView: ImageView
    val subtitleView: TextView
    val titleView: TextView
    var dirtyFlags: Long = -1

    /**
     * Five slots, all found by binding tags; no extra view ids are needed.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 5, null, null)) {}

    /**
     * The 0 is the count of observed local fields, which is why onFieldChange always returns
     * false.
     */
    private constructor(view: View, bindings: Array<Any>) : super(
        null, view, 0
    ) {
        // Slot order: 0 is the root, 1 the action text, 2 the subtitle, 3 the title and 4 the
        // icon.
        this.titleView = bindings.get(3) as TextView
        this.iconView = bindings.get(4) as ImageView
        this.subtitleView = bindings.get(2) as TextView
        this.rootLayout = bindings.get(0) as ConstraintLayout
        this.actionView = bindings.get(1) as TextView
        // Source id 1 comes back to onClick, which ignores it.
        this.clickCallback = ClickListener(this, 1)
        this.titleView.setTag(null)
        this.iconView.setTag(null)
        this.subtitleView.setTag(null)
        this.rootLayout.setTag(null)
        this.actionView.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    protected override fun executeBindings() {
        var packedBits: Long
        synchronized(this) {
            packedBits = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val itemModel: FavoriteEditItem? = this.item
        // bit 0: item, bit 1: view model, bit 2: full rebind
        val dirtyFlagsLive = packedBits and 5L
        val description: String?
        val showAction: Boolean
        val background: Drawable?
        val titleText: String?
        val iconCustom: Drawable?
        val address: String?
        val subtitleTextSize: Float
        val titleTextSize: Float
        val iconVisible: Boolean
        // A view model change alone (bit 1) leaves every value at its default and touches no view.
        if (dirtyFlagsLive != 0L) {
            val poiItem: SearchPoiItem?
            val isSp: Boolean
            if (itemModel != null) {
                poiItem = itemModel.searchPoiItem
                description = itemModel.getDescription(this.root.context)
                val ordinal = itemModel.naviSyncListType.ordinal
                // Chosen by ordinal, not by constant: positions 5 to 7 show the action text, so
                // reordering FavoriteListType2 changes which rows show it.
                showAction = ordinal == 5 || ordinal == 6 || ordinal == 7
                background = itemModel.getIcon(this.root.context)
                titleText = itemModel.getTitle(this.root.context)
                isSp = itemModel.naviSyncListType == FavoriteListType2.TYPE_SP
                val context: Context = this.root.context
                val typeOrdinal = itemModel.naviSyncListType.ordinal
                // Positions 3 to 7 get no icon, position 10 gets one drawable, and every other
                // position gets the other. For example, ordinal 2 loads the first drawable and
                // shows the icon, while ordinal 6 leaves it null and hidden.
                if (typeOrdinal != 3 && typeOrdinal != 4 && typeOrdinal != 5 && typeOrdinal != 6 && typeOrdinal != 7) {
                    iconCustom = DrawableLoader.loadDrawable(
                        context, if (typeOrdinal != 10) 2131231419 else 2131231383
                    )
                } else {
                    iconCustom = null
                }
            } else {
                iconCustom = null
                titleText = null
                isSp = false
                poiItem = null
                background = null
                description = null
                showAction = false
            }
            if (dirtyFlagsLive != 0L) {
                packedBits = packedBits or (if (isSp) 80L else 40L)
            }
            // An item without a POI item yields a null address.
            address = if (poiItem != null) poiItem.address else null
            val resources: Resources = this.subtitleView.resources
            // TYPE_SP rows use one dimension for both texts; other rows give the subtitle and the
            // title different dimensions.
            subtitleTextSize =
                if (isSp) resources.getDimension(2131165635) else resources.getDimension(2131165636)
            titleTextSize = this.titleView.resources.getDimension(if (isSp) 2131165635 else 2131165634)
            iconVisible = iconCustom != null
        } else {
            subtitleTextSize = 0.0f
            iconCustom = null
            titleText = null
            titleTextSize = 0.0f
            iconVisible = false
            background = null
            address = null
            description = null
            showAction = false
        }
        // Uses the same mask as the computation, so views are written only when values were just
        // derived.
        if ((5L and packedBits) != 0L) {
            // text sizes are given in pixels (unit 0)
            TextBindingUtils.setTextIfChanged(this.titleView, address)
            this.titleView.setTextSize(0, titleTextSize)
            this.iconView.setImageDrawable(iconCustom)
            // The icon is gone whenever no drawable was chosen, as for ordinals 3 to 7.
            AppUtils.setVisibleOrGone(this.iconView, iconVisible)
            TextBindingUtils.setTextIfChanged(this.subtitleView, titleText)
            this.subtitleView.setTextSize(0, subtitleTextSize)
            this.rootLayout.setBackground(background)
            TextBindingUtils.setTextIfChanged(this.actionView, description)
            AppUtils.setVisibleOrGone(this.actionView, showAction)
        }
        // Runs only on a full rebind, since clickCallback is fixed for the binding's life.
        if ((packedBits and 4L) != 0L) {
            AppUtils.setClickListener(this.rootLayout, this.clickCallback)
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

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Does nothing until a view model is set. After that, item must be set too, because it is read
     * with !!.
     */
    override fun onClick(sourceId: Int) {
        val currentItem: FavoriteEditItem? = this.item
        val currentViewModel: SearchEditViewModel? = this.viewModel
        if (currentViewModel != null) {
            currentViewModel.errorLiveData.value = OneShotEvent(currentItem!!)
        }
    }

    /**
     * Returns false for any other id so the caller knows the variable is not part of this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        // 69 and 160 are the binding variable ids of the item and the view model
        if (69 == variableId) {
            setItem(variable as FavoriteEditItem?)
        } else if (160 == variableId) {
            setViewModel(variable as SearchEditViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Only records the item and schedules a pass; the row updates when executeBindings runs.
     */
    fun setItem(item: FavoriteEditItem?) {
        this.item = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(69)
        requestRebind()
    }

    /**
     * Bit 1 alone triggers no view update, because onClick reads viewModel at tap time.
     */
    fun setViewModel(viewModel: SearchEditViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(160)
        requestRebind()
    }
}
