package support

import hmns.global.mobile.pages.main.MainFragment
import log.AppLogger

/**
 * The main screen's callbacks; [kind] selects the one that runs:
 * 0 the reloaded status arrived (the status view model has taken it in),
 * 1 to 4 the snackbar's action on a surround-view image/video result: the capture folders it fetched open the
 * latest capture (1/3) or the error shows (2/4), as [app.mainhome.MainFragmentAction] does,
 * 5 a poll ended: the status is reloaded.
 */
class MainFragmentCallback(private val fragment: MainFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> AppLogger.debug("status refreshed $value")
            1, 2, 3, 4 -> app.mainhome.MainFragmentAction(fragment, kind).invoke(value)
            else -> fragment.refreshStatus()
        }
    }
}
