/*
 * Provides a dialog base for choosing among the user's vehicles in a horizontal pager with a page
 * indicator. A fragment-scoped MainHomeViewModel supplies vehicleList, which feeds both the
 * adapter's items and the indicator's count. Its vehicleSelection event reaches the subclass
 * through onVehicleSelected. mapVehicleList builds UxVehicleItem values against the active
 * vehicle, and submitList pushes a list into vehicleList. onCreateView must set binding before
 * onViewCreated reads it.
 */
package hmns.global.ui.pages.main.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.IntroPagerBinding
import hmns.global.ui.pages.common.UxBaseDialogFragment
import hmns.global.ui.pages.vehicleselect.UxVehicleItem
import app.main2.MainHomeViewModel
import app.main2.VehicleItemAdapter
import app.base.OneShotObserver

abstract class UxMainHomeChangeVehicleDialog : UxBaseDialogFragment() {
    lateinit var binding: IntroPagerBinding
    val viewModel: MainHomeViewModel by viewModels()

    final override fun shouldShowSnackbar() = false

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IntroPagerBinding.inflate(inflater)
            .apply {
                viewModel = this@UxMainHomeChangeVehicleDialog.viewModel

                lifecycleOwner = viewLifecycleOwner
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vehicleItemAdapter = VehicleItemAdapter().also {
            binding.viewPager.adapter = it
        }

        // Every emitted list replaces the adapter's contents.
        viewModel.vehicleList.observe(viewLifecycleOwner) {
            vehicleItemAdapter.submitList(it)
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the indicator's selected position in step with the page shown, so swiping
                // to the second page selects position 1.
                binding.pageIndicator.selection = position
            }
        })

        viewModel.vehicleList.observe(viewLifecycleOwner) {
            // This is a second observer on the same LiveData, setting the indicator's count to the
            // list size, for example 3 for three vehicles.
            binding.pageIndicator.overlayCount = it!!.size
        }

        // the indicator only reflects the pager and ignores touches
        binding.pageIndicator.setOnTouchListener { _, _ -> true }

        viewModel.vehicleSelection.observe(viewLifecycleOwner, OneShotObserver { selectedItem ->
            onVehicleSelected(selectedItem)
        })

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //custom dialog width
        val displayMetrics = DisplayMetrics()
        // On API 30 and later, the activity's display gives real metrics covering the full screen.
        // Older versions fall back to defaultDisplay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().display?.getRealMetrics(displayMetrics)
        } else {
            @Suppress("DEPRECATION")
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        }
        // Subtracts the h_2.f result twice, once per side. For example, on a 1080 px wide screen
        // with h_2.f returning 63, the dialog is 954 px wide.
        val dialogW = displayMetrics.widthPixels - h_2.f(requireContext(), 24.0f) * 2
        dialog?.window?.setLayout(dialogW, WindowManager.LayoutParams.WRAP_CONTENT)
        // Unlike the other dialogs here, touching outside this one closes it.
        dialog?.setCanceledOnTouchOutside(true)
    }

    abstract fun onVehicleSelected(selectedItem: UxVehicleItem)

    /** The user's vehicles (UserVehicle rows) as the pager shows them, the active [activeVehicle] marked selected. */
    fun mapVehicleList(vehicles: Any?, activeVehicle: Any?): io.reactivex.rxjava3.core.Single<List<UxVehicleItem>> {
        // activeVehicle must be a Vehicle2 and vehicles a list of UserVehicle2, or the casts throw
        // ClassCastException.
        val activeId = (activeVehicle as app.vehicle.model.Vehicle2).vehicleId
        val items = (vehicles as List<*>).map {
            // Items keep the order of vehicles, and each conversion receives activeId.
            com.bumptech.glide.d_2.convertUserVehicle(it as app.vehicle.model.UserVehicle2, activeId)
        }
        // The mapping runs eagerly when this method is called, and the Single only emits the
        // finished list.
        return io.reactivex.rxjava3.core.Single.just(items)
    }

    /** Shows [items] in the pager. */
    fun submitList(items: Any?) {
        // The cast is to a nullable list, so a null input is passed on unchanged.
        viewModel.vehicleList.j(items as List<*>?)
    }
}
