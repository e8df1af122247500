/*
 * Lists items per tab. onViewCreated resolves the settings and two view models and selects tab 0.
 * Item clicks and tab selections each start a request on an io thread. Each request passes its
 * result to handlers on the main thread and is added to compositeDisposable. The lateinit fields
 * are set only in onViewCreated, so a click or tab change before that throws
 * UninitializedPropertyAccessException.
 */
package hmns.global.mobile.pages.main.more.fourscreen

import android.os.Bundle
import android.view.View
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import core.AppUtils
import app.dashboard.adapter.FourScreenItem
import hmns.global.ui.pages.main.more.fourscreen.UxFourScreenFragment
import app.ui.listeners.FourScreenActionHandler
import app.ui.listeners.OfferDetailHandler
import app.ui.listeners.OffersLoadCallback
import app.ui.listeners.OffersLoadedHandler
import operators.PoiSourceSubscribe
import io.reactivex.rxjava3.core.SingleSource
import app.postman.remote.MockServer
import requests.PageRequest
import schedulers.Schedulers
import app.settings.AppSettings
import tasks.ViewModelTask
import app.viewmodel6.ProfileViewModel
import app.viewmodel6.ServiceViewModel2
import wrappers.CodedCallback
import app.evreza.DismissProgressRunnable

class FourScreenFragment : UxFourScreenFragment() {

    /**
     * Shared with the request tasks; set in onViewCreated.
     */
    lateinit var fourScreenViewModel: ServiceViewModel2

    lateinit var appSetting: AppSettings

    lateinit var sharedViewModel: ProfileViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appSetting = AppUtils.getAppComponent(requireContext()).appSettings as AppSettings
        sharedViewModel = e_2.p(this, ProfileViewModel::class.java) as ProfileViewModel
        fourScreenViewModel = e_2.p(this, ServiceViewModel2::class.java) as ServiceViewModel2
        // Tab 0 starts out selected.
        getViewModel().selected.value = 0
    }

    override fun onItemClick(selectItem: FourScreenItem) {
        // An item without a url starts no request.
        val url = selectItem.url ?: return
        // Inside apply, this is the object from d_2.g0, so the handlers name the fragment
        // explicitly and DismissProgressRunnable receives that object.
        d_2.g0(this).apply {
            // ViewModelTask gets code 25, the view model and the item's url. Its invoke result
            // must be a SingleSource, or the cast throws.
            val task = ViewModelTask(25, fourScreenViewModel, url)
            val source = MockServer.LATEST_MQTT
            compositeDisposable.add(
                PoiSourceSubscribe(4, task.invoke() as SingleSource<*>, DismissProgressRunnable(this, 3))
                    .subscribeOn(Schedulers.io())
                    // The handlers set the list's LiveData and show popups: on the main thread.
                    .observeOn(Schedulers.mainThread())
                    .subscribe(
                        CodedCallback(OfferDetailHandler(this@FourScreenFragment, selectItem), 10),
                        CodedCallback(FourScreenActionHandler(this@FourScreenFragment, url, 2), 11)
                    )
            )
        }
    }

    var enabled = true

    /** The list's view model ([getViewModel]) under the name the tab and offer steps read. */
    @get:JvmName("screenViewModel")
    val viewModel: app.dashboard.adapter.FourScreenViewModel get() = getViewModel()

    /** The user's profile view model ([sharedViewModel]) under the name the offer loading reads. */
    val userViewModel: ProfileViewModel get() = sharedViewModel

    override fun onTabSelected(selectedTabId: Int) {
        d_2.g0(this).apply {
            // The page value is the tab id times ten: tab 2 requests 20.
            val task = PageRequest(fourScreenViewModel, selectedTabId * 10)
            val source = MockServer.LATEST_MQTT
            compositeDisposable.add(
                PoiSourceSubscribe(4, task.invoke() as SingleSource<*>, DismissProgressRunnable(this, 4))
                    .subscribeOn(Schedulers.io())
                    // The handlers set the list's LiveData and show popups: on the main thread.
                    .observeOn(Schedulers.mainThread())
                    .subscribe(
                        CodedCallback(OffersLoadedHandler(selectedTabId, this@FourScreenFragment), 12),
                        CodedCallback(OffersLoadCallback(0, this@FourScreenFragment), 13)
                    )
            )
        }
    }
}
