/*
 * Shows the calendar service terms: it fetches the current terms version when the view is created
 * and sends an agreement with that version when the user accepts. Both calls take the current
 * token from AppSettings and go through the ServiceCategoryApi held by the view model's
 * repository. A failed fetch or agreement simply closes the activity, while a successful agreement
 * first sets RESULT_OK for the caller.
 */
package hmns.global.mobile.pages.personalservice.external.calendar

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import api.ServiceCategoryApi
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import externalservice.LinkServiceType
import hmns.global.ui.pages.personalservice.external.UxExternalServiceCollectTermsFragment
import java.util.HashMap
import schedulers.Schedulers
import app.settings.AppSettings
import app.viewmodel6.NaviSettingsViewModel

class ExternalServiceCalendarTermsFragment : UxExternalServiceCollectTermsFragment() {
    private lateinit var personalViewModel: NaviSettingsViewModel
    /**
     * Set from the fetched terms; onTermsAccepted sends whatever value this holds at the moment it
     * runs.
     */
    var termsVersion: String? = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        serviceModel.serviceType = LinkServiceType.SCHEDULE_LINK_SERVICE

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be assigned before the terms fetch below and before onTermsAccepted, which both
        // read its repository.
        personalViewModel = e_2.p(this, NaviSettingsViewModel::class.java)

        val progress = d_2.g0(this)
        val repository = personalViewModel.serviceRepo
        // The token is read fresh for each request rather than stored.
        val token = (repository.e as AppSettings).currentToken()
        (repository.f as ServiceCategoryApi).getTerms(token, "33258e5f-b8c8-459e-add1-1e94217ba148")
                .map { it }
                .observeOn(Schedulers.mainThread())
                .doFinally { progress?.dismiss() }
                .subscribe(
                        { terms -> termsVersion = terms.getVersion() },
                        { activity?.finish() })
                .also { compositeDisposable.add(it) }
    }

    override fun onTermsAccepted() {
        val progress = d_2.g0(this)
        val repository = personalViewModel.serviceRepo

        val params = HashMap<String, Any>()
        params["serviceCategoryId"] = "33258e5f-b8c8-459e-add1-1e94217ba148"
        // orEmpty keeps a null version from being placed in the non-null map.
        params["version"] = termsVersion.orEmpty()
        params["agreementFlag"] = 1

        val token = (repository.e as AppSettings).currentToken()
        (repository.f as ServiceCategoryApi).agreeTerms(token, params)
                .map { it.getServices() }
                .observeOn(Schedulers.mainThread())
                .doFinally { progress?.dismiss() }
                .subscribe(
                        {
                            // RESULT_OK is set before finish so the calling activity receives it;
                            // the mapped service list is not used.
                            activity?.setResult(Activity.RESULT_OK)
                            activity?.finish()
                        },
                        { activity?.finish() })
                .also { compositeDisposable.add(it) }
    }
}
