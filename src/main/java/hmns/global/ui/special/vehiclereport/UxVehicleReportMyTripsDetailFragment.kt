/*
 * Inflates a data-bound layout backed by the dashboard view model, hosts a map fragment in a child
 * container, and removes that map when the fragment is destroyed. onCreateView must run before
 * onViewCreated, because it assigns the lateinit binding that onViewCreated reads. onViewCreated
 * reuses a map fragment that the child manager already holds, or creates one, and adds it only if
 * it is not already added. onDestroy removes the map only when it was assigned, is added and is
 * ready, and it logs any failure instead of throwing it.
 */
package hmns.global.ui.special.vehiclereport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.AppUtils
import app.logInfo
import com.bumptech.glide.d_2
import app.place.search.AppConfig
import app.calendar3.UxDashboardViewModel
import app.ui.binding.QuadItemBinding
import hmns.global.map.HereExploreMapFragment
import hmns.global.ui.common.UxBaseFragment

abstract class UxVehicleReportMyTripsDetailFragment : UxBaseFragment() {
    /**
     * Scoped to this fragment by viewModels() and handed to the binding, so layout expressions
     * read the same instance.
     */
    val viewModel: UxDashboardViewModel by viewModels()

    private lateinit var binding: QuadItemBinding
    lateinit var mapFragment: HereExploreMapFragment

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = QuadItemBinding.inflate(inflater).apply {
            viewModel = this@UxVehicleReportMyTripsDetailFragment.viewModel
            // Binding to the view lifecycle lets LiveData in the layout update while the view
            // exists and stop once it is destroyed.
            lifecycleOwner = viewLifecycleOwner

        }

        return binding.root
    }

    final override fun onDestroy() {
        // remove Map Fragment
        try {
            // The isInitialized check is needed because onDestroy can run without onViewCreated
            // having assigned mapFragment, and reading it unassigned would throw.
            if (::mapFragment.isInitialized && mapFragment.isAdded && mapFragment.isMapReady) {
                childFragmentManager.beginTransaction().run {
                    remove(mapFragment)
                    commit()
                }

            }

        } catch (e: Exception) {
            AppUtils.logInfoException("Map Fragment Remove Failed.", e)

        }

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.apply {
            // set up the toolbar
            d_2.Z(this@UxVehicleReportMyTripsDetailFragment, binding.toolbar, true, 2131231480, 8)
            val mapStyle = AppConfig.mapStyle
            // Looking the fragment up first returns the instance the child manager restored, so a
            // second map is not stacked in the same container; a new one gets an empty
            // readyCallback.
            mapFragment = (childFragmentManager.findFragmentById(R.id.fl_my_trip_map_fragment) as? HereExploreMapFragment) ?: HereExploreMapFragment(true).apply {
                readyCallback = {
                }

            }

            // Adding an already added fragment would throw IllegalStateException.
            if (!mapFragment.isAdded) childFragmentManager.beginTransaction().run {
                add(R.id.fl_my_trip_map_fragment, mapFragment)
                commit()

            }

            viewModel.thirdData.observe(viewLifecycleOwner) {
                logInfo("UxVehicleReportMyTripsDetailFragment", "Third Item = $it")


            }

        }
    }

}
