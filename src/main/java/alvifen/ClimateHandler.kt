/*
 * Handles one outcome of loading vehicle climate info for the AlviFen fragment: index 0 stores the
 * ClimateSetting and maps its alviFen code to an AirControlItem in the view model's live data,
 * while any other index logs the Throwable and passes it to c_2.i0.
 */
package alvifen

import app.AppUtils
import app.ui.listeners.FragmentActionHandler
import app.vehicle.model.ClimateSetting
import app.viewmodel2.AirControlItem
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.main.remote.alvifen.MainRemoteAlviFenFragment
import kotlin.jvm.internal.Lambda

internal class ClimateHandler(private val fragment: MainRemoteAlviFenFragment, private val index: Int) :
  Lambda<Unit>(1), Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when (index) {
      0 -> {
        val climateSetting = p1 as ClimateSetting

        fragment.run {
          this.climateSetting = climateSetting
          viewModelLazy.value.liveData.value = when (climateSetting.alviFen) {
            // alviFen 0 is Off and 2 is Last; every other value, including 1, maps to On.
            0 -> AirControlItem.Off
            2 -> AirControlItem.Last
            else -> AirControlItem.On
          }
        }
      }
      else -> {
        // The cast throws ClassCastException if anything other than a Throwable arrives with a
        // nonzero index.
        val throwable = p1 as Throwable
        AppUtils.logInfoException("Failed load vehicle, climate info.", throwable)
        c_2.i0(fragment, throwable, FragmentActionHandler(3, fragment))
      }
    }
  }
}
