/*
 * Shows the app version and the vehicle's software versions. onCreate fetches the app settings,
 * and onViewCreated reads a stored OTA flag from them. It then requests the vehicle version and
 * passes the payload, or null, to buildVersionInfo, whose VersionInfo goes to updateVersionInfo.
 * Empty values are shown as "-".
 */
package hmns.global.mobile.pages.main.more.version

import Pa.g
import android.content.SharedPreferences
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import di.AppInjector
import hmns.global.server.model.vehicle.VersionPayload
import hmns.global.ui.pages.main.more.version.UxVersionFragment
import logging.Logger
import app.settings.AppSettings as AppSetting
import app.version.VersionInfo
import viewmodel.VehicleViewModel

class VersionFragment : UxVersionFragment() {
    lateinit var vehicleViewModel: VehicleViewModel
    lateinit var appSetting: AppSetting

    override fun loadVersionInfo() {
        h_2.H(this) { }
    }

    /**
     * Runs before onViewCreated in the fragment lifecycle, so appSetting is set by the time
     * onViewCreated reads its preferences.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appSetting = AppInjector.get(requireContext()).appSetting as AppSetting
    }

    /**
     * A null response gives "-" in every vehicle field and a null controller update flag. The app
     * version still comes from the package manager, or is "" after a logged lookup failure.
     */
    private fun buildVersionInfo(response: VersionPayload?): VersionInfo {
        val context = requireContext()
        val packageInfo = context.packageManager
        val appVersion: String = try {
            packageInfo.getPackageInfo(context.packageName, 0)?.versionName ?: ""
        } catch (e: Exception) {
            Logger.error("Failed getAPPVersion", e)
            ""
        }

        // HeadUnitModelname, currentHeadUnitVersion, eventSourceVersionNm
        val headUnit = response?.headUnitModelname ?: ""
        val versionNm = response?.currentHeadUnitVersion ?: ""
        val mapVersion = response?.currentMapVersion ?: ""
        val eventSourceVersionNm = response?.eventSourceVersionNm.orEmpty()
        // The update state stays unknown (null) without a controller version. Otherwise it is true
        // only when needUpdate converts to 1, so a null needUpdate gives false.
        val isUpdated = if (eventSourceVersionNm.isNotEmpty()) {
            response?.needUpdate?.toInt() == 1
        } else {
            null
        }

        return VersionInfo(
            smartPhoneAppVersion = appVersion.ifEmpty { "-" },
            vehicleSystemModelName = headUnit.ifEmpty { "-" },
            vehicleSystemSoftwareVersion = versionNm.ifEmpty { "-" },
            vehicleSystemNavigationVersion = mapVersion.ifEmpty { "-" },
            vehicleControllerVersion = eventSourceVersionNm.ifEmpty { "-" },
            vehicleControllerNeedUpdate = isUpdated
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vehicleViewModel = e_2.p(this, VehicleViewModel::class.java) as VehicleViewModel
        // The stored flag counts as supported only when it equals 1; a missing key falls back to
        // -1 and so reads as false.
        viewModel.ecuOtaUpdateSupport.j(
            (appSetting.preferences as SharedPreferences).getInt("ecu_ota_update_support", -1) == 1
        )
        val dialog = d_2.g0(this)
        val versionSource = g(
            vehicleViewModel.vehicleRepository.fetchVersion(),
            { _: Any? -> vehicleViewModel.checkHeadUnitFirmwareUpdate() },
            0
        ).i(Ca.MainLooperSchedulers.a())
        // The progress dialog is closed once the request ends, whether it succeeded or not
        val versionSingle = Ma.k_2(4, versionSource, { dialog.dismiss() })
        // The second lambda ignores its argument and builds from null, so the screen still fills
        // in with "-" placeholders.
        val disposable = versionSingle.m(
            { payload -> updateVersionInfo(buildVersionInfo(payload as VersionPayload?)) },
            { updateVersionInfo(buildVersionInfo(null)) }
        )
        compositeDisposable.a(disposable)
    }
}
