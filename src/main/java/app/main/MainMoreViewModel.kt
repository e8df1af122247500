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
    /** With fresh status and notice holders, as the default view-model factory makes it. */
    constructor(application: Application) : this(application, MainStatusDelegate(), NoticeDelegate())

    val profile = C_2<Any?>()
    /** The signed-in user's id (the session's when the profile could not be read). */
    val userId = C_2<String?>()

    /** The active vehicle the tab is shown for. */
    val activeVehicle = C_2<Any?>()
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

    /** The tab's header: the profile title and subtitle, the tab subtitle, whether the title is bold, whether the app bar is raised, whether a push is unread, and when the status was last updated. */
    val profileTitle = C_2<String?>()
    val profileSubtitle = C_2<String?>()
    val tabSubtitle = C_2<String?>()
    val boldTitle = C_2<Boolean?>()
    val elevated = C_2<Boolean?>()
    val unreadPush = C_2<Boolean?>()
    val lastUpdated = C_2<java.util.Date?>()

    /** A click on a menu row (its header event), as a OneShotEvent: the menu selection under the name the row posts to. */
    val itemClickEvent: C_2<Any?>
        get() = menuItemEvent

    /** The user's profile picture shown on the page (a Bitmap or the stored image, or null). */
    val profileImage = C_2<Any?>()

    /** The profile picture under the name the image loader posts to (the same holder). */
    val profileImageLiveData: C_2<Any?>
        get() = profileImage

    /** The rows of the alert-service section (AlertType list). */
    val alertItems = C_2<Any?>()

    /** The rows of the settings section (SettingsItemType list). */
    val settingsItems = C_2<Any?>()

    /** A settings row was tapped: the page opens it (openOutsideUrl carries the row's type). */
    fun onItemClicked(type: SettingsItemType) {
        openOutsideUrl.j(OneShotEvent(type))
    }

    /** Whether a head unit update is pending for the active vehicle. */
    val headUnitUpdateState = C_2<Any?>()

    /** Whether the menu is shown as grouped cards rather than one flat list. */
    val enableMenuGrouping = C_2<Any?>()

    /** The menu page to open. */
    val menuType = C_2<AlertListEvent?>()

    /** Asks the page to scroll back to the top. */
    val scrollToTop = C_2<Any?>()

    /** Asks the page to scroll the user info into view by the given distance, as a OneShotEvent. */
    val openUserScrollPage = C_2<OneShotEvent<Any?>>()

    /** A banner link to open (its SettingsItemType), as a OneShotEvent. */
    val openOutsideUrl = C_2<OneShotEvent<Any?>>()

    /** Asks the page to rebuild its menu items, as a OneShotEvent. */
    val notifyDataSetChanged = C_2<OneShotEvent<Any?>>()

    /** An alert row to open (its AlertType), as a OneShotEvent. */
    val openAlertItem = C_2<OneShotEvent<Any?>>()

    /** Asks the page to reload its content. */
    val refreshContent = C_2<Any?>()

    /** The width of the menu grid in pixels, as last laid out. */
    val gridViewWidth = C_2<Any?>()

    fun setGridViewWidth(width: Int) {
        gridViewWidth.j(width)
    }
}
