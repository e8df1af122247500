/*
 * Carries out one profile action on a loaded profile, chosen by the mode fixed at construction.
 * Mode 0 sends a delete-car request built from the user id and the nickname string and wraps it in
 * further handlers. Modes 1 to 3 update the profile's nickname on the server, and any other mode,
 * including 4 from the secondary constructor, stores the nickname locally as the profile's
 * dialect. The return type is Any because each branch yields a different kind of value.
 */
package app.viewmodel6

import app.mainhome.ErrorLogCallback
import hmns.global.mobile.repositories.AuthResponseMapper
import hmns.global.mobile.repositories.PinResultHandler

// mode selects which profile action this callback performs
internal class UserProfileAction(
    private val viewModel: ProfileViewModel,
    private val nickname: String,
    private val mode: Int
) : Function1<UserProfile, Any> {
    /**
     * Fixes mode to 4, which falls through to the local-store branch.
     */
    constructor(nickname: String, viewModel: ProfileViewModel) : this(viewModel, nickname, 4)

    override fun invoke(userProfile: UserProfile): Any {
        return when (mode) {
            0 -> {
                val repository = viewModel.profileRepository
                val userId = userProfile.userId
                // Mode 0 removes the vehicle (nickname holds its id) from the user's account.
                val service = repository.controlApi
                val request = service.deleteUserCar(userId, nickname)
                val handler = PinResultHandler(repository, nickname)
                val handled = Pa.e_2(request, handler, 2)
                val mapped = Pa.e_2(handled, ErrorLogCallback(11), 0)
                val result = Pa.g(mapped, AuthResponseMapper(repository, 1), 2)
                Ka.c_2(4, result)
            }
            // All three modes do the same thing, so these callers differ only in the mode they
            // pass.
            1, 2, 3 -> viewModel.profileRepository.updateProfile(userProfile.userId, nickname)
            else -> {
                // Modifies the passed-in profile before inserting it, so the caller's instance
                // also carries the new value.
                userProfile.dialect = nickname
                viewModel.profileRepository.userProfileDao.insert(userProfile)
                Ka.j_2.d
            }
        }
    }
}
