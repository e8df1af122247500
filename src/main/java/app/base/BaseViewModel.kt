package app.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel

abstract class BaseViewModel(application: Application): AndroidViewModel(application) {
    val appContext: Context = application.applicationContext
    val disposables = Da.b_2(0)

    /** The tab's bottom navigation state (its notice badge), for the main tabs' view models. */
    val mBottomNavUiState = BottomNavUiState()

    /**
     * Disposables are released when the ViewModel is cleared. The method is final so subclasses
     * cannot skip this.
     */
    final override fun onCleared() {
        disposables.dispose()
    }
}

/** A main tab's state in the bottom navigation: whether its badge (unread notices) shows. */
class BottomNavUiState {
    private val badgeState = androidx.lifecycle.C_2<Boolean>(false)

    fun getBadgeState(): androidx.lifecycle.C_2<Boolean> = badgeState
}
