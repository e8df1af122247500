/*
 * Shows a vehicle's emergency contacts and opens the edit screen for one of them. The vehicle ID
 * comes from the arguments, and the view model is obtained in onViewCreated before the first load.
 * When the edit screen returns RESULT_OK, the list is fetched from the server again.
 */
package hmns.global.mobile.pages.vehicleselect.emergency

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import hmns.global.server.model.base.BaseResponse
import hmns.global.server.model.vehicle.EmergencyContacts
import hmns.global.ui.pages.emergencycontact.UxEmergencyContactFragment
import hmns.global.ui.pages.emergencycontact.UxEmergencyContactItemViewModel
import app.support.util.CommonUtils
import viewmodel.VehicleViewModel

class EmergencyContactFragment : UxEmergencyContactFragment() {
    private lateinit var vehicleViewModel: VehicleViewModel
    private var vehicleId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            vehicleId = getString("EXTRA_STR_VEHICLE_ID") ?: ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vehicleViewModel = e_2.p(this, VehicleViewModel::class.java)
        // Runs after vehicleViewModel is set, since loadContacts reads its repository.
        loadContacts()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as closing the edit screen without a change, keeps the list
        // already shown.
        if (resultCode == Activity.RESULT_OK && requestCode == EMERGENCY_CONTACT_HOME) loadContacts()
    }

    override fun onContactSelected(item: UxEmergencyContactItemViewModel) {

        // The item's relationshipType is passed as the index into the full list, and the edit
        // screen uses it as the slot to overwrite.
        startActivityForResult(
            CommonUtils.buildIntent(
                requireActivity(), EmergencyContactEditActivity::class.java,
                "EXTRA_STR_VEHICLE_ID" to vehicleId,
                "EXTRA_INT_SELECTED_CONTACT_INDEX" to item.relationshipType.d(),
                "EXTRA_PARCELABLE_ARRAY_CONTACT_LIST" to viewModel.contactList.d()
            ), EMERGENCY_CONTACT_HOME
        )
    }

    /**
     * The response is unwrapped to its data, passed through the repository's error handler and
     * reduced to its contacts field. The dialog is dismissed in both outcomes; success replaces
     * the numbers in the list, and failure shows the load-fail warning.
     */
    fun loadContacts() {
        val dialog = d_2.g0(this)
        val repository = vehicleViewModel.repository
        val request = repository.api.getEmergencyContacts(vehicleId)
        val unwrapped = Pa.g(request, { response: BaseResponse<EmergencyContacts> -> response.data }, 1)
        val errorHandler = repository.errorHandler
        val handled = Pa.g(unwrapped, errorHandler::handleError, 2)
        val numbers = Pa.g(handled, { contacts: EmergencyContacts -> contacts.contacts }, 1)
        val observed = Ma.k_2(4, numbers, { dialog.dismiss() }).i(Ca.MainLooperSchedulers.a())
        val disposable = observed.m({ result ->
            @Suppress("UNCHECKED_CAST")
            viewModel.setContactNumbers(result as List<String>)
        }, { error ->
            h_2.H(this) { it.showEmergencyContactLoadFailWarning(error) }
        })
        disposables.a(disposable)
    }

    companion object {
        /**
         * Request code for the edit screen, matched in onActivityResult.
         */
        const val EMERGENCY_CONTACT_HOME = 100
    }

}
