package viewmodel

import android.app.Application
import app.viewmodel6.BaseViewModel
import hmns.global.mobile.repositories.UserRepository
import io.reactivex.rxjava3.core.Flowable

/** The main screen's home state: this phone's session (its registered device row). */
class HomeViewModel(application: Application) : BaseViewModel(application) {
    val userRepository = UserRepository(appContext)

    /** The session, read once per subscription; an empty device table fails the stream. */
    fun observeHome(): Flowable<Any> = userRepository.loadSession().map<Any> { it }.toFlowable()
}
