/*
 * Builds the list of information entries and opens the page for the one tapped. OSL is always
 * listed; ODR and EULA are added only when their flags are on. onEvent maps OSL and EULA to in-app
 * activities, and ODR to a view intent for a fixed web address.
 */
package hmns.global.mobile.pages.main.more.provideinformation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.place.search.AppConfig
import app.locale.FeatureFlags
import hmns.global.mobile.pages.main.more.provideinformation.hereeula.HereEulaActivity
import hmns.global.mobile.pages.main.more.provideinformation.opensourcelicense.OpenSourceLicenseActivity
import hmns.global.ui.pages.main.more.providerinformation.UxProvideInformationFragment
import logging.Logger
import app.viewmodel.ProvideInfoEvent
import app.support.util.CommonUtils

class ProvideInformationFragment : UxProvideInformationFragment() {
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Built fresh on each view creation in the order OSL, ODR, EULA; with only the ODR flag
        // on, the list is [OSL, ODR].
        viewModel.liveData.j(mutableListOf<ProvideInfoEvent>().apply {
            add (ProvideInfoEvent.OSL)
            if (FeatureFlags.odrEnabled) {
                add (ProvideInfoEvent.ODR)
            }
            if (AppConfig.eulaEnabled) {
                add (ProvideInfoEvent.EULA)
            }
        })
    }

    override fun onEvent(item: ProvideInfoEvent) {
        when (item) {
            ProvideInfoEvent.OSL -> {
                CommonUtils.startActivityWithParams(requireActivity(), OpenSourceLicenseActivity::class.java, arrayOf<Pair<String, Any?>>())
            }
            ProvideInfoEvent.ODR -> {
                val context = requireContext()
                val uri = Uri.parse("http://ec.europa.eu/consumers/odr/")
                if (uri != null) {
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // NEW_TASK lets the external view start in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        // If no app resolves the intent, nothing happens; any exception is logged
                        // and not rethrown, so the tap simply has no effect.
                        if (intent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        Logger.error("startExternalActivity Exception", e)
                    }
                }
            }
            ProvideInfoEvent.EULA -> {
                CommonUtils.startActivityWithParams(requireActivity(), HereEulaActivity::class.java, arrayOf<Pair<String, Any?>>())
            }
        }
    }
}
