/*
 * Ends the scan by putting the VIN under "vinNum" in the host activity's intent, setting RESULT_OK
 * and finishing the activity.
 */
package hmns.global.mobile.pages.vehicleselect

import android.app.Activity

import hmns.global.ui.pages.vehicleselect.UxQrCodeScanFragment

class QrCodeScanFragment : UxQrCodeScanFragment() {
    override fun onScanResult(vin: String) {
        requireActivity().apply {
            // Return vin number to caller activity
            intent.putExtra("vinNum", vin)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

}
