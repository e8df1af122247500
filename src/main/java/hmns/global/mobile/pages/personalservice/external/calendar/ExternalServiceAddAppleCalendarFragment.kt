package hmns.global.mobile.pages.personalservice.external.calendar

import api.ServiceCategoryApi
import app.dispatch.ServiceBundle
import app.jalberen.AppleCalendarAddHandler
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.api.RealApiStore
import hmns.global.ui.pages.personalservice.external.UxExternalServiceICloudFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Links an iCloud calendar with the account's Apple ID and app-specific password; with a blank
 * field nothing is sent. The server's answer goes to AppleCalendarAddHandler (0 linked, 1 error).
 */
class ExternalServiceAddAppleCalendarFragment : UxExternalServiceICloudFragment() {

    override fun onDeleteClick() {
        // Leaves without linking.
        activity?.finish()
    }

    override fun onSaveClick(username: String, password: String) {
        // Both are needed; with either one blank nothing is sent.
        if (username.isBlank() || password.isBlank()) return

        val body = HashMap<String, Any>()
        body["username"] = username.trim()
        body["password"] = password
        val bundle = ServiceBundle.getInstance(requireContext().applicationContext as MyApplication)
        val api: ServiceCategoryApi = (bundle.third as RealApiStore).getCalendarApi()
        compositeDisposable.add(
            api.linkProvider(SERVICE_CATEGORY_ID, PROVIDER_ID, body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AppleCalendarAddHandler(this, 0)::invoke, AppleCalendarAddHandler(this, 1)::invoke)
        )
    }

    companion object {
        const val SERVICE_CATEGORY_ID = "33258e5f-b8c8-459e-add1-1e94217ba148"
        const val PROVIDER_ID = "aa8ddbe8-dc8f-47f5-86b5-3dbd767f2033"
    }
}
