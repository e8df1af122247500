/*
 * Builds the pipelines behind the navigation-data settings: reading navigation POI keys, uploading
 * pending address-book edits, syncing account data, and fetching or uploading the profile picture.
 * The repositories are built once from BaseViewModel's providers. The public methods join them
 * with step objects (FavoriteSyncFunction, PoiSyncStep, ProfileSyncLambda, VehicleRepoLambda) that
 * receive this model, so those steps reach cpwRepo and the other fields through it. syncNaviSetup
 * picks a path from the profile-sync setting: the POI setup upload through buildNaviSetupRequest
 * and loadNaviPois, or an account sync through weatherRepo. Some methods change shared state while
 * the pipeline is being built, not when it runs: the refresh time and the edit marks in
 * ProfileUtils.naviResponse.
 */
package app.viewmodel6

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import api.CpwApi
import api.ServiceCategoryApi
import app.AppUtils
import app.charge.AppHelper
import app.charge.ErrorLogger
import app.charge.ProfileUtils
import app.cpw.CpwRepository
import app.data.LocalDataSource
import app.livetracking.PushRequestFunction
import app.locale.FeatureFlags
import app.main2.CallbackAction
import app.push.PushRegistrar
import app.support.util.VehicleNickNameActions
import com.google.firebase.messaging.n_2
import hmns.global.mobile.api.ApiStore
import hmns.global.mobile.api.RealApiStore
import hmns.global.mobile.repositories.ErrorHandler
import hmns.global.mobile.repositories.ResponseErrorHandler
import hmns.global.mobile.repositories.ResponseMapper3
import hmns.global.mobile.repositories.ResultMapper
import hmns.global.mobile.repositories.ResultMapper2
import hmns.global.mobile.repositories.UserRepository
import hmns.global.mobile.repositories.VehicleRepository2
import hmns.global.server.model.cpw.GetNaviPoiDataRequest
import hmns.global.server.model.cpw.NaviSetupList
import hmns.global.server.model.cpw.ProfileItem
import hmns.global.server.model.cpw.SetNaviPoiDataRequest
import hmns.global.server.model.vehicle.NaviUserDataSupport
import kotlin.jvm.internal.Ref

