package main

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import app.main2.LiveDataProvider
import app.main2.LiveDataProviderImpl
import app.remote.model.RemoteItem

/**
 * The four live streams come from the delegate. Selection and status pages are held here.
 */
class MainViewModel(application: Application, mainHomeDelegate: LiveDataProviderImpl)
    : BaseViewModel(application), LiveDataProvider {

    override val secondaryLive: C_2<*>
        get() = delegate.secondaryLive
    override val primaryLive: C_2<*>
        get() = delegate.primaryLive

    override val tertiaryLive: C_2<*>
        get() = delegate.tertiaryLive
    override val quaternaryLive: C_2<*>
        get() = delegate.quaternaryLive

    /**
     * The getters read this only when called, so declaring it after them works once construction
     * is done.
     */
    private val delegate: LiveDataProvider = mainHomeDelegate
    val selectedItem = C_2<RemoteItem?>()
    val statusItems = C_2<List<PageType>>()

}
