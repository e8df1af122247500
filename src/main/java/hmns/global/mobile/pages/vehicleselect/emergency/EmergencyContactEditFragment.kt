/*
 * Edits one emergency-contact slot of a vehicle and sends the whole set of numbers to the server.
 * onCreate takes the vehicle ID, the full contact list and a selected index from the arguments. It
 * keeps a flat list of numbers and makes the chosen entry the screen's viewModel, with its number
 * normalized. The user types a number or picks one through the contacts picker, whose result is
 * normalized too. Saving, cancelling and confirming an empty number all end in saveContacts, which
 * writes or clears the slot, drops empty entries, sends the update and closes the screen with
 * RESULT_OK on success.
 */
package hmns.global.mobile.pages.vehicleselect.emergency

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.support.v4.media.session.h_2
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import hmns.global.server.model.vehicle.EmergencyContacts
import hmns.global.ui.pages.emergencycontact.UxEmergencyContactEditFragment
import hmns.global.ui.pages.emergencycontact.UxEmergencyContactItemViewModel
import viewmodel.VehicleViewModel

class EmergencyContactEditFragment :
    UxEmergencyContactEditFragment() {
    /**
     * Assigned in onViewCreated; saveContacts reads its repository, so it must not run before the
     * view exists.
     */
    private lateinit var vehicleViewModel: VehicleViewModel
    private var vehicleId = ""
    /**
     * Replaced by the entry at the selected index of the argument list, then used as the screen's
     * viewModel.
     */
    private var selectedContact = UxEmergencyContactItemViewModel()
    /**
     * Holds one entry per contact, in argument-list order; saveContacts writes the slot at
     * relationshipType, so that value must be a valid position in this list.
     */
    private var contactNumbers = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            vehicleId = getString("EXTRA_STR_VEHICLE_ID") ?: ""
            // Bundle.getInt gives 0 when the key is absent, so the first entry is taken by
            // default.
            val selectedContactIndex = getInt("EXTRA_INT_SELECTED_CONTACT_INDEX")
            getParcelableArrayList<UxEmergencyContactItemViewModel>("EXTRA_PARCELABLE_ARRAY_CONTACT_LIST")?.let { contactList ->
                selectedContact = contactList[selectedContactIndex]
                // A null value becomes "", so positions still line up with the argument list.
                contactNumbers = contactList
                    .map { it.name.d() ?: "" }
                    .toMutableList() as ArrayList<String>
            }
        }

        // displayName takes name.d() as it stood before normalizePhoneNumber runs, and
        // saveContacts compares it with the edited value to tell whether anything changed.
        viewModel = selectedContact.apply {
            displayName = selectedContact.name.d()
            name.j(normalizePhoneNumber(selectedContact.name.d()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vehicleViewModel = e_2.p(this, VehicleViewModel::class.java)
    }

    override fun onContactSaved() {
        // An empty number goes through a warning dialog and then clears this slot; otherwise the
        // entered number is stored.
        if (TextUtils.isEmpty(viewModel.name.d())) {
            h_2.H(this) { it.showEmergencyContactNullWarning { saveContacts(true) } }
        } else {
            saveContacts(false)
        }
    }

    override fun onPickContact() {
        // Limits the picker to phone entries; the chosen row comes back in onActivityResult under
        // PICK_CONTACT.
        startActivityForResult(Intent(Intent.ACTION_PICK).apply {
            type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        }, PICK_CONTACT)
    }

    /**
     * Cancelling uses the same path as saving: an unchanged number only closes the screen, while a
     * changed one is checked and sent.
     */
    override fun onEditCancelled() = saveContacts(false)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null URI or missing context yields no cursor, which leaves the current entry as it
        // was.
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_CONTACT && data != null) {
            val cursor: Cursor? =
                data.data?.let { uri ->
                    context?.contentResolver?.query(uri, UxEmergencyContactEditFragment.PROJECTION, null, null, null)
                }
            // Only the first row is read; its NUMBER column is normalized before it replaces the
            // entry.
            if (cursor != null && cursor.moveToNext()) {
                val columnIndex: Int = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                val phoneNumber: String = normalizePhoneNumber(cursor.getString(columnIndex))
                viewModel.name.j(phoneNumber)
            }
            cursor?.close()
        }
    }

    fun saveContacts(clear: Boolean) {
        val relationshipType: Int = viewModel.relationshipType.d() ?: 0 // 변경 항목의 relation 구분값
        val previousNumber: String? = viewModel.displayName   // 이전 번호
        val changedNumber: String? = viewModel.name.d()     // 변경하려는 번호
        // Case order matters: clearing applies even when the number is unchanged, an unchanged
        // number closes the screen without a request or result, and a number already in
        // contactNumbers shows the duplicate dialog and sends nothing.
        when {
            clear -> contactNumbers[relationshipType] = "" // resetData
            previousNumber != null && previousNumber == changedNumber -> {
                activity?.finish()
                return
            }
            changedNumber != null && contactNumbers.contains(changedNumber) -> {
                h_2.H(this) { it.showDuplicatedEmergencyContactDialog() }
                return
            }
            else -> contactNumbers[relationshipType] = changedNumber ?: ""
        }
        // Reached only after a slot was cleared or given a new number.
        val dialog = d_2.g0(this)
        // Empty entries are left out of the request
        val numbers = ArrayList(contactNumbers.toList()).filter { !TextUtils.isEmpty(it) }
        val repository = vehicleViewModel.repository
        val contacts = EmergencyContacts(numbers)
        val request = repository.api.updateEmergencyContacts(vehicleId, contacts)
        val errorHandler = repository.errorHandler
        val handled = Pa.g(request, errorHandler::handleError, 2)
        val completable = Ka.c_2(4, handled).l(Ca.MainLooperSchedulers.a())
        // The progress dialog closes whether the request succeeds or fails; only success closes
        // the screen, with RESULT_OK, on which the list screen loads the contacts again.
        val disposable = Ka.a_2(1, completable, { dialog.dismiss() }).j({ error ->
            h_2.H(this) { it.showEmergencyContactUpdateFailWarning(error) }
        }, {
            activity?.run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
        disposables.a(disposable)
    }

    companion object {
        /**
         * Request code for the contact picker, matched in onActivityResult.
         */
        private const val PICK_CONTACT = 123
        /**
         * Removes every non-digit (null gives "") and then trims by length. Only the first
         * matching case applies, so inputs of 10 digits or fewer, and 12-digit inputs not starting
         * with "91", come back as digits only.
         */
        private fun normalizePhoneNumber(phoneNumber: String?): String {
            var convertNumber = "" // initial data
            phoneNumber?.let {
                convertNumber = phoneNumber.replace("\\D".toRegex(), "")
            }

            when { // else 번호가 올바른가 return
                // An 11-digit number starting with "0" loses that prefix: "09876543210" becomes
                // "9876543210".
                convertNumber.length == 11 && convertNumber.startsWith("0") -> convertNumber =
                    convertNumber.substring(1, 11)

                // Keeps the first 10 digits of other longer numbers.
                convertNumber.length > 12 || convertNumber.length == 11 -> convertNumber =
                    convertNumber.substring(0, 10)

                // A 12-digit number starting with "91" loses that prefix: "919876543210" becomes
                // "9876543210".
                convertNumber.length == 12 && convertNumber.startsWith("91") -> convertNumber =
                    convertNumber.substring(2, 12)
            }
            return convertNumber
        }
    }

}
