/*
 * Shows vehicle images on a development page built on UxDevVehicleImagesFragment. The view model
 * is obtained in onViewCreated, and each onResume subscribes to fetchVehicleImages. Results go to
 * onVehicleImagesLoaded and errors are printed. Tapping an image passes the context and the
 * image's url to c_2.P.
 */
package hmns.global.mobile.pages.debug

import android.os.Bundle
import android.view.View
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import hmns.global.ui.pages.main.more.vehicleimages.UxDevVehicleImagesFragment
import scheduling.SchedulerProvider
import app.settings.AppSettings as AppSetting
import utils.Extensions
import vehicle.VehicleViewModel
import app.image.ImageData

class DevVehicleImagesFragment : UxDevVehicleImagesFragment() {

  private lateinit var vehicleViewModel: VehicleViewModel

  override fun onEvent(item: ImageData) {
    val context = requireContext()
    c_2.P(context, item.url)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    vehicleViewModel = e_2.p(this, VehicleViewModel::class.java)
    val appSetting = Extensions.appComponent(requireContext()).appSetting as AppSetting
  }

  override fun onResume() {
    super.onResume()
    // A new subscription is added to the inherited compositeDisposable on every resume. It relies
    // on onViewCreated having already set vehicleViewModel.
    compositeDisposable.add(vehicleViewModel.fetchVehicleImages().observeOn(SchedulerProvider.get())
      .subscribe({ images -> onVehicleImagesLoaded(images) }, { it.printStackTrace() })
    )
  }
}
