/*
 * Builds the set of mock servers to connect from the enabled entries in the view model, saves that
 * set through ListOrderUtil, passes a summary message to h_2.J, and subscribes to the latest
 * vehicle status when an MQTT or EV5 mock is chosen. onViewCreated rebuilds the entry list from
 * feature flags and marks each entry enabled when the saved list already holds its server, so what
 * onConnectRequested saves is what the next view creation reads back. onViewCreated also sets both
 * lateinit fields, so onConnectRequested must not run before it.
 */
package hmns.global.mobile.pages.debug

import Ca.MainLooperSchedulers
import Hb.C0
import Ka.a_2
import Ka.c_2
import android.content.SharedPreferences
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import com.bumptech.glide.e_2
import app.locale.FeatureFlags
import debug.DebugPopupAction
import di.AppComponents
import hmns.global.ui.pages.main.more.postman.UxPostmanConnectFragment
import java.util.Locale
import app.postman.remote.MockServer
import postman.MockServerEntry
import app.settings.AppSettings
import app.selrero.ListOrderUtil
import app.viewmodel6.VehicleViewModel

class PostmanConnectFragment : UxPostmanConnectFragment() {

    lateinit var vehicleStatusViewModel: VehicleViewModel
    lateinit var appSetting: AppSettings

    /**
     * Each entry is handled on its own: return@forEach ends only the current lambda, so a rejected
     * or disabled entry skips just itself. Example: MQTT enabled with a null mode and FOUR_SCREEN
     * enabled gives [LATEST_MQTT, FOUR_SCREEN] and two lines of text.
     */
    override fun onConnectRequested() {
        var connectedServers = ""
        val connectedServerList = mutableListOf<MockServer>()

        getViewModel().mockServerList.d()?.forEach { entry ->
            if (!entry.enabled) return@forEach
            when (entry.server) {
                MockServer.FOUR_SCREEN -> {
                    connectedServerList.add(MockServer.FOUR_SCREEN)
                    connectedServers += "Mock Server / Four Screen API\n"
                }

                MockServer.LATEST_MQTT -> {
                    // The MQTT entry connects the EV5 mock instead when the "ev5" mode is selected
                    val mode = getViewModel().mockServerMode.d()?.lowercase(Locale.getDefault())
                    // The mode is lowercased first, so "EV5" and "ev5" both pick this branch.
                    if (mode == "ev5") {
                        // EV5 connects only when the stored app_mode is exactly "EV5" and
                        // vehicleType is "EV"; otherwise h_2.G gets dismissNinth and nothing is
                        // added for this entry.
                        if ((appSetting.preferences as SharedPreferences).getString("app_mode", "") != "EV5" ||
                            appSetting.vehicleType != "EV"
                        ) {
                            activity?.let { h_2.G(it, DebugPopupAction.dismissNinth) }
                            return@forEach
                        }
                        connectedServerList.add(MockServer.LATEST_EV5)
                        connectedServers += "Mock Server / Ev5 Latest Car Status API\n"
                    } else {
                        // Only a null or empty mode connects plain MQTT; any other value, for
                        // example "foo", is rejected with dismissTenth.
                        if (!getViewModel().mockServerMode.d().isNullOrEmpty()) {
                            activity?.let { h_2.G(it, DebugPopupAction.dismissTenth) }
                            return@forEach
                        }
                        connectedServerList.add(MockServer.LATEST_MQTT)
                        connectedServers += "Mock Server / Mqtt Latest Car Status API\n"
                    }
                }

                else -> {}
            }
        }

        // The list is saved even when empty, which replaces earlier connections, so the next
        // onViewCreated shows every entry disabled.
        val listOrderUtil = ListOrderUtil.getInstance(requireContext())
        listOrderUtil.saveList(
            ListOrderUtil.buildKey(listOrderUtil, "connected_mock_server_list"),
            connectedServerList
        )

        if (connectedServerList.isEmpty()) {
            activity?.let { h_2.J(it, "Connect Origin Server") }
        } else {
            // At this point the text ends with the newline added after the last server line.
            connectedServers = connectedServers.C0()
            activity?.let { h_2.J(it, "Connect\n$connectedServers") }
        }

        // One subscription covers both MQTT and EV5, and adding it to compositeDisposable ties it
        // to the fragment's other subscriptions.
        if (connectedServerList.contains(MockServer.LATEST_MQTT) || connectedServerList.contains(MockServer.LATEST_EV5)) {
            val disposable = a_2(c_2(4, vehicleStatusViewModel.observeLatest().i(MainLooperSchedulers.a()))).i()

            compositeDisposable.a(disposable)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vehicleStatusViewModel = e_2.p(this, VehicleViewModel::class.java)
        appSetting = AppComponents.from(requireContext()).appSetting as AppSettings

        val mockServerList = mutableListOf<MockServerEntry>()
        if (FeatureFlags.TEST_MQTT_SERVER) {
            // Both LATEST_MQTT and LATEST_EV5 come from the single MQTT entry, so either saved
            // value marks that entry enabled.
            val isLatestMQTTSaligned = (ListOrderUtil.getInstance(requireContext())
                .getConnectedMockServerList().contains(MockServer.LATEST_MQTT) ||
                ListOrderUtil.getInstance(requireContext())
                .getConnectedMockServerList().contains(MockServer.LATEST_EV5))
            mockServerList.add(MockServerEntry(MockServer.LATEST_MQTT, isLatestMQTTSaligned))
        }
        if (FeatureFlags.SERVER_4_GA) {
            val isFourScreenAligned = ListOrderUtil.getInstance(requireContext())
                .getConnectedMockServerList().contains(MockServer.FOUR_SCREEN)
            mockServerList.add(MockServerEntry(MockServer.FOUR_SCREEN, isFourScreenAligned))
        }
        // When both flags are on, the MQTT entry comes before FOUR_SCREEN, and that order also
        // sets the order of the saved list.
        getViewModel().mockServerList.j(mockServerList)

        // Restoring mode "ev5" makes the next connect take the EV5 branch again.
        if (ListOrderUtil.getInstance(requireContext())
                .getConnectedMockServerList().contains(MockServer.LATEST_EV5)) {
            getViewModel().mockServerMode.k("ev5")
        }
    }
}
