package entrypoint

import android.app.Application
import app.viewmodel6.BaseViewModel
import app.vehicle.model.UserProfile2
import hmns.global.mobile.repositories.UserRepository
import io.reactivex.rxjava3.core.Single

/** Where the guide dialog reads the signed-in user from: [profileState] gives the stored user profile. */
class ProfileRepositoryEntryPoint(application: Application) : BaseViewModel(application) {
    private val repository = UserRepository(services)

    val profileState = ProfileState(repository)

    class ProfileState(private val repository: UserRepository) {
        /** The stored user profile (the single row of the profile table). */
        @Suppress("UNCHECKED_CAST")
        fun d(): Single<UserProfile2> = repository.getUserProfile() as Single<UserProfile2>
    }
}
