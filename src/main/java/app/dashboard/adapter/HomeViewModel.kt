package app.dashboard.adapter

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

/**
 * Both lists hold items typed Any, so readers must cast to the concrete row type.
 */
class HomeViewModel(application: Application) : BaseViewModel(application) {
    val cards = C_2<Any>()
    val banners = C_2<OneShotEvent<Any>>()

    /** The four-screen item whose detail page shows (its advertisement opens from there). */
    val detailInfo = C_2<FourScreenDetailInfo?>()
}
