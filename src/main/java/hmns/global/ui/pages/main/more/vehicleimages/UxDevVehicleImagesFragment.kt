/*
 * Base screen that lists vehicle images from an ImageViewModel below a back-arrow toolbar, and can
 * show one picture in a dialog. onCreateView binds the view model to the layout as listState,
 * which also creates it. onViewCreated then attaches a RouteListAdapter whose row callback goes to
 * the abstract onEvent, and feeds it every versionLiveData value through ListActionHandler.
 * onVehicleImagesLoaded writes to that same LiveData, which is how new rows reach the list.
 */
package hmns.global.ui.pages.main.more.vehicleimages

import app.map.viewmodel.RouteListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import databinding.ListBinding
import app.base.DividerItemDecoration
import hmns.global.BR
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment
import hmns.global.ui.common.setupToolbar
import app.image.ImageData
import app.image.ImageViewModel
import app.viewmodel.ListActionHandler
import app.util.DrawableLoader

abstract class UxDevVehicleImagesFragment : UxBaseFragment() {
    private val viewModel by viewModels<ImageViewModel>()
    lateinit var binding: ListBinding

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListBinding.inflate(inflater).apply {
            // This is the first read of the lazy viewModel, so the ImageViewModel is created here,
            // before onViewCreated uses it.
            listState = viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::binding.isInitialized) return
        binding.toolbar.run {
            setupToolbar(
                fragment = this@UxDevVehicleImagesFragment, toolbar = this,
                displayHomeEnabled = true,
                res = R.drawable.vd_ic_arrow_back
            )
        }
        val listAdapter = RouteListAdapter(
            viewLifecycleOwner,
            R.layout.item_vehicle_images, BR.noti
        ) { event: ImageData -> onEvent(event) }
        binding.listView.run {
            adapter = listAdapter
            DrawableLoader.getDrawable(context, R.drawable.vd_list_divider_stroke)?.let { drawable ->
                addItemDecoration(DividerItemDecoration(drawable, 0, 0))
            }
        }
        viewModel.versionLiveData.observe(viewLifecycleOwner, ListActionHandler(listAdapter))
    }

    /** Shows the vehicle's image rows (the list observes versionLiveData). */
    fun onVehicleImagesLoaded(images: List<ImageData>) {
        // LiveData's setValue must be called on the main thread. A value set before the observer
        // exists is still delivered once the observer becomes active, and only the latest value is
        // delivered.
        viewModel.versionLiveData.value = images
    }

    abstract fun onEvent(event: ImageData)

    /** Shows the stored vehicle picture [item] in a popup, titled with its name. */
    fun openImage(item: vehicleimages.VehicleImageItem) {
        // Throws IllegalStateException if the fragment is not attached to a context.
        val context = requireContext()
        val image = android.widget.ImageView(context).apply {
            // Keeps the bitmap's aspect ratio when the dialog resizes the view.
            adjustViewBounds = true
            setImageBitmap(item.bitmap)
        }
        // Because the OK button has a null listener, pressing it only dismisses the dialog.
        androidx.appcompat.app.AlertDialog.Builder(context)
            .setTitle(item.name)
            .setView(image)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
