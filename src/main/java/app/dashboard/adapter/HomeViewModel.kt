package app.dashboard.adapter

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

/**
 * Both lists hold items typed Any, so readers must cast to the concrete row type.
 */
class HomeViewModel(application: Application) : BaseViewModel(application) {
    /** The four-screen detail page's info (the binding and the page read it as cards). */
    val cards = C_2<FourScreenDetailInfo>()

    /** [cards] under the name the detail page fills from its argument and reads the advertisement from. */
    val detailInfo: C_2<FourScreenDetailInfo> get() = cards
    val banners = C_2<OneShotEvent<Any>>()

}
