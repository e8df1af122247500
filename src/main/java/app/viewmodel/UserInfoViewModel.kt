package app.viewmodel

import android.app.Application
import app.viewmodel6.BaseViewModel
import hmns.global.mobile.repositories.UserRepository

/** The signed-in user as the remote controller keys its per-user settings by (userRepository.userKey()). */
class UserInfoViewModel(application: Application) : BaseViewModel(application) {
    val userRepository = UserRepository(providers)
}
