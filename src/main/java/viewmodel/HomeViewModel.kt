package viewmodel

import android.app.Application
import app.viewmodel6.BaseViewModel
import hmns.global.mobile.repositories.UserRepository
import io.reactivex.rxjava3.core.Flowable

/** The main screen's home state: the signed-in user's session. */
class HomeViewModel(application: Application) : BaseViewModel(application) {
    val userRepository = UserRepository(appContext)

    /** The session (the stored user's id), read once per subscription, as the status helper takes it. */
    fun observeHome(): Flowable<Any> = userRepository.userKey().map<Any> { session.UserSession(it) }.toFlowable()
}
