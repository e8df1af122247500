package app.viewmodel6

import android.app.Application
import api.LampOffersApi
import hmns.global.mobile.api.RealApiStore
import hmns.global.mobile.repositories.UserRepository
import app.support2.StyledAttributes

/**
 * The offers (four screen) view model: the stored user profile, whose e-mail is the offers'
 * register code, and the offers API (null where the build does not serve it).
 */
class ServiceViewModel2(application: Application) : BaseViewModel(application) {
    val userRepository = UserRepository(providers)

    /** The user profile source the offer requests start from. */
    val authRepository = ProfileSource()

    val fourScreenRepository = OffersSource((providers.third as RealApiStore).getFourScreenApi(), appSetting, providers.first)

    /** The offers source under the name the offer detail step reads it by. */
    val repository: OffersSource
        get() = fourScreenRepository

    /** The offers source under the name the offer paging uses. */
    val serviceLocator: OffersSource
        get() = fourScreenRepository

    inner class ProfileSource {
        /** The stored user profile (fails when none is stored). */
        fun fetchToken() = userRepository.getUserProfile()

        fun fetchOffer() = userRepository.getUserProfile()
    }

    /**
     * The offers API, the settings whose language the offer details are asked in, and the app's
     * error mapper (the holder's context, which ErrorMapper3 maps a failed request with).
     */
    class OffersSource(@JvmField val api: LampOffersApi?, @JvmField val settings: Any? = null, errorMapper: Any? = null) :
        StyledAttributes(errorMapper, api, settings)
}
