package main

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import app.main2.LiveDataProvider
import app.main2.LiveDataProviderImpl
import app.remote.model.RemoteItem
import control.ControlType

/**
 * The four live streams come from the delegate. Selection and status pages are held here.
 */
class MainViewModel(application: Application, mainHomeDelegate: LiveDataProviderImpl)
    : BaseViewModel(application), LiveDataProvider {

    override fun getSecondaryLive(): C_2<*> = delegate.secondaryLive
    override fun getPrimaryLive(): C_2<*> = delegate.primaryLive

    override fun getTertiaryLive(): C_2<*> = delegate.tertiaryLive
    override fun getQuaternaryLive(): C_2<*> = delegate.quaternaryLive

    /**
     * The getters read this only when called, so declaring it after them works once construction
     * is done.
     */
    private val delegate: LiveDataProvider = mainHomeDelegate
    val selectedItem = C_2<RemoteItem?>()
    val statusItems = C_2<List<PageType>>()

    /** The remote command the floating button on the home and status tabs runs, or null for no button. */
    val floatingControl = C_2<ControlType?>()

    /** The main fragment watches the floating control under this name to show or hide the button. */
    val selectedPageLiveData: C_2<ControlType?>
        get() = floatingControl

    /** The delegate's page events: open the remote, status or map tab. */
    val onPagesLoadedLiveData = PageEvents(mainHomeDelegate)

    /** The delegate's remote item to run once the user has confirmed. */
    val listActionsLiveData: C_2<*>
        get() = delegate.quaternaryLive

    class PageEvents(delegate: LiveDataProvider) {
        val additionalPages: C_2<*> = delegate.primaryLive
        val secondaryPages: C_2<*> = delegate.secondaryLive
        val mainTab: C_2<*> = delegate.tertiaryLive
    }

    /** The selected remote control under the name the polling card reads (its command is the one polled), and the card's expand click. */
    val remoteItem: C_2<RemoteItem?> get() = selectedItem
    val clickRemoteExpand = C_2<Any?>()
}
