package app.main

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import app.base.OneShotEvent
import notice.NoticeDelegate
import notice.NoticeProvider
import status.MainStatusDelegate
import status.MainStatusProvider

/**
 * Main status and notice members come from the delegates. The holders below are untyped, so
 * readers cast what they read.
 */
class MainMoreViewModel(application: Application, mainStatusDelegate: MainStatusDelegate, noticeDelegate: NoticeDelegate) : BaseViewModel(application), MainStatusProvider by mainStatusDelegate, NoticeProvider by noticeDelegate
{
    val profile = C_2<Any?>()
    val membership = C_2<Any?>()
    val points = C_2<Any?>()
    val coupons = C_2<Any?>()
    val notices = C_2<Any?>()
    val appVersion = C_2<Any?>()
    val menuItems = C_2<Any?>()
    val services = C_2<Any?>()
    val loggedIn = C_2<Any?>()
    val bannerStatus = C_2<Any?>()
    val bannerVisible = C_2<Any?>()
    val scrollPosition = C_2<Any?>()
    val message = C_2<Any?>()
    val menuItemEvent = C_2<Any?>()
    val loading = C_2<Any?>()
    val error = C_2<Any?>()
    fun selectMenuItem(action: MoreMenuItem)
    {
        // Each selection is posted as a new OneShotEvent rather than as the bare item.
        menuItemEvent.j(OneShotEvent(action))
    }

    /** A click on an alert list row (its header event), as a OneShotEvent. */
    val itemClickEvent = C_2<Any?>()
}
