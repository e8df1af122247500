/*
 * Hosts ZalvoNoRemoteEventListEditFragment and passes it the edit type, category, group edit flag
 * and optional date range from the launching intent. It handles connection results the same way
 * the list activity does.
 */
package hmns.global.mobile.pages.zalvono

import android.os.Bundle
import java.io.Serializable

class ZalvoNoRemoteEventListEditActivity : ConnectActivity() {
    /**
     * Only success true dismisses the dialog. Otherwise a null or nonzero result shows the retry
     * dialog, and result 0 does nothing.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // True only on first creation, not when restoring from saved state.
        val initializeFragment = (savedInstanceState == null)

        val bundle = Bundle().apply {
            putSerializable(
                "EDIT_TYPE",
                intent.getSerializableExtra("EDIT_TYPE")
            )
            putSerializable(
                "CATEGORY",
                intent.getSerializableExtra("CATEGORY")
            )
            // A missing extra becomes false.
            putBoolean(
                "GROUP_VIDEO_EDIT_MODE",
                intent.getBooleanExtra("GROUP_VIDEO_EDIT_MODE", false)
            )

            val startDate: Serializable? = intent.getSerializableExtra("START_DATE")
            val endDate: Serializable? = intent.getSerializableExtra("END_DATE")

            // The date range is only passed on when both ends are present.
            if ((startDate != null) && (endDate != null)) {
                putSerializable("START_DATE", startDate)
                putSerializable("END_DATE", endDate)
            }
        }

        initFragmentFromClass(ZalvoNoRemoteEventListEditFragment::class.java, initializeFragment, bundle)
    }
}