class NaviSettingsViewModel(application: Application) :
    BaseViewModel(application) {
    /**
     * Both APIs come from the same RealApiStore: httpClient holds the POI API and helperRef the
     * CPW API. fetchProfilePicture and every ProfileSyncLambda kind cast helperRef to CpwApi. If
     * providers.apiStore is not a RealApiStore, building this model throws ClassCastException.
     */
    val cpwRepo: CpwRepository =
        CpwRepository().apply {
            val apiStore: ApiStore = providers.apiStore as RealApiStore
            httpClient = apiStore.getCPWPoiApi()
            helperRef = apiStore.getCPWApi()
            dataSource = providers.dataSource as LocalDataSource
            errorMapper = providers.errorMapper
        }
    val serviceRepo: n_2 =
        n_2(providers)
    val locationRepo: PushRegistrar =
        PushRegistrar(providers)
    val profileRepo: VehicleRepository2 =
        VehicleRepository2(providers)
    val preferenceRepo: UserRepository =
        UserRepository(providers)
    /**
     * Its syncAccountInfo() is the starting source of both syncWeather and the branch of
     * syncNaviSetup taken when profile sync is off.
     */
    val weatherRepo: VehicleViewModel2 =
        VehicleViewModel2(application)
    /** [locationRepo] (the phone's registered device and its car) under the name the data-restore step reads. */
    val vehicleRepository: PushRegistrar get() = locationRepo
    /** [weatherRepo] (the user's vehicles), under the name the personal service sync loads the vehicle's settings through. */
    val wifiSettings: VehicleViewModel2 get() = weatherRepo
    /** The favourites store ([profileRepo]), under the name the favourite merge's last step reads it by. */
    val profileRepository: VehicleRepository2 get() = profileRepo
    val favoriteRepo: ProfileViewModel =
        ProfileViewModel(application)
    val serviceSource: BravoNixViewModel =
        BravoNixViewModel(application)

    companion object {
        // 1 when there is no picture or it equals ic_new_connect_person_300.png,
        // 0 when it equals ic_connect_person_300.png, otherwise 2.
        @JvmStatic
        fun classifyPersonIcon(
            context: Context,
            byteArray: ByteArray?
        ): Int {
            // A missing picture gives the same result as a byte-for-byte match with the new
            // default asset.
            if (byteArray == null) {
                return 1
            }
            // Flag 2 is Base64.NO_WRAP, so the encoding has no line breaks. A match then needs the
            // asset's Base64 text to be a single unbroken string too.
            val encoded = Base64.encodeToString(byteArray, 2)
            val base64EncodedBytes = AppHelper.readAssetBase64(
                context,
                "ic_new_connect_person_300.png"
            )
            // The new asset is checked first. If both assets held the same bytes, a match would
            // give 1, never 0.
            if (encoded == base64EncodedBytes) {
                return 1
            }
            val base642 = AppHelper.readAssetBase64(
                context,
                "ic_connect_person_300.png"
            )
            if (encoded == base642) {
                return 0
            }
            return 2
        }

        /** [classifyPersonIcon] under the names the More tab and the account setting screen call it by. */
        @JvmStatic
        fun classifyProfileImage(context: Context, byteArray: ByteArray?): Int = classifyPersonIcon(context, byteArray)

        @JvmStatic
        fun iconType(context: Context, byteArray: ByteArray?): Int = classifyPersonIcon(context, byteArray)
    }

    /**
     * Passes the device source of locationRepo and the user profile of preferenceRepo to Ba.F_2.u
     * together with PushRequestFunction(29). The driver index and auth flag reach the next step
     * through AccountInfoBuilder, which FunctionWrapper kind 8 adapts. buildNaviSetupRequest
     * starts its upload pipeline from this.
     */
    fun loadNaviPois(
        driverIndex: Int,
        authFlag: Int
    ): Pa.g {
        val mergedObservable = Ba.F_2.u(
            locationRepo.observeDevice(),
            preferenceRepo.getUserProfile(),
            PushRequestFunction(29)
        )
        val accountInfoBuilder = AccountInfoBuilder(
            driverIndex,
            authFlag
        )
        val resultMapper = FunctionWrapper(
            accountInfoBuilder,
            8
        )
        val flatMappedObservable = Pa.g(
            mergedObservable,
            resultMapper,
            0
        )
        return flatMappedObservable
    }

    /**
     * Requests the service info for one fixed identifier through the ServiceCategoryApi held in
     * serviceRepo.f; the cast throws if that field holds another type. Errors are handled by
     * ErrorHandler kind 2 on serviceRepo, inside ResultMapper2 kind 27.
     */
    fun fetchServiceInfo(): Pa.g {
        val serviceInfoSource = (serviceRepo.f as ServiceCategoryApi).getServiceInfo("33258e5f-b8c8-459e-add1-1e94217ba148")
        val errorHandler = ErrorHandler(
            serviceRepo,
            2
        )
        val resultMapper = ResultMapper2(
            27,
            errorHandler
        )
        val mappedObservable = Pa.g(
            serviceInfoSource,
            resultMapper,
            2
        )
        return mappedObservable
    }

    /**
     * Starts from weatherRepo's account sync and continues with VehicleRepoLambda kind 0 holding
     * this model. The same lambda class with kind 5 follows the account sync in syncNaviSetup.
     */
    fun syncWeather(): Pa.g {
        val syncAccountInfoObservable = weatherRepo.syncAccountInfo()
        val vehicleRepoLambda = VehicleRepoLambda(
            this,
            0
        )
        val resultMapper = FunctionWrapper(
            vehicleRepoLambda,
            4
        )
        val flatMappedObservable = Pa.g(
            syncAccountInfoObservable,
            resultMapper,
            0
        )
        return flatMappedObservable
    }

    /**
     * Chooses the POI keys to request from the naviUserDataSupport JSON stored in appSetting. It
     * then starts from profileRepo's favourite POIs and gives FavoriteSyncFunction the driver
     * index, the auth flag and a ref to the request the keys were put in, so that step works on
     * this same request object.
     */
    fun fetchNaviPoiData(driverIndex: Int, authFlag: Int): Pa.g {
        val requestRef = Ref.ObjectRef<GetNaviPoiDataRequest>()
        requestRef.element = GetNaviPoiDataRequest()
        val naviPoiKeys = ArrayList<String>()
        val featureJson = appSetting.getString("naviUserDataSupport")
        // A null result here, for example when nothing is stored, makes every check below pass
        // except the last.
        val naviUserDataSupport =
            Y4.l_2().c(NaviUserDataSupport::class.java, featureJson) as NaviUserDataSupport?
        if (naviUserDataSupport == null || naviUserDataSupport.supportPreviousFavoriteDestinations()) {
            naviPoiKeys.add("previousFavoriteDestinations")
        }
        if (naviUserDataSupport == null || naviUserDataSupport.supportPreviousDestinations()) {
            naviPoiKeys.add("previousDestinations")
        }
        if (naviUserDataSupport == null || naviUserDataSupport.supportPreviousSearches()) {
            naviPoiKeys.add("previousSearches")
        }
        if (naviUserDataSupport == null || naviUserDataSupport.supportAddressBookHome()) {
            naviPoiKeys.add("addressbookHome")
        }
        if (naviUserDataSupport == null || naviUserDataSupport.supportAddressBookOffice()) {
            naviPoiKeys.add("addressbookOffice")
        }
        if (naviUserDataSupport == null || naviUserDataSupport.supportAddressBookFavorite1()) {
            naviPoiKeys.add("addressbookFavorite1")
        }
        if (naviUserDataSupport == null || naviUserDataSupport.supportAddressBookFavorite2()) {
            naviPoiKeys.add("addressbookFavorite2")
        }
        if (naviUserDataSupport == null || naviUserDataSupport.supportAddressBookFavorite3()) {
            naviPoiKeys.add("addressbookFavorite3")
        }
        if (naviUserDataSupport == null || naviUserDataSupport.supportAddressBookGroup()) {
            naviPoiKeys.add("addressbookGroup")
        }
        if (naviUserDataSupport == null || naviUserDataSupport.supportFavoriteChargingStations()) {
            naviPoiKeys.add("favoriteChargingStations")
        }
        // This key is opt-in, unlike the ten above. It is added only when a support object exists
        // and its flag is true, so a null object gives 10 keys, not 11.
        if (naviUserDataSupport?.supportFavoriteChargingStationsFCEV() == true) {
            naviPoiKeys.add("favoriteChargingStationsFCEV")
        }
        requestRef.element.setNaviPoiKey(naviPoiKeys)
        val favoritePoisObservable = profileRepo.getFavoritePois()
        val getNaviPoiDataResponseResultMapper = FavoriteSyncFunction(
            this,
            driverIndex,
            authFlag,
            requestRef
        )
        val favoritePoiFlatMapper = FunctionWrapper(
            getNaviPoiDataResponseResultMapper,
            9
        )
        val mappedObservable = Pa.g(
            favoritePoisObservable,
            favoritePoiFlatMapper,
            0
        )
        return mappedObservable
    }

    /** The app settings, under the name the account screen reads the stored profile image from. */
    val preferenceStore: app.settings.AppSettings get() = appSetting

    /** The profile picture fetched again ([fetchProfilePicture]), under the name the account screen loads it by. */
    fun loadProfileImage(context: Context) = fetchProfilePicture(context)

    /**
     * Stores the current time as the profile refresh time while the pipeline is being built,
     * before any request, so the time is kept even if the fetch later fails; uploadProfileField
     * sets the same value to 0. The result of CpwApi.getPicture passes through ResponseMapper3
     * kind 0, then ResultMapper kind 12 with ResponseErrorHandler kind 7 on cpwRepo, and last
     * through CallbackAction kind 25, which holds this model and the context.
     */
    fun fetchProfilePicture(context: Context):
        Pa.g {
        val dateProvider = appSetting
        val now = System.currentTimeMillis()
        dateProvider.setProfileRefreshTime(now)
        val cpwRespObservable = (cpwRepo.helperRef as CpwApi).getPicture()
        val responseMapper3 = ResponseMapper3(
            0
        )
        val flatMappedObservable1 = Pa.g(
            cpwRespObservable,
            responseMapper3,
            1
        )
        val errorHandler = ResponseErrorHandler(
            cpwRepo,
            7
        )
        val resultMapper = ResultMapper(
            errorHandler,
            12
        )
        val flatMappedObservable2 = Pa.g(
            flatMappedObservable1,
            resultMapper,
            2
        )
        val uiModifier = CallbackAction(
            25,
            this,
            context
        )
        val updateWrapper = FunctionWrapper(
            uiModifier,
            12
        )
        val flatMappedUiObservable = Pa.g(
            flatMappedObservable2,
            updateWrapper,
            0
        )
        return flatMappedUiObservable
    }

    /**
     * Starts from profileRepo's favourite POIs and gives VehicleNickNameActions the context, the
     * vehicle id and an ObjectRef. The ref's element starts as null and is shared with that step.
     */
    fun loadVehicleProfile(
        context: Context,
        vehicleId: String
    ): Pa.g {
        val containerRef = Ref.ObjectRef<Any?>()
        val favoritePoisObservable = profileRepo.getFavoritePois()
        val vehicleNickNameActions = VehicleNickNameActions(
            this,
            context,
            vehicleId,
            containerRef
        )
        val resultMapper = FunctionWrapper(
            vehicleNickNameActions,
            3
        )
        val mappedObservable = Pa.g(
            favoritePoisObservable,
            resultMapper,
            0
        )
        return mappedObservable
    }

    fun syncNaviSetup(): Ba.b_2 {
        val dateProvider = appSetting
        // When sync is on, the stored driver index and auth flag go with the navigation setup list
        // of the shared ProfileUtils response into buildNaviSetupRequest. That call clears the
        // list's edit marks at once, before the result is used. When sync is off, the setup list
        // is not read and only the account sync with VehicleRepoLambda kind 5 runs.
        val observableFromPublisher: Ba.b_2 = if (dateProvider.isProfileSyncEnabled()) {
            val naviSetupList = ProfileUtils.naviResponse.naviSetupList
            val buildNaviSetupRequestObservable = buildNaviSetupRequest(
                dateProvider.getDriverIndex(),
                dateProvider.getDriverAuthFlag(),
                naviSetupList
            )
            val subscriberLambda = buildNaviSetupRequestObservable.i(Ca.MainLooperSchedulers.a())
            val publisherLambda = subscriberLambda.p(ab.BackgroundSchedulers.c)
            val resultFilter = ErrorLogger(18)
            val filteredObservable = Pa.e_2(
                publisherLambda,
                resultFilter,
                2
            )
            val resultWrapperObservable = Ka.c_2(
                4,
                filteredObservable
            )
            resultWrapperObservable
        } else {
            val syncAccountInfoObservable = weatherRepo.syncAccountInfo()
            val updatedAccountVehicleSync = VehicleRepoLambda(
                this,
                5
            )
            val resultWrapper = FunctionWrapper(
                updatedAccountVehicleSync,
                14
            )
            val maybeCompletable = Ka.a_2(
                5,
                syncAccountInfoObservable,
                resultWrapper
            )
            // Ends on the main thread as the branch above does: the callers' final steps reload
            // their screens' lists (the favourites' editor kept its old rows otherwise).
            Ba.b_2.of(maybeCompletable.observeOn(Ca.MainLooperSchedulers.a()))
        }
        return observableFromPublisher
    }

    /**
     * Reads the user profile, then ProfileSyncLambda kind 1 uploads profileValue as the profile
     * picture under the user's email. The refresh time is reset to 0 while the pipeline is being
     * built, not after the upload succeeds.
     */
    fun uploadProfileField(profileValue: String): Ka.a_2 {
        val dateProvider = appSetting
        val userProfileMaybe = preferenceRepo.getUserProfile()
        val profileSyncLambda = ProfileSyncLambda(
            this,
            profileValue,
            1
        )
        val resultWrapper = FunctionWrapper(
            profileSyncLambda,
            11
        )
        val mappedMaybe = Ka.a_2(
            5,
            userProfileMaybe,
            resultWrapper
        )
        dateProvider.setProfileRefreshTime(0L)
        return mappedMaybe
    }

    // Keeps only sections with pending edits; deleted items are left out and all edit marks are cleared.
    fun buildNaviSetupRequest(
        driverIndex: Int,
        authFlag: Int,
        setupList: List<NaviSetupList>?
    ): Pa.g {
        // The request sits in a Ref so that both PoiSyncStep instances below share the one object
        // that holds the setup list.
        val requestRef = Ref.ObjectRef<SetNaviPoiDataRequest>()
        requestRef.element = SetNaviPoiDataRequest()
        val modifiedSetupList = ArrayList<NaviSetupList>()
        // A null list gives a request with an empty setup list, and the POI pipeline below is
        // still built.
        if (setupList != null) {
            val iterator = setupList.iterator()
            var hasNext = iterator.hasNext()
            while (hasNext) {
                val setupSection = iterator.next()
                val items = setupSection.value
                // A section whose value is null is skipped, keeps its value, and is not sent.
                if (items == null) {
                    hasNext = iterator.hasNext()
                    continue
                }
                val itemsCopy1 = items.toMutableList()
                var hasEditPending = false
                // A section counts as edited when at least one item is PROFILE_DEL, PROFILE_ADD or
                // PROFILE_EDIT. PROFILE_DEFAULT (as set by AddressBookDefaultsLambda) and null do
                // not count.
                if (!itemsCopy1.isEmpty()) {
                    for (item in itemsCopy1) {
                        if (item.getEditType() == ProfileItem.EditType.PROFILE_DEL
                            || item.getEditType() == ProfileItem.EditType.PROFILE_ADD
                            || item.getEditType() == ProfileItem.EditType.PROFILE_EDIT
                        ) {
                            hasEditPending = true
                            break
                        }
                    }
                }
                val filteredItems = ArrayList<ProfileItem>()
                for (item in itemsCopy1) {
                    if (item.getEditType() != ProfileItem.EditType.PROFILE_DEL) {
                        filteredItems.add(item)
                    }
                }
                // Clears the marks on the caller's own items, which are the same objects that
                // filteredItems holds. The caller's list (the shared ProfileUtils one when called
                // from syncNaviSetup) therefore has no pending edits once this returns, whatever
                // later happens to the upload.
                for (item in items) {
                    item.setEditType(null)
                }
                // Example: items [A EDIT, B DEL, C null] are sent as [A, C]; [B DEL] alone is sent
                // with value null; [C null] alone is not sent. In all three cases every item, B
                // included, ends with editType null, and a sent section's value is replaced in the
                // caller's list as well.
                if (hasEditPending) {
                    if (filteredItems.isEmpty()) {
                        setupSection.value = null
                    } else {
                        setupSection.value = filteredItems
                    }
                    modifiedSetupList.add(setupSection)
                }
                hasNext = iterator.hasNext()
            }
        }
        requestRef.element.setNaviSetupList(modifiedSetupList)
        val loadNaviPoisSource = loadNaviPois(
            driverIndex,
            authFlag
        )
        // Kind 2 follows loadNaviPois and kind 3 follows kind 2. Both hold requestRef and this
        // model, so each sees the setup list set above.
        val poiSyncWrapper = PoiSyncStep(
            requestRef,
            this,
            2
        )
        val firstWrapper = FunctionWrapper(
            poiSyncWrapper,
            6
        )
        val firstMappedObservable = Pa.g(
            loadNaviPoisSource,
            firstWrapper,
            0
        )
        val navigationWrapper = PoiSyncStep(
            requestRef,
            this,
            3
        )
        val secondWrapper = FunctionWrapper(
            navigationWrapper,
            7
        )
        val secondMappedObservable = Pa.g(
            firstMappedObservable,
            secondWrapper,
            0
        )
        return secondMappedObservable
    }

    /**
     * Reads the raw SharedPreferences only when the user profile center is in use. A missing key
     * reads as -1, which gives false.
     */
    fun isScheduleLinkEnabled(): Boolean {
        val dateProvider = appSetting
        var isEnabled = false
        if (dateProvider.isUserProfileCenter()) {
            // appSetting.backing must be a SharedPreferences, or this cast throws.
            val linkedService = (dateProvider.backing as SharedPreferences).getInt("schedule_link_service", -1)
            if (linkedService == 1) {
                isEnabled = true
            }
        }
        return isEnabled
    }

    /**
     * The check stops at the first true: when the schedule link is on, isBravoNixEnabled is not
     * called and its debug log is not written.
     */
    fun isAnyServiceEnabled(): Boolean {
        return isScheduleLinkEnabled() || isBravoNixEnabled()
    }

    /**
     * Needs all four: the bravoNixSupported flag, the user profile center,
     * music_streaming_selection_option equal to 1, and a service id of 4, 5 or 6 from
     * serviceSource. Service ids [2, 5] with the option at 1 give true; the same ids with the
     * option unset (-1) give false.
     */
    fun isBravoNixEnabled(): Boolean {
        // The ids are read and logged before any flag is checked, so this happens even when the
        // result is false.
        val services = serviceSource.getStreamingServiceIds()
        AppUtils.logDebug("services = ".plus(services))
        val dateProvider = appSetting
        return if (FeatureFlags.bravoNixSupported) {
            if (dateProvider.isUserProfileCenter()) {
                val enabledServices = (dateProvider.backing as SharedPreferences).getInt("music_streaming_selection_option", -1)
                if (enabledServices == 1) {
                    if (services.contains(4) || services.contains(5) || services.contains(6)) {
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            } else {
                false
            }
        } else {
            false
        }
    }

    /** The CPW repository under the names the backup, profile and data-management steps read. */
    val profileManager: CpwRepository get() = cpwRepo
    val cpwRepository: CpwRepository get() = cpwRepo
    val repository: CpwRepository get() = cpwRepo
    /** The push device store (its registered vehicle is the one a backup is made of), as the backup step reads it. */
    val dataRepository: PushRegistrar get() = locationRepo

    /** Whether the external services (linked through the navigation data service) can be set up. */
    fun isExternalServiceEnabled(): Boolean = appSetting.isPersonalServiceEnabled()
}
