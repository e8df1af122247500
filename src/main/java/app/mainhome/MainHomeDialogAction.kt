package app.mainhome

import android.content.DialogInterface
import android.view.View
import app.popup.AlertDialogHelper
import hmns.global.mobile.R
import hmns.global.mobile.pages.main.MainHomeFragment
import app.AppUtils

/**
 * The home tab's popup actions. kind picks the action:
 * 3 calendar link declined: the popup closes and the startup flow goes on,
 * 5 eco score "view": the eco score screen opens and the startup flow goes on,
 * 6 expiry notice: the value-added service screen opens (vehicleId and expireText tell which),
 * 7 network error popup: its message and an OK button,
 * 8 the status stream completed: logged.
 */
class MainHomeDialogAction private constructor(
    val fragment: MainHomeFragment?,
    val flow: StartupFlow?,
    val vehicleId: String?,
    val expireText: String?,
    val kind: Int
) : (Any?) -> Unit, () -> Unit, View.OnClickListener {

    constructor(fragment: MainHomeFragment, flow: StartupFlow, kind: Int) : this(fragment, flow, null, null, kind)

    /** The expiry notice popup's button handler. */
    constructor(fragment: MainHomeFragment, vehicleId: String, expireText: String) :
            this(fragment, null, vehicleId, expireText, 6)

    override fun invoke() = invoke(null)

    override fun onClick(v: View?) = invoke(null)

    override fun invoke(p1: Any?) {
        when (kind) {
            3 -> {
                (p1 as? DialogInterface)?.dismiss()
                flow?.proceed()
            }
            5 -> {
                (p1 as? DialogInterface)?.dismiss()
                fragment?.let { MainHomeFragment.openEcoScore(it) }
                flow?.proceed()
            }
            6 -> fragment?.openValueAddedService()
            7 -> {
                val popup = p1 as AlertDialogHelper
                popup.setMessage(R.string.setting_check_network_error)
                popup.setPositiveButton(R.string.ok_btn) { dialog -> dialog.dismiss() }
            }
            else -> AppUtils.logDebug("vehicle status stream completed")
        }
    }

    companion object {
        @JvmField
        val networkError = MainHomeDialogAction(null, null, null, null, 7)

        @JvmField
        val completed = MainHomeDialogAction(null, null, null, null, 8)
    }
}
