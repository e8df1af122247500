/*
 * Shows a car-sharing web page on top of the web-view base, and adds a script bridge and a
 * phone-number picker. setupWebView fetches an access token and passes it to
 * VehicleShareMyCarCallback. Page scripts reach the app through a BLEBridge object.
 * openContactPicker starts the system picker, and onActivityResult turns the chosen number into
 * digits and passes them to the page's setContact function.
 */
package hmns.global.mobile.pages.vehicleselect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract.CommonDataKinds
import android.view.View
import android.webkit.WebView
import appkit.BLEBridge
import app.support.util.VehicleShareMyCarCallback
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import hmns.global.mobile.common.BaseWebViewFragment
import java.util.regex.Pattern
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as UiSchedulers
import app.viewmodel6.ProfileViewModel

class VehicleShareMyCarFragment : BaseWebViewFragment() {

    companion object {
        private const val EXTRA_STR_VEHICLE_ID = "EXTRA_STR_VEHICLE_ID"
        /**
         * Links the picker result in onActivityResult to openContactPicker.
         */
        private const val REQUEST_CODE_PHONEBOOK = 123
    }

    override fun getToolbarTitle(): String =
        getString(2131886697)

    var vehicleId = ""
    lateinit var userViewModel: ProfileViewModel

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the base first. A cancelled pick or another request code does
        // nothing more here.
        if (requestCode == REQUEST_CODE_PHONEBOOK && resultCode == Activity.RESULT_OK) {
            // A result with no contact uri ends the handling.
            val contactUri = data?.data ?: return
            // Only the number column is queried. A null context or resolver gives a null cursor,
            // which use accepts and still closes.
            context?.contentResolver?.query(contactUri, arrayOf(CommonDataKinds.Phone.NUMBER), null, null, null)
                .apply {
                    use {
                        // Only the first row is read, so an empty cursor sends nothing to the
                        // page.
                        if (it?.moveToFirst() == true) {
                            val phoneNumber = it.getString(it.getColumnIndex(CommonDataKinds.Phone.NUMBER))
                            // Every non-digit is removed, so "+1 (555) 0100" becomes "15550100".
                            // The leading plus is lost as well.
                            Pattern.compile("[^0-9]").matcher(phoneNumber).replaceAll("")
                                .apply {
                                    // Inside apply, this is the digit-only string, so only digits
                                    // go between the quotes of the setContact call.
                                    binding.webView.evaluateJavascript("javascript:setContact(\"$this\")", null)
                                }
                        }
                    }
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            vehicleId = it.getString(EXTRA_STR_VEHICLE_ID).orEmpty()
        }
    }

    override fun getInitialUrl(): String =
        "https://prd.eu-ccapi.example:8080/api/v1/profile/redirect"

    override fun onWebViewCreated(webView: WebView) {
        // Page scripts can call the bridge's exposed methods through a global object named
        // Android.
        binding.webView.addJavascriptInterface(BLEBridge(this), "Android")
    }

    override fun setupWebView(view: View) {
        // userViewModel is first set here, when the base sets up the web view.
        userViewModel = e_2.p(this, ProfileViewModel::class.java)

        compositeDisposable.add(webViewEvents().subscribe { })

        // The token in, the share page loads with it (VehicleShareMyCarCallback kind 2).
        compositeDisposable.add(userViewModel.getAccessTokenOrFail()
            .observeOn(UiSchedulers.mainThread())
            .subscribe({ VehicleShareMyCarCallback(this, 2).invoke(it) }, { e ->
                e.printStackTrace()
                c_2.i0(this, e, null)
            }))

    }

    /** Opens the phone-number picker; onActivityResult hands the number to the page. */
    fun openContactPicker() {
        startActivityForResult(Intent(Intent.ACTION_PICK, CommonDataKinds.Phone.CONTENT_URI), REQUEST_CODE_PHONEBOOK)
    }
}
