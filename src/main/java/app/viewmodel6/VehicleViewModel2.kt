package app.viewmodel6

import android.app.Application
import android.content.Context
import app.actions.BranchFunction
import app.charge.UnsubscribedEmitter
import app.charge.VehicleContextStep
import app.dao.DaoQueryCallable
import app.error.ErrorHandlerFunction
import app.dalrivo.FragmentActionRunnable
import app.vehicle.model.Vehicle2
import app.vehicle.repository.VehicleRepository2
import hmns.global.mobile.repositories.ControlRepository
import hmns.global.mobile.repositories.ResponseMapper2
import hmns.global.mobile.repositories.UserRepository
import hmns.global.mobile.repositories.VehicleProfileWriter
import hmns.global.mobile.repositories.VehicleRepository
import java.util.Collections
import java.util.HashMap

class VehicleViewModel2 : BaseViewModel {
    val vehicleRepository: VehicleRepository = VehicleRepository(appContext)
    val deviceRepository: VehicleRepository2 = VehicleRepository2(appContext)
    val controlRepository: ControlRepository = ControlRepository(appContext)
    val userRepository: UserRepository = UserRepository(appContext)

    /** This phone's registered device (its active vehicle id), which the vehicle select screen refetches and clears. */
    val vehicleStore: app.push.PushRegistrar = app.push.PushRegistrar(appContext)

    /**
     * The user store under the name the digital key help reads the signed-in user by (its e-mail
     * goes into the registration message popup, DispatchFunction 18).
     */
    val vehicleSource: UserRepository get() = userRepository

    /** The push device store ([vehicleStore]) under the name the vehicle list clears an unusable vehicle through. */
    val settingRepository: app.push.PushRegistrar get() = vehicleStore

    /** Clears the stored push device, as CleanupTask kind 0 does, for a vehicle that can no longer be used. */
    fun clearSelection() = deviceRepository.reset()

    /** The vehicle selection and emergency contact screens read vehicleRepository under this name. */
    val repository: VehicleRepository
        get() = vehicleRepository

    /** The settings as preferences, where the profile step stores the vehicle's options. */
    val preferences: prefs.AppPreferences
        get() = appSetting

    /** The user store, under the name the digital key help reads the signed-in user (and its id) from. */
    val vehicleIdSource: UserRepository get() = userRepository

    /** The user repository, whose session the profile step reloads. */
    val authRepository: UserRepository
        get() = userRepository

    constructor(application: Application) : super(application)

    /**
     * Builds two chains. One passes the fetched vehicle through VehicleProfileWriter and
     * VehicleContextStep. The other loads the UserVehicle row for vehicleId and stores its master
     * flag through VehicleActionMapper kind 0.
     */
    fun syncVehicle(context: Context, vehicleId: String): Ba.b_2 {
        val repository = vehicleRepository
        val vehicleSingle = repository.fetchVehicle(vehicleId)
        val profiled = Pa.g(vehicleSingle, VehicleProfileWriter(repository, 0), 1)
        val contextStep = VehicleContextStep(14, this, context, vehicleId)
        val saved: Ba.b_2 = Ka.a_2(5, profiled, DelegatingFunction(contextStep, 8))
        val dao = repository.vehicleDao
        val query = q0.m_2.d(1, "SELECT * FROM UserVehicle WHERE vehicleId = ?")
        // vehicleId is a non-null String here, so no bindNull branch is needed.
        query.bindString(1, vehicleId)
        val userVehicle = q0.RxRoom.b(DaoQueryCallable(dao, query, 0)).p(ab.BackgroundSchedulers.c)
        val masterStep = VehicleActionMapper(this, 0)
        val masterSaved = Ka.a_2(5, userVehicle, DelegatingFunction(masterStep, 9))
        return saved.e(Ka.a_2(masterSaved))
    }

    /** The start checks the chosen vehicle by syncing it under this name. */
    fun adhocCheck(context: Context, vehicleId: String): Ba.b_2 = syncVehicle(context, vehicleId)

    /**
     * Syncs the vehicle's profile and its options into the settings ([syncVehicle]), then emits the
     * vehicle id: the personal service screens read the vehicle's service options from there.
     */
    fun loadWifiSettings(vehicleId: String): Ba.F_2<String> =
        Ba.F_2.of(io.reactivex.rxjava3.core.Completable.wrap(syncVehicle(getApplication(), vehicleId)).toSingleDefault(vehicleId))

    fun verifyPin(pin: String, enabled: Boolean): Pa.g {
        val activeDevice = deviceRepository.getActiveDevice()
        val branch = BranchFunction(this, pin, enabled, 6)
        return Pa.g(activeDevice, DelegatingFunction(branch, 14), 0)
    }

    /**
     * Uses VehicleActionMapper kind 2, the Vehicle lookup by the active device's active vehicle id.
     */
    fun getActiveVehicle(): Pa.g {
        val activeDevice = deviceRepository.getActiveDevice()
        val mapper = VehicleActionMapper(this, 2)
        return Pa.g(activeDevice, DelegatingFunction(mapper, 4), 0)
    }

