package support

import app.mainhome.MainStatusCallback
import hmns.global.mobile.common.BaseActivity
import hmns.global.mobile.pages.main.MainFragment
import hmns.global.mobile.pages.main.MainStatusFragment
import log.AppLogger
import main.PageType

/**
 * The main screen's callbacks; [kind] selects the one that runs:
 * 0 the reloaded status arrived (the status view model has taken it in),
 * 1/3 the latest surround-view image/video result the snackbar's action fetched: the status tab shows it,
 * 2/4 that fetch failed: the error dialog,
 * 5 a poll ended: the status is reloaded.
 */
class MainFragmentCallback(private val fragment: MainFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> AppLogger.debug("status refreshed $value")
            1 -> statusFragment()?.let { MainStatusCallback(it, 0).invoke(value) }
            3 -> statusFragment()?.let { MainStatusCallback(it, 1).invoke(value) }
            2, 4 -> (fragment.activity as? BaseActivity)?.showErrorDialog(value as Throwable, null)
            else -> fragment.refreshStatus()
        }
    }

    /** The status tab's fragment, when the pager has made it. */
    private fun statusFragment(): MainStatusFragment? =
        fragment.getPageFragment(fragment.pages.indexOf(PageType.STATUS) - 1) as? MainStatusFragment
}
