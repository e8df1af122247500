/*
 * Handles the result of loading valet status for the home fragment, by mode. Mode 0 maps a loaded
 * status into the view model, mode 1 falls back to an inactive state on failure, and mode 2
 * reports an offline-mode error. Modes 0 and 1 both set the global valetControlEnabled flag and
 * then post a rebuilt home list, so the list reflects the new valet state.
 */
package app.mainhome

import app.AppUtils
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.main.MainHomeFragment
import hmns.global.server.model.vehicle.ValetStatus
import app.main2.ValetModeItem
import app.net.error.ServiceException
import valet.ActiveState

class ValetStatusCallback(val fragment: MainHomeFragment, val offlineMode: Boolean, val mode: Int) : Function1<Any?, Any> {
  /**
   * This constructor takes its arguments in the opposite order and always selects mode 2.
   */
  constructor(offlineMode: Boolean, fragment: MainHomeFragment) : this(fragment, offlineMode, 2)

  override fun invoke(value: Any?): Any {
    when (mode) {
      0 -> {
        run {
          val status = value as ValetStatus
          with(fragment) {
            viewModel.valetStatus.value = ValetModeItem().apply {
              // Code 0 maps to Parking, 1 maps to Done, and any other code maps to DeActive.
              valetMode = when (status.valetMode) {
                0 -> ActiveState.Parking
                1 -> ActiveState.Done
                else -> ActiveState.DeActive
              }
              supportRemoteValetAct = offlineMode
            }
            // Control stays enabled unless the code is 2 and offlineMode is false. For example,
            // valetMode 2 gives DeActive with control disabled, while valetMode 5 gives DeActive
            // with control still enabled.
            AppUtils.valetControlEnabled = offlineMode || status.valetMode != 2
            viewModel.homeList.postValue(buildHomeList())
          }
        }
      }
      1 -> {
        val error = value as Throwable?
        run {
          AppUtils.logInfoException("Valet Status Load Failed.", error)
          with(fragment) {
            viewModel.valetStatus.value = ValetModeItem().apply {
              valetMode = ActiveState.DeActive
              supportRemoteValetAct = offlineMode
            }
            AppUtils.valetControlEnabled = offlineMode
            viewModel.homeList.postValue(buildHomeList())
          }
        }
      }
      else -> {
        val error = value as Throwable?
        run {
          if (offlineMode) {
            if (error is ServiceException) {
              // Only a ServiceException with this exact code is reported. Other errors are
              // ignored, and so is every error when offlineMode is false.
              if (error.code == "vehicle.offline.mode") c_2.i0(fragment, error, null)
            }
          }
        }
      }
    }
    return Unit
  }
}
