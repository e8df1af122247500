package app.base

import androidx.lifecycle.C_2

/** A main tab's state in the bottom navigation: whether its badge (unread notices) shows. */
class BottomNavUiState {
    private val badgeState = C_2<Boolean>(false)

    fun getBadgeState(): C_2<Boolean> = badgeState
}
