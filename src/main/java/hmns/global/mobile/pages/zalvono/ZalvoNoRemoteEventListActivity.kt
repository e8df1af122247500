/*
 * Hosts ZalvoNoRemoteEventListFragment in a ConnectActivity and reacts to connection results by
 * dismissing the connection dialog or offering a retry.
 */
package hmns.global.mobile.pages.zalvono

import android.os.Bundle

class ZalvoNoRemoteEventListActivity : ConnectActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initFragmentFromClass(ZalvoNoRemoteEventListFragment::class.java, savedInstanceState == null, null)
    }

    /**
     * When success is false or null, result 0 does nothing, while a null or nonzero result shows
     * the retry dialog.
     */
    override fun onConnectionResult(success: Boolean?, result: Int?) {
        when {
            success == true -> {
                connectionDialog?.dismiss()
            }
            (result == null) || (result != 0) -> showRetryDialog()
            else -> {
            }
        }
    }
}
