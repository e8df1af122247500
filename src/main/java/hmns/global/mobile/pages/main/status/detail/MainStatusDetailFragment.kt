/*
 * Shows the detail for one status kind, read from the fragment arguments once the view exists.
 * updateStatus turns the app settings into either an HVAC or a primary settings value and passes
 * it to the view model's statusLiveData.j. appSetting must be set in onViewCreated before
 * updateStatus runs. The same detachHandler instance is given to DateHolder.lastUpdatedRef.f when
 * the view is created and to lastUpdatedRef.i when it is destroyed.
 */
package hmns.global.mobile.pages.main.status.detail

import android.os.Bundle
import android.view.View
import callbacks.DateObserver
import component.AppComponentProvider
import hmns.global.ui.pages.main.status.detail.UxMainStatusDetailFragment
import mainstatus.StatusType
import app.settings.AppSettings as AppSetting
import status.StatusViewModel
import util.AppUtils
import app.charge.DateHolder

class MainStatusDetailFragment : UxMainStatusDetailFragment() {

    val detachHandler: DateObserver = DateObserver(5, this)
    lateinit var appSetting: AppSetting
    var statusType: StatusType? = null


    /**
     * Does nothing while statusType is null. Only StatusType.Hvac picks the HVAC builder, with
     * true as its flag; every other kind uses the primary builder. Reading the lateinit appSetting
     * throws if onViewCreated has not set it yet.
     */
    fun updateStatus() {
        statusType?.let {
            viewModel.statusLiveData.j(
                when (it) {
                    StatusType.Hvac -> AppUtils.buildHvacSettings(appSetting, true)
                    else -> AppUtils.buildPrimarySettings(appSetting)
                }
            )
        }
    }

    override fun onDestroyView() {
        // Pairs with the lastUpdatedRef.f call in onViewCreated and uses the same detachHandler
        // object.
        DateHolder.lastUpdatedRef.i(detachHandler)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appSetting = AppComponentProvider.getAppComponent(requireContext()).appSetting as AppSetting

        arguments?.let {
            // The cast is non-null. If the arguments lack this key, getSerializable returns null
            // and the cast throws.
            statusType = it.getSerializable("EXTRA_STR_STATUS_TYPE") as StatusType
            updateStatus()
        }

        DateHolder.lastUpdatedRef.f(detachHandler)
    }

}