    /** The screens and the application load the active vehicle under this name. */
    fun loadPendingState(): Pa.g = getActiveVehicle()

    /** The current vehicle, whose status the status helper starts with (LambdaFunction 27). */
    fun loadStatus(): Pa.g = getActiveVehicle()

    /**
     * The candidate image URLs of the phone's vehicle (made from its model, type, colour and years,
     * [app.charge.VehicleImageCache.getImageUrls]), as the debug vehicle images screen lists them.
     */
    fun fetchVehicleImages(): Ba.F_2<List<app.image.ImageData>> =
        Ba.F_2.of(getActiveVehicle().map { value ->
            val vehicle = value as app.vehicle.model.Vehicle2
            // The stored vehicle keeps the body type in modelCode, the package type in productionDate and the model
            // code in engineType (VehicleInfoLoader).
            app.charge.VehicleImageCache.getImageUrls(
                vehicle.modelCode, vehicle.vehicleType, vehicle.productionDate, vehicle.colorCode,
                vehicle.engineType, vehicle.year, vehicle.specYear
            )
        })

    /**
     * Stores whether the feature on demand popup is to stay hidden for this user and vehicle
     * ("feature_on_demand_popup_do_not_show", keyed by the user's id and the vehicle's VIN, the
     * flag the startup flow checks before it shows the popup); gives the stored value.
     */
    fun setFeatureOnDemand(vehicle: Any?, user: Any?, enabled: Boolean): Boolean {
        val vin = (vehicle as? app.vehicle.model.Vehicle2)?.vin
        val userId = (user as? app.vehicle.model.UserProfile2)?.userId
        val key = app.settings.AppSettings.encodeKeyTriple("feature_on_demand_popup_do_not_show", userId, vin)
        appSetting.getPreferences().edit().putBoolean(key, enabled).apply()
        return enabled
    }

    /**
     * The head unit's and map's software versions of the phone's vehicle, current and new (a new
     * one tells of a firmware update waiting), as the version screen shows them.
     */
    fun checkHeadUnitFirmwareUpdate(): Ba.F_2<hmns.global.server.model.vehicle.VersionPayload> =
        Ba.F_2.of(
            vehicleStore.observeDevice()
                .flatMap { device -> vehicleRepository.api.getVersion((device as app.vehicle.model.PushDevice2).registeredVehicleId) }
                .map { response -> response.data as hmns.global.server.model.vehicle.VersionPayload }
                .onErrorResumeNext(vehicleRepository.errorMapper::toSingleError)
        )

    fun getActiveDeviceData(): Pa.g {
        val activeDevice = deviceRepository.getActiveDevice()
        return Pa.g(activeDevice, ActiveDeviceMapper(19), 0)
    }

    /**
     * Like getActiveVehicle, but uses kind 3, whose query names the Vehicle table, and first
     * passes the device through UnsubscribedEmitter.
     */
    fun getActiveVehicleOnLive(): Ba.AppFlowable<Any> {
        wa.b_2.m("getActiveVehicleOnLive")
        val activeDevice = deviceRepository.getActiveDevice()
        val filtered = Pa.e_2(activeDevice, UnsubscribedEmitter(22), 2)
        val mapper = VehicleActionMapper(this, 3)
        // Kind 3 gives the vehicle's live query for each active device: the stream switches to it.
        return Ba.AppFlowable.of<Any>(La.r0_2(2, filtered, DelegatingFunction(mapper, 16))
            .switchMap { it as org.reactivestreams.Publisher<Any> })
    }

    /**
     * Kind 5 returns the UserVehicle row matching the active device's active vehicle id.
     */
    fun getActiveUserVehicle(): Pa.g {
        val activeDevice = deviceRepository.getActiveDevice()
        val mapper = VehicleActionMapper(this, 5)
        return Pa.g(activeDevice, DelegatingFunction(mapper, 12), 0)
    }

    fun applyVehicle(vehicle: Vehicle2): Pa.g {
        val account = userRepository.loadAccount()
        val action = ActionRunnable(3, this, vehicle)
        return Pa.g(account, DelegatingFunction(action, 13), 0)
    }

    fun getUserVehicles(): Pa.g {
        val repository = vehicleRepository
        val dao = repository.vehicleDao
        val query = q0.m_2.d(0, "SELECT * FROM UserVehicle")
        val callable = DaoQueryCallable(dao, query, 2)
        val maybe = Ma.MaybeFromCallable(callable).j(ab.BackgroundSchedulers.c)
        val list = Collections.emptyList<Any?>()
        Ha.RxHelpers.b(list, "defaultValue is null")
        // Falls back to an empty list when there are no user vehicles
        val withDefault = Ma.k_2(2, maybe, list)
        val errorHandler = repository.errorHandler
        return Pa.g(withDefault, ErrorHandlerFunction(errorHandler, 3), 2)
    }

