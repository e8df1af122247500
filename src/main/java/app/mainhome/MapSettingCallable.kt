/*
 * Produces a settings value on demand as a Callable. Mode 0 returns the app setting's vehicle
 * type, and any other mode returns the result of d_2.i0 applied to the same app setting.
 */
package app.mainhome

import com.bumptech.glide.d_2
import hmns.global.mobile.pages.main.MainMapFragment
import java.util.concurrent.Callable

class MapSettingCallable(val fragment: MainMapFragment, val mode: Int) : Callable<Any?> {
  override fun call(): Any?{
    when(mode){ 0 ->  {
      val result = run {
        with(fragment) {
          appSetting.getVehicleType()
        }
      }
      return result
    }
      else ->  {
        val result = run {
          d_2.i0(fragment.appSetting)
        }
        return result
      }
    }
  }
}
