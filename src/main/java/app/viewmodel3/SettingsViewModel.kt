package app.viewmodel3

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import app.base.OneShotEvent

/**
 * The account settings list: two text rows ([startTime], [chargeStatus]) and the one-shot click
 * events of its rows. The layout raises the events under its names (ok, logo, items one to six)
 * and the screen observes them under its own; each pair below is one LiveData, paired in the
 * order both lists give.
 */
class SettingsViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val startTime = C_2<String>()

    @JvmField
    val chargeStatus = C_2<String>()

    @JvmField
    val okClickEvent = C_2<OneShotEvent<Any?>>()

    @JvmField
    val logoClickEvent = C_2<OneShotEvent<Any?>>()

    @JvmField
    val itemOneClickEvent = C_2<OneShotEvent<Any?>>()

    @JvmField
    val itemTwoClickEvent = C_2<OneShotEvent<Any?>>()

    @JvmField
    val itemThreeClickEvent = C_2<OneShotEvent<Any?>>()

    @JvmField
    val itemFourClickEvent = C_2<OneShotEvent<Any?>>()

    @JvmField
    val itemFiveClickEvent = C_2<OneShotEvent<Any?>>()

    @JvmField
    val itemSixClickEvent = C_2<OneShotEvent<Any?>>()

    val daysOfWeek: C_2<OneShotEvent<Any?>> get() = okClickEvent
    val selectedEnable: C_2<OneShotEvent<Any?>> get() = logoClickEvent
    val showExpirationError: C_2<OneShotEvent<Any?>> get() = itemOneClickEvent
    val selectedTimeNow: C_2<OneShotEvent<Any?>> get() = itemTwoClickEvent
    val selectedEndTime: C_2<OneShotEvent<Any?>> get() = itemThreeClickEvent
    val timeFormat: C_2<OneShotEvent<Any?>> get() = itemFourClickEvent
    val timeFormat12Hour: C_2<OneShotEvent<Any?>> get() = itemFiveClickEvent
    val newDefrostSection: C_2<OneShotEvent<Any?>> get() = itemSixClickEvent

    /** The user's nick name: the title row's text ([startTime]). */
    val nickName: C_2<String> get() = startTime

    /** The user's id (resident id): the value row's text ([chargeStatus]). */
    val residentId: C_2<String> get() = chargeStatus

    /** The account's profile picture as the account screen shows it (null: none). */
    val profileImage = C_2<android.graphics.Bitmap?>()

    /** Raised when the password change screen is to open. */
    val navigationChangePassword = C_2<OneShotEvent<Any?>>()
}
