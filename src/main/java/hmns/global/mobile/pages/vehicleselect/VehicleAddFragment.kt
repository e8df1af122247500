/*
 * Shows the web page for adding a vehicle, either as the user's own vehicle or by pairing code,
 * chosen from an ordinal in the arguments. setupWebView routes observed events to handleEvent.
 * Once the access token arrives on the main looper, it passes the token to VehicleAddCallback kind
 * 1. onActivityResult feeds results from the contact picker and the QR scanner back into the page
 * through its setContact and receiveQRcode script functions.
 */
package hmns.global.mobile.pages.vehicleselect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View

import app.AppUtils
import app.support.util.VehicleAddCallback

import com.bumptech.glide.c_2
import com.bumptech.glide.e_2

import hmns.global.mobile.R
import hmns.global.mobile.common.BaseWebViewFragment

import app.model.AddVehicleType

import org.json.JSONObject

import app.viewmodel6.ProfileViewModel
import app.viewmodel6.VehicleViewModel2


class VehicleAddFragment : BaseWebViewFragment() {

    lateinit var userViewModel: ProfileViewModel
    /**
     * Stays MyVehicle when there are no arguments or the stored int matches no constant's ordinal.
     */
    private var addType = AddVehicleType.MyVehicle

    /**
     * How the vehicle is added: my vehicle on the vehicles page, by its VIN read as a QR code (request 124); a pairing
     * code through the web authentication (the user's shares page).
     */
    fun getAddType(): app.support.util.AddType =
        if (addType == AddVehicleType.MyVehicle) app.support.util.AddType.QR_CODE else app.support.util.AddType.WEB_AUTHENTICATE

    override fun getToolbarTitle(): String {
        return when (addType) {
            AddVehicleType.MyVehicle -> getString(R.string.ccs2_my_vehicle_top)
            AddVehicleType.PairingCode -> getString(R.string.pairing_code_top)
        }
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // The loop picks the constant whose ordinal equals the stored int; for example, -1
            // matches none and the default remains.
            val addTypeInt = args.getInt("EXTRA_ADD_TYPE", AddVehicleType.MyVehicle.ordinal)
            for (item in AddVehicleType.values()) {
                if (addTypeInt == item.ordinal) {
                    addType = item
                }
            }
        }
    }

    @Override
    override fun getInitialUrl(): String? {
        return when (addType) {
            AddVehicleType.MyVehicle, AddVehicleType.PairingCode ->
                "https://api.connected-car.example:8080/api/v1/profile/redirect"
            else ->
                null
        }
    }

    @Override
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Set only when a VIN is delivered; it decides whether the superclass sees the scanner
        // result.
        var qrCodeScan = false

        // 123: contact picker, 124: QR code scanner
        if (requestCode == 123
            && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val contactData = data.data
                if (contactData != null) {
                    // A null context or a null query result gives a null cursor, and nothing is
                    // sent to the page; use closes the cursor.
                    val cursor = context?.contentResolver
                        ?.query(contactData, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)

                    cursor?.use {
                        if (it.moveToFirst()) {
                            val num = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            // Example: "+49 30 1234-56" becomes "4930123456", so only digits go
                            // inside the double-quoted script argument.
                            val numOnly: String = Regex("[^0-9]").replace(num, "")
                            binding.webView.evaluateJavascript("javascript:setContact(\"$numOnly\")", null)
                        }
                    }
                }
            }
        } else if (requestCode == 124
            && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val vinNum = data.getStringExtra("vinNum")
                if (vinNum != null) {
                    // JSONObject.quote wraps the VIN in quotes and escapes special characters,
                    // making it a valid script string argument.
                    loadUrl("javascript:receiveQRcode(${JSONObject.quote(vinNum)})", null)
                    AppUtils.logDebug("QR code scanned : $vinNum")
                    qrCodeScan = true
                }
            }
            // Only a scanner result with RESULT_OK but no VIN reaches the superclass; contact
            // picker results and all other request or result codes never do.
            if (!qrCodeScan) {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /** The add page came back to the return address: the vehicle is added (VehicleAddCallback kind 0). */
    override fun handleEvent(event: Any?) {
        super.handleEvent(event)
        // Unlike the terms and share screens, this callback gets Unit rather than the event.
        if (isReturnAddress(event)) VehicleAddCallback(this, 0).invoke(Unit)
    }

    @Override
    override fun setupWebView(view: View) {
        e_2.p(this, VehicleViewModel2::class.java)
        userViewModel = e_2.p(this, ProfileViewModel::class.java)

        compositeDisposable.a(observeEvents().subscribe { event -> handleEvent(event) })

        // The token in, the page of the add type loads with it (VehicleAddCallback kind 1).
        val disposable = userViewModel.getAccessTokenOrFail()
            .i(Ca.MainLooperSchedulers.a())
            .m(
                { token -> VehicleAddCallback(this, 1).invoke(token!!) },
                { e ->
                    e.printStackTrace()
                    // Token errors end here after the stack trace is printed, and the callback is
                    // not run.
                    c_2.i0(this, e, null)
                })
        compositeDisposable.a(disposable)
    }
}
