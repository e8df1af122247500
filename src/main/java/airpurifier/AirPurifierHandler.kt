/*
 * Handles one outcome of loading vehicle climate info for the air purifier fragment: index 0
 * stores the ClimateSetting and sets two view-model flags from it, while any other index logs the
 * Throwable and passes it on.
 */
package airpurifier

import app.AppUtils
import app.ui.listeners.FragmentActionHandler
import app.vehicle.model.ClimateSetting
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.main.remote.airpurifier.MainRemoteOemAvntAirPurifierFragment
import kotlin.jvm.internal.Lambda

internal class AirPurifierHandler(private val fragment: MainRemoteOemAvntAirPurifierFragment, private val index: Int) :
  Lambda<Unit>(1), Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when (index) {
      0 -> {
        val climateSetting = p1 as ClimateSetting
        fragment.run {
          purifierRequest = climateSetting
          viewModelLazy.value.run {
            // Each flag is true only for the exact value 1, so 0, 2 or any other code clears it.
            loading.value = climateSetting.airPurifierControl == 1
            error.value = climateSetting.alviFen == 1
          }
        }
      }
      else -> {
        val throwable = p1 as Throwable
        AppUtils.logInfoException("Failed load vehicle, climate info.", throwable)
        c_2.i0(fragment, throwable, FragmentActionHandler(4, fragment))
      }
    }
  }
}
