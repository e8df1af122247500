/*
 * Base for an air purifier status screen: it inflates ChartBinding4 bound to a SearchViewModel
 * owned by this fragment, titles the toolbar, loads a frame animation into the animation view and
 * forwards view-model events to abstract hooks. New search results call onStatusUpdated, loading
 * and error events both call onDataRefresh, and the refresh menu item calls onFilterResetClicked.
 * The status fields start as empty, zero, NO_DATA or null, and nothing here writes them.
 */
package hmns.global.ui.special.airPurifier

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.airquality.ItemAction as AirFilterState
import app.airquality.ConsumerCallback as AqiLevelState
import app.airquality.SearchViewModel
import app.base.OneShotObserver
import app.locale.FeatureFlags
import app.ui.binding.ChartBinding4
import hmns.global.ui.common.UxBaseFragment
import hmns.global.ui.common.setupToolbar
import java.util.Date

abstract class UxPioAvntAirPurifierFragment : UxBaseFragment() {
    lateinit var binding: ChartBinding4
    private lateinit var animation: AnimationDrawable
    var aqiList: List<Int> = emptyList()
    var aqiValue: Int = 0
    /**
     * AqiLevelState is app.airquality.ConsumerCallback under an import alias; the next field's
     * AirFilterState is ItemAction.
     */
    var airFilterStatus: AqiLevelState = AqiLevelState.NO_DATA
    var aqiLevel: AirFilterState = AirFilterState.NO_DATA
    var lastUpdateTime: Date? = null

    // The screen stands in its own activity (PioAvntAirPurifierActivity), with no parent fragment to share it with.
    val viewModel: SearchViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ChartBinding4.inflate(inflater, null, false).apply {
            lifecycleOwner = viewLifecycleOwner
            item = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!this::binding.isInitialized) return

        // Set toolbar
        val title = if (FeatureFlags.isRedesign) R.string.air_purifier_info else R.string.air_purifier
        // The title depends on FeatureFlags.isRedesign; the qualified this calls the fragment's
        // setupToolbar rather than resolving against the toolbar receiver.
        with(binding.toolbar) {
            setTitle(getString(title))
            this@UxPioAvntAirPurifierFragment.setupToolbar(this, true, 2131231480)
        }

        // Setup animation
        with(binding.airAnimationView) {
            setBackgroundResource(R.drawable.world_img_air_animation_normal)
            // The cast throws ClassCastException if that background is not an AnimationDrawable;
            // the animation is stored here but not started.
            this@UxPioAvntAirPurifierFragment.animation = background as AnimationDrawable
        }

        with (viewModel) {
            searchResults.observe(viewLifecycleOwner) { onStatusUpdated() }
            loading.observe(viewLifecycleOwner, OneShotObserver { onDataRefresh() })
            // Loading and errors share one hook, so the subclass must read the view model to tell
            // them apart.
            errors.observe(viewLifecycleOwner, OneShotObserver { onDataRefresh() })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops any items already in the menu, so only this screen's AQI menu items
        // remain.
        menu.clear()
        inflater.inflate(R.menu.ux_pio_menu_aqi, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_refresh -> {
                onFilterResetClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    abstract fun onDataRefresh()

    abstract fun onStatusUpdated()

    abstract fun onFilterResetClicked()

    /** The air quality icon's frame animation; an empty one (not running) until the icon is set up. */
    var mAqiAnimation: android.graphics.drawable.AnimationDrawable = android.graphics.drawable.AnimationDrawable()
}
