/*
 * Lets the user edit one geofence that arrives in the fragment arguments and sends it back to the
 * calling screen. onCreate reads the add-mode flag, the edit index and the fence. onViewCreated
 * then loads the fence into viewModel.state, which the UI edits. On a valid exit,
 * buildResultIntent writes the edited values into the same fence object and returns it with the
 * flag and index. onDeleteAction instead finishes with RESULT_CANCELED. onRadiusChanged opens a
 * map preview with a copy, so the stored fence is left untouched.
 */
package hmns.global.mobile.special.alertservice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import androidx.lifecycle.MutableLiveData
import alerts.AlertServiceHelper
import alerts.GeoFenceEditHandler
import alerts.LengthOptions
import alerts.ScaleFactors
import alerts.ShortDistanceUnits
import app.zalvono.events.IndexedObserver
import app.support.util.CommonUtils
import com.bumptech.glide.d_2
import app.locale.FeatureFlags
import hmns.global.server.model.alert.GeoFence
import hmns.global.server.model.base.Coordinate
import hmns.global.ui.special.alertservice.UxGeoFenceAlertEditFragment
import alertservice.StateBundle

class GeoFenceAlertEditFragment : UxGeoFenceAlertEditFragment() {

    /**
     * When the arguments lack these values, they default to true and -1. Both are passed back
     * unchanged in the result, so the caller can tell whether to append the fence or replace the
     * one at editIndex.
     */
    private var isAddMode = true
    private var editIndex = -1
    /**
     * Set only from the arguments in onCreate. onViewCreated checks whether it was initialized,
     * and buildResultIntent changes this same object in place.
     */
    lateinit var geoFence: GeoFence
    var isEnabled = true


    override fun onSaveAction() {
        h_2.H(this, GeoFenceEditHandler(this, 2))
    }

    /**
     * GeoFenceAlertFragment handles RESULT_CANCELED by removing the entry at the edit index, so
     * this acts as a delete rather than a plain dismissal.
     */
    override fun onDeleteAction() {
        activity?.also {
            it.setResult(Activity.RESULT_CANCELED)
            it.finish()
        }
    }

    /**
     * Always returns true. Example: a name of "" or a boundary of 0 keeps the screen open and
     * hands off to GeoFenceEditHandler with 4. Otherwise the activity finishes with RESULT_OK and
     * the result intent.
     */
    override fun isFullScreen(): Boolean {
        val outops = viewModel.state.value
        val name = outops?.first?.value
        val boundary = outops?.fourth?.value
        // A fence needs a name and a non-zero boundary before it can be returned
        if (name.isNullOrEmpty() || boundary == 0) {
            h_2.H(this, GeoFenceEditHandler(this, 4))
        } else {
            activity?.also {
                it.setResult(Activity.RESULT_OK, buildResultIntent())
                it.finish()
            }
        }
        return true
    }

    override fun onRadiusChanged() {
        val outops = viewModel.state.value
        // A new GeoFence with a copied Coordinate is built here, so the preview cannot change
        // this.geoFence. It falls back to transition 0, boundary 0 and unit 1, and is sent under
        // the key that GeoFenceAlertViewMapFragment reads.
        val geoFence = GeoFence()
        geoFence.name = outops?.first?.value
        geoFence.transitionType = outops?.state ?: 0
        geoFence.boundary = outops?.fourth?.value ?: 0
        geoFence.boundaryUnit = outops?.fifth?.value ?: 1
        val coord = Coordinate()
        coord.type = this.geoFence.coord.type
        coord.lat = this.geoFence.coord.lat
        coord.lon = this.geoFence.coord.lon
        coord.alt = this.geoFence.coord.alt
        geoFence.coord = coord
        CommonUtils.startActivityWithParams(requireActivity(), GeoFenceAlertViewMapActivity::class.java, "EXTRA_SELECTED_ITEM" to geoFence)
    }

    fun buildResultIntent(): Intent {
        val outops = viewModel.state.value
        // Copies the name, transition, boundary and unit from the state into the fence. Missing
        // values become 0, 0 and 1.
        geoFence.apply {
            name = outops?.first?.value
            transitionType = outops?.state ?: 0
            boundary = outops?.fourth?.value ?: 0
            boundaryUnit = outops?.fifth?.value ?: 1
        }
        return Intent().apply {
            putExtra("EXTRA_IS_ADD_MODE", isAddMode)
            putExtra("EXTRA_INT_EDIT_INDEX", editIndex)
            putExtra("EXTRA_PARCELABLE_GEO_FENCE", geoFence)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AlertServiceHelper.getInstance(d_2.t(this))
        arguments?.apply {
            isAddMode = getBoolean("EXTRA_IS_ADD_MODE", true)
            editIndex = getInt("EXTRA_INT_EDIT_INDEX", -1)
            // If no fence is stored under this key, geoFence stays uninitialized and onViewCreated
            // closes the activity.
            getSerializable("EXTRA_PARCELABLE_GEO_FENCE")?.apply {
                geoFence = this as GeoFence
            }
        }
        viewModel.addMode = isAddMode
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Finishing here stops the state setup below, which would fail on an uninitialized
        // geoFence.
        if (!::geoFence.isInitialized) {
            activity?.finish()
            return
        }

        // buildResultIntent and onRadiusChanged read the name, transition, boundary and unit back
        // from this bundle. When supportsBoundaryUnit is off, both unit slots are null, so those
        // reads fall back to unit 1.
        viewModel.state.value = StateBundle(
            MutableLiveData(geoFence.name),
            geoFence.transitionType,
            // Boundary unit 3 has its own list of boundary options
            MutableLiveData(if (geoFence.boundaryUnit == 3) ScaleFactors.OPTIONS else LengthOptions.OPTIONS),
            if (FeatureFlags.supportsBoundaryUnit) MutableLiveData(ShortDistanceUnits.OPTIONS) else null,
            MutableLiveData(geoFence.boundary),
            if (FeatureFlags.supportsBoundaryUnit) MutableLiveData(
                geoFence.boundaryUnit ?: 1
            ) else null
        )

        // The observer is attached only when the unit LiveData exists, and it is tied to the view
        // lifecycle.
        if (FeatureFlags.supportsBoundaryUnit) viewModel.state.value?.fifth?.observe(viewLifecycleOwner, IndexedObserver(15, GeoFenceEditHandler(this, 0)))
    }
}
