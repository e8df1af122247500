/*
 * Lets page JavaScript start the QR scan activity; VehicleAddCallback registers this object under
 * the name java_qr. The scan result comes back to the fragment with request code 124, and no
 * extras are passed.
 */
package app.support.util

import android.webkit.JavascriptInterface
import hmns.global.mobile.pages.vehicleselect.QrCodeScanActivity
import hmns.global.mobile.pages.vehicleselect.VehicleAddFragment

class QrJsBridge(val fragment: VehicleAddFragment) {
    @JavascriptInterface
    fun onQrStart() {
        fragment.startActivityForResult(ActivityIntentFactory.buildIntent(fragment.requireActivity(), QrCodeScanActivity::class.java, arrayOfNulls<Pair<String, Any?>>(0)), 124)
    }
}
