package app.viewmodel6

import android.app.Application
import app.action.ViewModelAction
import app.db.AccessTokenDaoImpl
import app.support2.UserProfileQuery
import app.net.adapter.MapperFunction
import app.push.PushRegistrar
import app.room.RoomObservables
import app.room.SqlQuery
import io.reactivex.rxjava3.core.Completable
import app.rx.completable.CompletableOperator
import app.rx.completable.CompletableSourceWrapper
import app.rx.errors.ErrorSingles
import io.reactivex.rxjava3.core.Flowable
import app.rx.maybe.FilterMaybe
import app.rx.maybe.SwitchIfEmptySingle
import app.rx.schedulers.RxSchedulers
import Pa.g as FlatMapSingle
import app.vehicle.VehiclePredicate
import app.vehicle.model.TermsResponse
import hmns.global.mobile.repositories.AppDatabase
import hmns.global.mobile.repositories.DeviceChangeFunction
import hmns.global.mobile.repositories.UserRepository
import hmns.global.mobile.repositories.VehicleRepository

/**
 * The function classes in this package reach these three repositories through their owner
 * reference.
 */
class ProfileViewModel(application: Application) : BaseViewModel(application) {

    val profileRepository = UserRepository(services)
    /** The stored user profile as the digital key screens take it (latest()). */
    val userNameSource: UserRepository get() = profileRepository
    val termsRepository = VehicleRepository(services)
    val carRepository = PushRegistrar(services)

    /** The push device repository, as the marketing cloud start syncs the push token through it. */
    val pushRepository: PushRegistrar get() = carRepository

    /**
     * Reads the current agreement for this user, vehicle and terms type. Errors go through the
     * error transformer.
     */
    fun agreeToTerms(vehicleId: String, termsType: String, userId: String): FlatMapSingle {
        val repository = profileRepository
        val agreement = repository.termsApi.getTermsAgreement(userId, vehicleId, termsType)
        return FlatMapSingle(agreement, MapperFunction(repository.errorTransformer, 3), 2)
    }

    /**
     * The steps run in order: pick the device whose vehicle matches vehicleId, apply
     * DeviceChangeFunction, run action 15, then fetch the profile and hand it to
     * UserProfileAction.
     */
    fun loadVehicleStatus(vehicleId: String): CompletableOperator {
        val registrar = carRepository
        val devices = registrar.observeDevice()
        val matching = FilterMaybe(1, devices, VehiclePredicate(vehicleId, 3))
        val changed: Completable = CompletableOperator(4, matching, DeviceChangeFunction(registrar, 1))
        val profile = changed.andThen(CompletableSourceWrapper(2, ViewModelAction(15, this)))
                .andThen(profileRepository.getUserProfile())
        return CompletableOperator(5, profile, RxFunction(UserProfileAction(this, vehicleId, 0), 10))
    }

    /**
     * Each step depends on the one before it. A missing token fails the whole chain with
     * "unauthorized" before any network call. A new result object per call keeps concurrent loads
     * from filling the same instance.
     */
    fun loadHomeData(): FlatMapSingle {
        val result = TermsResponse()
        val token = accessTokenOrFail()
        val profile = FlatMapSingle(token,
                RxFunction(SessionActionFunction(this, SessionActionFunction.USER_PROFILE), 13), 0)
        val withProfile = FlatMapSingle(profile,
                RxFunction(ProfileVehicleFunction(result, this, ProfileVehicleFunction.PROFILE), 14), 0)
        val withVehicles = FlatMapSingle(withProfile,
                RxFunction(ProfileVehicleFunction(result, this, ProfileVehicleFunction.VEHICLE), 15), 0)
        return FlatMapSingle(withVehicles, RxFunction(TermsStatusFunction(6, result), 16), 1)
    }

    /** Emits the stored access token, or fails with "unauthorized" when there is none. */
    fun accessTokenOrFail(): SwitchIfEmptySingle {
        // The token is read from the database, so it is subscribed on IO.
        val token = (profileRepository.tokenDao as AccessTokenDaoImpl).getAccessToken()
                .subscribeOn(RxSchedulers.IO)
        val error = ErrorSingles.fail<Any>("unauthorized", "Access token is empty.")
        return SwitchIfEmptySingle(1, token, error)
    }

    /**
     * The profile feeds UserProfileAction, and that result goes to the driver index check. That
     * check may fail with one of its ServiceException codes.
     */
    fun loadVehicle(vehicleId: String): FlatMapSingle {
        val profile = profileRepository.getUserProfile()
        val vehicle = FlatMapSingle(profile, RxFunction(UserProfileAction(this, vehicleId, 1), 11), 0)
        return FlatMapSingle(vehicle,
                RxFunction(SessionActionFunction(this, SessionActionFunction.DRIVER_INDEX), 12), 0)
    }