    /**
     * Steps are chained in this order: sync the vehicle, clear the stored charge schedule, run
     * RepositoryAction 13 for the active device's vehicle id, update the device repository, send
     * PRE_WAKE_UP, then FragmentActionRunnable 16. The active device is fetched separately for the
     * action step and for the wake-up step.
     */
    fun switchVehicle(context: Context, vehicleId: String): Ba.b_2 {
        val synced: Ba.b_2 = syncVehicle(context, vehicleId)
        val cleanup = CleanupTask(this, 1)
        val cleared: Ba.b_2 = synced.e(Ka.c_2(2, cleanup))
        val deviceRepository = this.deviceRepository
        val activeDevice = deviceRepository.getActiveDevice()
        val actionStep = VehicleActionMapper(this, 7)
        val deviceAction = Ka.a_2(5, activeDevice, DelegatingFunction(actionStep, 15))
        val updated: Ba.b_2 = cleared.e(Ka.a_2(deviceAction)).e(deviceRepository.update())
        val activeDevice2 = deviceRepository.getActiveDevice()
        val wakeStep = VehicleActionMapper(this, 6)
        val wakeUp = Ka.a_2(5, activeDevice2, DelegatingFunction(wakeStep, 10))
        val woken: Ba.b_2 = updated.e(Ka.a_2(wakeUp))
        val finishAction = FragmentActionRunnable(16, context)
        return woken.e(Ka.c_2(2, finishAction))
    }

    /**
     * authFlag is boxed once, so the same Int? goes into the request map and into ResponseMapper2.
     * The body has only the "authFlag" key.
     */
    /** A profile's authorisation on the vehicle ([updateAuthFlag]) as the profile registration screen requests it. */
    fun requestProfileAuth(authFlag: Int, userId: String, vehicleId: String): Ka.a_2 =
        updateAuthFlag(authFlag, userId, vehicleId)

    fun updateAuthFlag(authFlag: Int, userId: String, vehicleId: String): Ka.a_2 {
        val flag: Int? = authFlag
        val userRepository = this.userRepository
        val map = HashMap<String, Any?>()
        map["authFlag"] = flag
        val request: Ba.b_2 = userRepository.userApi.setAuthFlag(userId, vehicleId, map)
        val mapper = ResponseMapper2(userRepository, flag)
        return Ka.a_2(3, request, mapper)
    }

    /**
     * The account's current vehicle as stored on the phone (the active device's Vehicle row); the
     * screens read its id and options from it.
     */
    @Suppress("UNCHECKED_CAST")
    fun syncAccountInfo(): Ba.F_2<Vehicle2> = getActiveVehicle() as Ba.F_2<Vehicle2>

    /** The active user vehicle, as the home tab loads it before opening the nickname or vehicle info screen. */
    fun fetchUpdateInfo(): Pa.g = getActiveUserVehicle()

    /** The user's vehicle list under the names the screens load it by. */
    fun loadVehicles(): Pa.g = getUserVehicles()
    fun fetchVehicleList(): Pa.g = getUserVehicles()
    /** The active vehicle as it changes (see [getActiveVehicleOnLive]), as the home tab follows it. */
    fun observeVehicles(): Ba.AppFlowable<Any> = getActiveVehicleOnLive()
    /** The active user vehicle, as the digital key screens open for it (MainMoreLambda 1 takes one UserVehicle). */
    fun loadUserVehicles(): Pa.g = getActiveUserVehicle()

    /** The active user vehicle (the UserVehicle row of the active device). */
    @get:JvmName("userVehiclesSource")
    val userVehicles: Pa.g get() = getActiveUserVehicle()

    /** The active vehicle as it changes, under the name the remote screen reads. */
    @get:JvmName("activeVehicleOnLiveSource")
    val activeVehicleOnLive: Ba.AppFlowable<Any> get() = getActiveVehicleOnLive()

    /** The same, in the call form the More tab uses. */
    fun activeVehicleOnLive(): Ba.AppFlowable<Any> = getActiveVehicleOnLive()

    /** The vehicle's profile from the server, as the vehicle info screen loads it. */
    val vehicleInfoSource: VehicleInfoSource
        get() = VehicleInfoSource(vehicleRepository)

    class VehicleInfoSource(private val repository: VehicleRepository) {
        fun load(vehicleId: String): io.reactivex.rxjava3.core.Single<hmns.global.server.model.vehicle.VehicleProfile> =
            repository.vehicleApi.getVehicleProfile(vehicleId).map { it.data.profiles.first() }
    }

    /**
     * Makes [vehicle] the screens' current vehicle once the account has loaded (applyVehicle) and
     * gives its display name, which the status, home and remote tabs show.
     */
    fun updateVehicle(vehicle: Vehicle2): Pa.g {
        val displayName: (Any?) -> Any? = { vehicle.displayName() }
        return Pa.g(applyVehicle(vehicle), displayName, 1)
    }
}
