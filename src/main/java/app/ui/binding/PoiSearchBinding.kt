/*
 * Binds a SearchPoiItem and a PeldeZaSearchDetailViewModel to a search result row with a title, a
 * subtitle, a favorite button, a second button and a clickable root. Bit 1 comes from U for
 * observed local field 0, bit 2 from setStatus, bit 4 from setItem and bit 8 from R. J also ORs
 * 0x10 or 0x20 into its local copy to record whether the secondary button is available. Clicks go
 * through three ClickListener objects back to onClick, which calls the view model with the current
 * item.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.x_2
import app.base.OneShotEvent
import app.binding.AppUtils
import app.binding2.EvreZaSdkUtils
import app.explore.SearchResultViewMode
import app.mainmap.SearchPoiItem
import app.map.detail.PeldeZaSearchDetailViewModel
import app.ui.listener.ClickHandler
import app.ui.listener.ClickListener

class PoiSearchBinding private constructor(
    view: View,
    av: Array<Any?>
) : ButtonsBinding(
    null,
    view,
    av[5] as Button,
    av[3] as TextView,
    av[2] as TextView,
    av[4] as Button
), ClickHandler {
    /**
     * Starts with every bit set; the R call at the end of init replaces it with 8.
     */
    var mDirtyFlags: Long = -1L
    val rootLayout: ConstraintLayout
    val onFavoriteClick: ClickListener
    val onDetailClick: ClickListener
    val onMapClick: ClickListener

    constructor(view: View) : this(
        view,
        x_2.T(view, 9, null, VIEWS_WITH_IDS)
    )

    init {
        val contentLayout = av[6] as ConstraintLayout
        val descriptionView = av[8] as TextView
        val headerLayout = av[7] as ConstraintLayout

        buttonPrimary.setTag(null)
        titleView.setTag(null)
        (av[0] as ConstraintLayout).setTag(null)
        rootLayout = av[1] as ConstraintLayout
        rootLayout.setTag(null)
        subtitleView.setTag(null)
        buttonSecondary.setTag(null)
        b0(view)
        // These source ids pick the branch in onClick: 1 for map, 2 for detail and 3 for favorite.
        // J attaches them to rootLayout, buttonSecondary and buttonPrimary only when bit 8 is set.
        onDetailClick = ClickListener(this, 2)
        onFavoriteClick = ClickListener(this, 3)
        onMapClick = ClickListener(this, 1)
        R()
    }

    override fun O(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun R() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        W()
    }

    override fun U(
        localFieldId: Int,
        fieldId: Int,
        obj: Any?
    ): Boolean {
        var value = false
        // Only local field 0 is observed, which J links to the view model's viewMode. Field id 0
        // sets bit 1; anything else returns false.
        if (localFieldId != 0) {
            return false
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                value = true
            }
        }
        return value
    }

    override fun c0(
        variableId: Int,
        variableValue: Any?
    ): Boolean {
        // Id 82 goes to setStatus and id 160 to setItem; any other id returns false.
        if (82 == variableId) {
            setStatus(variableValue as SearchPoiItem?)
        } else if (160 != variableId) {
            return false
        } else {
            setItem(variableValue as PeldeZaSearchDetailViewModel?)
        }
        return true
    }

    /**
     * Stores the SearchPoiItem in item; bit 2 drives only the two texts.
     */
    override fun setStatus(
        c: SearchPoiItem?
    ) {
        item = c
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        G(82)
        W()
    }

    /**
     * Stores the view model; bit 4 affects only button visibility, since the texts use mask 0xa.
     */
    override fun setItem(
        n: PeldeZaSearchDetailViewModel?
    ) {
        viewModel = n
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        G(160)
        W()
    }

    companion object {

        val VIEWS_WITH_IDS = SparseIntArray()

        init {
            VIEWS_WITH_IDS.put(2131362357, 6)
            VIEWS_WITH_IDS.put(2131363653, 7)
            VIEWS_WITH_IDS.put(2131362992, 8)
        }
    }

    override fun onClick(
        sourceId: Int
    ) {
        // Each branch reads item and viewModel at click time, so a click while no view model is
        // set does nothing.
        when (sourceId) {
            1 -> {
                val searchPoiItem = item
                val peldeZaSearchDetailViewModel = viewModel
                peldeZaSearchDetailViewModel?.showOnMap(searchPoiItem)
            }
            2 -> {
                val searchPoiItem2 = item
                val peldeZaSearchDetailViewModel2 = viewModel
                peldeZaSearchDetailViewModel2?.showDetail(searchPoiItem2)
            }
            3 -> {
                val searchPoiItem3 = item
                val peldeZaSearchDetailViewModel3 = viewModel
                if (peldeZaSearchDetailViewModel3 != null) {
                    // item must be set here; !! throws NullPointerException when it is null.
                    peldeZaSearchDetailViewModel3.favoriteClickEvent.j(OneShotEvent(searchPoiItem3!!))
                }
            }
        }
    }

    override fun J() {
        // Declared var because 0x10 or 0x20 is ORed into this local copy below; mDirtyFlags never
        // holds those bits.
        var currentFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val searchPoiItem = item
        val detailViewModel = viewModel
        var viewMode: SearchResultViewMode? = null
        var message: String? = null
        var itemA: String? = null

        // Mask 0xa means setStatus or R; with a null item both texts become null.
        if ((currentFlags and 0xaL) != 0L && searchPoiItem != null) {
            message = searchPoiItem.extra
            itemA = searchPoiItem.title
        }
        var secondaryVisible = false
        // Mask 0xd covers bits 1, 4 and 8: a viewMode change, a new view model or a full refresh.
        val modeFlags = currentFlags and 0xdL
        var available = false
        var favoriteVisible = false
        if (modeFlags != 0L) {
            if (detailViewModel != null) {
                // showSecondaryButton (whether the detail item's second button shows) is read
                // directly, so a change to it alone sets no bit and is only seen on the next 0xd pass.
                available = detailViewModel.showSecondaryButton.value == true
            }
            val viewModeData = detailViewModel?.viewMode
            d0(0, viewModeData)
            if (modeFlags != 0L) {
                currentFlags = if (available) {
                    currentFlags or 0x20L
                } else {
                    currentFlags or 0x10L
                }
            }
            if (viewModeData != null) {
                viewMode = viewModeData.d() as SearchResultViewMode?
            }
            favoriteVisible = viewMode == SearchResultViewMode.FavoriteStation
        }
        // Worked case: flags 4, showSecondaryButton true and a viewMode other than FavoriteStation
        // give 0x20, favoriteVisible false and secondaryVisible true, so only the secondary button
        // shows. With viewMode FavoriteStation, only the primary button shows.
        val notFavorite = (currentFlags and 0x20L) != 0L && viewMode != SearchResultViewMode.FavoriteStation
        val visibilityFlags = currentFlags and 0xdL
        if (visibilityFlags != 0L && available) {
            secondaryVisible = notFavorite
        }
        // When showSecondaryButton is not true, the secondary button stays hidden whatever the
        // mode.
        if (visibilityFlags != 0L) {
            AppUtils.setVisibleOrGone(buttonPrimary, favoriteVisible)
            AppUtils.setVisibleOrGone(buttonSecondary, secondaryVisible)
        }
        if ((8L and currentFlags) != 0L) {
            AppUtils.setClickListener(buttonPrimary, onFavoriteClick)
            AppUtils.setClickListener(rootLayout, onMapClick)
            AppUtils.setClickListener(buttonSecondary, onDetailClick)
        }
        if ((currentFlags and 0xaL) != 0L) {
            // titleView shows the item's extra, and subtitleView shows its title.
            EvreZaSdkUtils.setTextIfChanged(titleView, message)
            EvreZaSdkUtils.setTextIfChanged(subtitleView, itemA)
        }
    }
}