    fun observeUserProfile(): Flowable<Any> {
        val dao = profileRepository.userProfileDao
        // LIMIT 1 yields at most the first stored profile. Listing the UserProfile table makes the
        // flowable re-query whenever that table changes.
        val query = SqlQuery.acquire(0, "SELECT * FROM UserProfile LIMIT 1")
        val tables = arrayOf("UserProfile")
        val callable = UserProfileQuery(dao, query, 1)
        return RoomObservables.createFlowable(dao.database as AppDatabase, tables, callable)
                .subscribeOn(RxSchedulers.IO)
    }

    /** The signed-in user's stored profile, and again each time it changes ([observeUserProfile]), as the account screen shows it. */
    fun loadUserProfile(): Ba.AppObservable<Any> = Ba.AppObservable.of(observeUserProfile().toObservable())

    /** After login the user info is the same as the home data: profile, vehicles and terms. */
    fun fetchUserInfo(): FlatMapSingle = loadHomeData()

    /** Tells the push server which user (id and name) this phone's registered device belongs to. */
    fun registerDeviceUserId1ToPushServer(profile: hmns.global.server.model.profile.UserProfile): io.reactivex.rxjava3.core.Single<*> {
        val api = (services.third as hmns.global.mobile.api.RealApiStore).getNotificationApi()
        return profileRepository.getCurrentVehicle().flatMap { device ->
            val body = HashMap<String, Any?>()
            body["userId1"] = profile.id
            body["userName"] = profile.name
            api.updateDeviceRegistration(device.deviceId, body)
        }
    }

    /** The user repository under the names the screens read it by. */
    val userRepository: UserRepository get() = profileRepository
    val repository: UserRepository get() = profileRepository

    fun getAccessTokenOrFail(): SwitchIfEmptySingle = accessTokenOrFail()

    /**
     * The stored sign-in (access token) that the MQTT session connects with: the favourites/MQTT
     * check loads it and renews it when needed before the broker is reached.
     */
    fun loadProfile(): SwitchIfEmptySingle = accessTokenOrFail()

    /** The signed-in account's stored sign-in (access token), which the delete-account page is loaded with. */
    fun loadAccount(): SwitchIfEmptySingle = accessTokenOrFail()
    /** The signed-in user's profile as the vehicle screens load it ([UserRepository.getUserProfile]). */
    val userInfoSource: ProfileSource
        get() = ProfileSource(profileRepository)

    class ProfileSource(private val repository: UserRepository) {
        fun load(): io.reactivex.rxjava3.core.Single<*> = repository.getUserProfile()

        /** The stored profile ([load]) in the call form the feature on demand popup uses. */
        fun d(): Ba.F_2<Any> = repository.getUserProfile()
    }

    /** The signed-in user's stored profile, as the feature on demand popup reads it ([ProfileSource.d]). */
    val profile: ProfileSource
        get() = userInfoSource

    /**
     * The terms the user must agree to again before switching to the vehicle [carId] (type "1" for
     * its owner, "4" for a shared user), in [language].
     */
    fun loadTermsAgreement(carId: String, type: String, language: String): io.reactivex.rxjava3.core.Single<hmns.global.server.model.profile.TermsAgreement> =
        profileRepository.profileApi.getUpdateInfo(language, carId, type)

    /**
     * Asks the server to switch to the vehicle [vehicleId] ([ownerType] "1" for its owner, "4" for a
     * shared user), in [language]: the same update-info request as [loadTermsAgreement], in the
     * call form the home screen's vehicle change uses.
     */
    fun changeVehicle(vehicleId: String, ownerType: String, language: String): Ba.F_2<hmns.global.server.model.profile.TermsAgreement> =
        Ba.F_2.of(loadTermsAgreement(vehicleId, ownerType, language))

    /**
     * Makes [vehicleId] the app's current vehicle: the same switch the vehicle screens run (synced,
     * stored for this device and woken up), through the vehicle view model's repositories.
     */
    fun selectVehicle(vehicleId: String): Ba.b_2 {
        val application = getApplication<Application>()
        return VehicleViewModel2(application).switchVehicle(application, vehicleId)
    }

    /** Whether the personal service (profiles on the center) is offered for the current vehicle. */
    fun isPersonalServiceAvailable(): Boolean = appSetting.isPersonalServiceEnabled()

    /**
     * The signed-in user's driver index on [vehicleId] (the user id taken from the stored profile),
     * as the startup flow checks it.
     */
    fun getDriverIndex(vehicleId: String): Pa.g {
        val request: (Any?) -> Any? = { profile ->
            profileRepository.fetchDriverIndex((profile as app.vehicle.model.UserProfile2).userId, vehicleId)
        }
        return Pa.g(profileRepository.getUserProfile(), request, 0)
    }
}
