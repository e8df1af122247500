/*
 * Builds the "more" tab of the main screen. In onViewCreated it gets its view models and
 * subscribes to the active vehicle and the user profile. It then fills the inherited viewModel's
 * menu, alert and settings lists from feature flags and stored settings, and runs any pending
 * move-to action. Taps on those lists go to onMenuSelected, onItemClicked and onBannerClicked,
 * which mostly start an activity; the digital key entry first fetches the library version on the
 * IO scheduler. appSetting is assigned in onCreate, and both onViewCreated and onResume read it,
 * so that order matters; Rx subscriptions go into the inherited compositeDisposable.
 */
package hmns.global.mobile.pages.main

import alerts.ActionLambda
import api.EvreZaApi
import app.place.search.AppConfig
import app.banner.BannerVisibility
import callbacks.RxCallbacks
import app.support.util.CommonUtils
import app.support.util.ErrorCallback
import evreza.compat.FrameworkCompat
import app.locale.FeatureFlags
import app.poi.NoOpAction
import app.evreza.EvreZaSupport
import app.net.error.ErrorMapper
import events.EventHub
import injection.AppComponent
import app.dalrivo.KeyRefreshCallback
import logging.AppLogger
import mappers.MapperFunction
import app.main.AlertListEvent
import app.main.AlertType
import menu.ConnectionState
import app.main.SettingsItemType
import app.mainhome.EvreZaVersionHandler
import app.mainhome.FunctionConsumer3
import app.mainhome.MainMoreClickHandler
import app.mainhome.MainMoreLambda
import app.mainhome.MoreFragmentTask
import app.map.viewmodel.ObserverDispatcher
import operators.MappedSingle
import app.settings.AppSettings
import app.viewmodel.ProvideInfoEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainSchedulers
import subscribers.ConsumerSubscriber
import app.lambda.LambdaFunction
import app.network.ApiUrls
import app.viewmodel6.EvreZaViewModel
import app.viewmodel6.EvAlarmViewModel
import app.viewmodel6.NaviSettingsViewModel
import app.viewmodel6.ProfileViewModel
import app.viewmodel6.ReservationViewModel
import app.viewmodel6.VehicleViewModel2
import workers.IoScheduler
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import androidx.core.app.h_2
import kotlin.jvm.internal.Ref

import hmns.global.mobile.pages.appguide.AppGuideActivity
import hmns.global.mobile.pages.debug.DebugActivity
import hmns.global.mobile.pages.emergencyremotecontrol.EmergencyRemoteControlActivity
import hmns.global.mobile.pages.evservice.EvServiceActivity
import hmns.global.mobile.pages.main.more.accountsetting.AccountSettingActivity
import hmns.global.mobile.pages.main.more.appsetting.AppSettingActivity
import hmns.global.mobile.pages.main.more.ecoscore.EcoScoreActivity
import hmns.global.mobile.pages.main.more.faq.FAQActivity
import hmns.global.mobile.pages.main.more.fourscreen.FourScreenActivity
import hmns.global.mobile.pages.main.more.incarpay.InCarPaymentActivity
import hmns.global.mobile.pages.main.more.moreapps.MoreAppsActivity
import hmns.global.mobile.pages.main.more.mypage.MyPageActivity
import hmns.global.mobile.pages.main.more.provideinformation.ProvideInformationActivity
import hmns.global.mobile.pages.main.more.servicelist.ServiceListActivity
import hmns.global.mobile.pages.main.more.vas.ValueAddedServiceActivity
import hmns.global.mobile.pages.main.more.version.VersionActivity
import hmns.global.mobile.pages.vehicleselect.VehicleSelectActivity
import hmns.global.mobile.special.customersupport.CustomerSupportActivity
import hmns.global.mobile.special.imprint.ImprintActivity
import hmns.global.mobile.special.bravovio.BravoVioActivity
import hmns.global.mobile.special.maintenancealert.MaintenanceAlertActivity
import hmns.global.mobile.special.notice.NoticeActivity
import hmns.global.mobile.special.salesforce.ConsentAdvertisingActivity
import hmns.global.server.model.evreza.DKCEvreZaLibVerRequest
import hmns.global.ui.pages.main.more.UxMainMoreFragment

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import java.util.HashMap

/**
 * The menu, alert and settings lists are filled once per view creation. Each click handler only
 * reacts to the entries that were added to those lists.
 */
class MainMoreFragment : UxMainMoreFragment() {

    /**
     * The same dispatcher instance is registered with EventHub in onViewCreated and unregistered
     * in onDestroyView. Replacing it between those two calls would leave the old instance
     * registered.
     */
    val observer = ObserverDispatcher(
        12,
        this
    )

    /**
     * The companion members are static, so their state outlives any single fragment instance.
     */
    companion object {
        // A move-to action waiting for the next onViewCreated. It is handled there once and then
        // set back to null, so a later view creation does not repeat it.
        @JvmField
        var pendingMoveToAction : String?=null

        /**
         * 디지털 키 프레임워크 사용 가능 여부에 따라 안내하거나 키 목록 갱신을 요청
         */
        @JvmStatic
        fun refreshDigitalKeys(fragment: MainMoreFragment) {
            // evreZaFrameworkCompat is assigned only when the digital key module flag is on
            // and the framework lookup returns non-null. Otherwise it stays uninitialized, and
            // reading it would throw.
            if (!fragment::evreZaFrameworkCompat.isInitialized) return

            // Two outcomes follow: if the framework is not available, MoreFragmentTask 0 runs on
            // the UI thread; otherwise the keys are requested.
            if (!fragment.evreZaFrameworkCompat.isAvailable()) {
                fragment.requireActivity().runOnUiThread(MoreFragmentTask(fragment, 0))
                // Returning here skips the key request entirely.
                return
            }

            // One holder is shared by the UI-thread task and the refresh callback below, so both
            // refer to the same value slot.
            val digitalKeysResult2 = Ref.ObjectRef<Any?>()
            fragment.requireActivity().runOnUiThread(
                h_2(
                    9,
                    digitalKeysResult2,
                    fragment
                )
            )

            // The request is made right after posting the UI task, on the calling thread, with a
            // callback that carries the fragment and the shared holder.
            fragment.evreZaFrameworkCompat.requestDigitalKeys(
                KeyRefreshCallback(fragment, digitalKeysResult2, 1)
            )
        }

        /**
         * 주어진 버전을 "0.32"와 비교: 더 높으면 1, 숫자가 아니거나 자리수가 더 많으면 -1, 그 외 0
         */
        /** The library version compared with the framework's (see [compareVersion]), under the name the compatibility check uses. */
        @JvmStatic
        fun compareLibVersion(version: String): Int = compareVersion(version)

        /**
         * Shows the digital key's status: the user's vehicles are loaded and the digital key screen
         * opens for them (MainMoreLambda 1); a failure shows the error popup.
         */
        @JvmStatic
        fun showSupportStatus(fragment: MainMoreFragment) {
            val disposable = fragment.vehicleViewModel.loadUserVehicles()
                .i(Ca.MainLooperSchedulers.a())
                .m(app.mainhome.FunctionConsumer(MainMoreLambda(fragment, 1), 2), app.mainhome.FunctionConsumer(MainMoreLambda(fragment, 2), 3))
            // Adding the disposable to the fragment's compositeDisposable groups it with the
            // fragment's other subscriptions.
            fragment.compositeDisposable.a(disposable)
        }

        // Compares version1 part by part against "0.32", numerically. "0.33" gives 1, "0.31" gives
        // 0, "0.32" gives 0, "1" gives 1, "0.32.1" gives -1 (too many parts), "x.1" gives -1, and
        // "" gives 0.
        @JvmStatic
        fun compareVersion(version1: String)
                : Int {
            // An empty string skips the loop and falls through to 0.
            if (version1.isNotEmpty()) {
                // The regex escapes the dot because split takes a regex here, and a bare "." would
                // match every character.
                val version1Array = version1.split("\\.".toRegex())
                    .toTypedArray()
                // The reference version is fixed. Both sides are split the same way so that their
                // parts line up by index.
                val version2 = "0.32"
                val version2Array = version2.split("\\.".toRegex())
                    .toTypedArray()

                var i = 0
                // Parts are compared left to right, and the first unequal pair decides. "0.4"
                // gives 0, because 4 is less than 32 as a number even though "4" sorts after "32"
                // as text.
                for (sub in version1Array) {
                    // A version with more parts than the reference gets -1 as soon as its extra
                    // part is reached.
                    if (version2Array.size <= i) {
                        return -1
                    }

                    // Both parts are parsed on each comparison, so a non-numeric part on either
                    // side ends in the catch.
                    try {
                        if (Integer.parseInt(version2Array[i]) < Integer.parseInt(sub)) {
                            // This part is larger than the reference part, so the version is
                            // higher.
                            return 1
                        }
                        if (Integer.parseInt(version2Array[i]) > Integer.parseInt(sub)) {
                            // Being lower reports 0, the same result as being equal.
                            return 0
                        }
                    } catch (error: NumberFormatException) {
                        // A part that is not an integer, including an empty one, makes the whole
                        // comparison -1.
                        return -1
                    }
                    i++
                }
            }
            // Reached for an empty input, and for an input whose parts all equal the reference
            // parts as far as it goes, such as "0" or "0.32".
            return 0
        }
    }

    /**AppSettings
     * 앱 설정 정보를 SharedPreferences에 저장하고 불러오는 데 사용
     * */
    lateinit var appSetting: AppSettings

    /**ProfileViewModel
     * 사용자 프로필 정보를 다루기 위한 뷰 모델 클래스
     * */
    lateinit var userViewModel: ProfileViewModel

    /**EvAlarmViewModel
     * 더보기 메뉴 구성에 사용하는 설정과 EV 서비스 목록 제공
     * */
    lateinit var moreViewModel: EvAlarmViewModel

    /**VehicleViewModel
     * 차량 정보를 관리하고 가져오기 위한 뷰 모델 클래스
     */
    lateinit var vehicleViewModel: VehicleViewModel2

    /**디지털 키 라이브러리 버전 조회에 사용 */
    lateinit var evreZaCenterViewModel: EvreZaViewModel

    /**
     * 디지털 키 동작을 제어하기 위해 사용하는 클래스
     */
    lateinit var evreZaFrameworkCompat: FrameworkCompat

    /** The phone's digital key framework, or null when it is not set up. */
    val evreZaService: evreza.compat.EvreZaFramework?
        get() = if (::evreZaFrameworkCompat.isInitialized) evreZaFrameworkCompat.framework else null

    /**
     * ProfileViewModel
     * 프로필 이미지를 불러오는 데 사용
     */
    lateinit var profileImageViewModel: NaviSettingsViewModel


    override fun bindMenuItems() {
        // An empty Pair array means the activity starts without extras.
        CommonUtils.startActivity(requireActivity(), EmergencyRemoteControlActivity::class.java, arrayOf<Pair<String, Any?>>())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // appSetting must be set here, before onViewCreated and onResume use it.
        super.onCreate(savedInstanceState)

        //appSetting 초기화
        appSetting = AppComponent.from(requireContext()).appSetting()

        //디지털키 FrameworkCompat에서 불러오기
        if (FeatureFlags.DIGITAL_KEY_MODULE) {
            // Only runs when the digital key module flag is on.
            val frameworkCompat =
                EvreZaSupport.from(d_2.t(this)).frameworkCompat()
            // A null result leaves evreZaFrameworkCompat uninitialized. Code that reads it checks
            // isInitialized first, as refreshDigitalKeys and evreZaService do.
            frameworkCompat?.let {
                evreZaFrameworkCompat = it
            }
        }
    }

    override fun onDestroyView() {
        // Unregisters the observer before the view goes away. It pairs with the register call in
        // onViewCreated.
        EventHub.instance.unregister(observer)
        super.onDestroyView()
    }



    override fun onResume() {
        super.onResume()

        // The profile image is only touched when the image feature flag is on.
        if(FeatureFlags.PROFILE_IMAGE_ENABLED) {

            //프로필 이미지 업데이트
            if (appSetting.guarded) {
                //viewModel(멤버변수) 의 프로필 변경값에 저장
                viewModel.profileImage.j(appSetting.profileImage)
                // Clearing the flag means the stored image is pushed to the view model only once
                // per set of the flag.
                appSetting.guarded = false
            }

            //프로필 새로고침
            if (appSetting.isUserProfileStale()) {
                // profileImageViewModel is assigned in onViewCreated, which runs before onResume,
                // so it is ready here.
                val context = requireContext()
                val profileImageSingle =
                    profileImageViewModel.fetchProfilePicture(context)
                // The fetch result is observed on the main thread. MainMoreLambda 3 handles a
                // success and 4 handles an error.
                compositeDisposable.add(
                    profileImageSingle
                        .observeOn(MainSchedulers.mainThread())
                        .subscribe(
                            FunctionConsumer3(MainMoreLambda(this, 3), 20),
                            FunctionConsumer3(MainMoreLambda(this, 4), 21)
                        )
                )
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each view model is fetched through e_2.p with this fragment as the owner.
        userViewModel = e_2.p(this, ProfileViewModel::class.java)
        moreViewModel = e_2.p(this, EvAlarmViewModel::class.java)
        vehicleViewModel = e_2.p(this, VehicleViewModel2::class.java)
        val reservationViewModel = e_2.p(this, ReservationViewModel::class.java)
        evreZaCenterViewModel = e_2.p(this, EvreZaViewModel::class.java)
        profileImageViewModel = e_2.p(this, NaviSettingsViewModel::class.java)


        //현재 차량 정보 구독
        compositeDisposable.add(
            vehicleViewModel.activeVehicleOnLive()
                .observeOn(MainSchedulers.mainThread())
                .subscribe(
                    FunctionConsumer3(MainMoreClickHandler(this, 20), 22),
                    ErrorCallback(
                        25
                    )
                )
        )

        // Registered after the subscriptions are set up and unregistered in onDestroyView.
        EventHub.instance.register(observer)


        //프로필 이미지 업데이트
        if(FeatureFlags.PROFILE_IMAGE_ENABLED) {
            val context = requireContext()
            // The stored image is a Base64 string under "user_profile_image". A missing key gives
            // the default "".
            val profileImageString =
                (profileImageViewModel.appSetting.backing as SharedPreferences).getString("user_profile_image", "")!!
            // Flag 0 is Base64.DEFAULT. The decode runs even for an empty string, but in that case
            // its bytes are not used below.
            val profileImageBytes = Base64.decode(profileImageString, 0)
            // An empty stored string passes null instead of the decoded bytes.
            val profileImageState = NaviSettingsViewModel.classifyProfileImage(
                context,
                if (profileImageString.isEmpty()) null else profileImageBytes
            )
            // States 0 and 1 clear the displayed image; any other state shows
            // appSetting.profileImage.
            if (profileImageState != 0 && profileImageState != 1)
                viewModel.profileImage.j(appSetting.profileImage)
            else
                viewModel.profileImage.j(null)
        }


        //유저 정보 불러와 업데이트
        val userProfileSubscriber = ConsumerSubscriber(
            FunctionConsumer3(MainMoreClickHandler(this, 21), 23),
            RxCallbacks.emptyErrorConsumer
        )
        // The subscriber object itself is added to compositeDisposable, because
        // subscribe(subscriber) does not return a disposable.
        userViewModel.observeUserProfile()
            .observeOn(MainSchedulers.mainThread())
            .subscribe(userProfileSubscriber)
        compositeDisposable.add(userProfileSubscriber)

        /** 더보기 화면에 보여줄 아이템 구성 */
        //메뉴
        val menuItems = viewModel.menuItems
        //설정값(차량, 설정)
        val options = moreViewModel.appSetting


        //프로파일 옵션에 따라 보여줄 아이템을 체크하는 로직
        //계정 설정
        val menuItemList: MutableList<AlertListEvent> = ArrayList() //메뉴 출력
        // The menu order is the order of these add calls. Account and car-and-service settings
        // always come first.
        menuItemList.add(AlertListEvent.AccountSetting)
        menuItemList.add(AlertListEvent.CarAndServiceSetting)

        //디지털 키 지원 시
        if (options.isDkSupported) {
            // Shown only when the stored options report digital key support. onMenuSelected
            // handles this entry by querying the library version.
            menuItemList.add(AlertListEvent.VehicleEvreZaSetting)
        }

        // Reads the same in-car payment setting that openInCarPayment checks before opening.
        if (options.isInCarPaymentEnabled) {
            menuItemList.add(AlertListEvent.InCarPayment)
        }
        // Vehicle setting is always shown. Items below it depend on flags and options.
        menuItemList.add(AlertListEvent.VehicleSetting)
        //부가 서비스
        //기능 가능하고 마스터 사용시
        if (FeatureFlags.VALUE_ADDED_SERVICE_ENABLED && options.isVehicleMaster) {
            // Needs both the feature flag and the vehicle master option to be true.
            menuItemList.add(AlertListEvent.ValueAddedService)
        }
        //에코 스코어
        if (FeatureFlags.ECO_SCORE_ENABLED) {
            menuItemList.add(AlertListEvent.EcoScore)
        }
        // App setting is always present.
        menuItemList.add(AlertListEvent.AppSetting)
        //광고 동의
        if (FeatureFlags.CONSENT_ENABLED) {
            menuItemList.add(AlertListEvent.Consent)
        }
        //알림 설정
        if (options.alertServiceEnabled) {
            // The menu entry depends on options.alertServiceEnabled from moreViewModel. The alert
            // list further down depends on appSetting.alertServiceEnabled instead.
            menuItemList.add(AlertListEvent.AlertSetting)
        }

        //서비스 리스트
        if (FeatureFlags.SERVICE_LIST_ENABLED && !BannerVisibility.isActive()) {
            // Hidden while BannerVisibility reports active, even when the flag is on.
            menuItemList.add(AlertListEvent.ServiceList)
        }

        //EV 서비스 - 목록이 있는 경우
        if (moreViewModel.getAlarmOption().isNotEmpty()) {
            // Added only when getAlarmOption returns a non-empty list.
            menuItemList.add(AlertListEvent.EvService)
        }


        //PHEV 충전 완료 알림
        if (options.vehicleType == "PE") {
            // Needs vehicle type "PE" and the stored "ev_alarm_option" equal to 1. A missing key
            // reads -1, so the entry is left out.
            if ((options.backing as SharedPreferences).getInt("ev_alarm_option", -1) == 1) {
                menuItemList.add(AlertListEvent.PhevChargeFinish)
            }
        }

        //마이 페이지 - 차량 마스터인 경우
        if (FeatureFlags.MY_PAGE_ENABLED && options.isVehicleMaster) {
            // Like the value-added service, this needs the vehicle master option as well as its
            // flag.
            menuItemList.add(AlertListEvent.MyPage)
        }

        //apps 사용시
        if (FeatureFlags.MORE_APPS_ENABLED) {
            menuItemList.add(AlertListEvent.MoreApps)
        }

        //4screen 사용시
        if (FeatureFlags.FOUR_SCREEN_ENABLED) {
            menuItemList.add(AlertListEvent.FourScreen)
        }

        //고객 센터(가장 하단에 표시)
        menuItemList.add(AlertListEvent.CustomerCenter)
        // The whole list is published to the view model in one call, after all conditions have
        // run.
        menuItems.j(menuItemList)


        //alert service
        if (appSetting.alertServiceEnabled) {
            //alert service 리스트
            val alertItems = viewModel.alertItems
            // When the alert service is off, this block is skipped and alertItems gets no new
            // value.
            val alertItemList: MutableList<AlertType?> = ArrayList()

            //alert service enable 표시
            alertItemList.add(AlertType.AlertService)

            //정비 알림
            if (FeatureFlags.MAINTENANCE_ALERT_ENABLED) alertItemList.add(AlertType.MaintenanceAlert)
            // The list is AlertService alone, or AlertService then MaintenanceAlert when that flag
            // is on.
            alertItems.j(alertItemList)
        }


        //더보기에서 만나볼수 있는 아이템
        val settingsItems = viewModel.settingsItems
        // App guide is always first and Version always last; the items in between depend on flags.
        val settingsItemList: MutableList<SettingsItemType?> = ArrayList()

        //App 가이드
        settingsItemList.add(SettingsItemType.AppGuide)
        //공지사항
        if (FeatureFlags.NOTICE_ENABLED) {
            settingsItemList.add(SettingsItemType.Notice)
        }

        //문의, FAQ
        if (FeatureFlags.FAQ_ENABLED) {
            settingsItemList.add(SettingsItemType.Faq)
        }
        if (FeatureFlags.CUSTOMER_CALL_ENABLED) {
            settingsItemList.add(SettingsItemType.CustomerCall)
        }

        // Legal Texts, Imprint, Customer Support:
        // 서비스 약관 및 기타 약관, 전자공고, 고객정보 지원을 포함하는 항목
        if (FeatureFlags.LEGAL_TEXTS_ENABLED) {
            // One flag controls all three legal entries, which are added together in this order.
            settingsItemList.add(SettingsItemType.BravoVio)
            settingsItemList.add(SettingsItemType.Imprint)
            settingsItemList.add(SettingsItemType.CustomerSupport)
        }

        //About Brand OVERVIEW
        if (FeatureFlags.ABOUT_BRAND_ENABLED) {
            settingsItemList.add(SettingsItemType.AboutBrand)
        }


        /**
         * 제품 정보 제공 (Provide Infromation)
         * OSS 정보, ODR 정보, EULA 정보 항목
         * */
        val provideInformationList = ArrayList<ProvideInfoEvent>().apply {
            // OSL is always added, so this list is never empty.
            add(ProvideInfoEvent.OSL);
            if(FeatureFlags.ODR_ENABLED) {
                add(ProvideInfoEvent.ODR)
            }
            if(AppConfig.EULA_ENABLED) {
                add(ProvideInfoEvent.EULA)
            }
        }

        // Because the list always holds OSL, ProvideInformation is always added to the settings
        // items.
        if(provideInformationList.isNotEmpty()) {
            settingsItemList.add(SettingsItemType.ProvideInformation)
        }

        //App 정보
        settingsItemList.add(SettingsItemType.Version)
        // Settings items are published after the Version entry is appended.
        settingsItems.j(settingsItemList)

        //head unit
        val headUnitUpdateState = viewModel.headUnitUpdateState

        //pref 에 해드 유닛 상태를 확인
        val hu_appSetting = appSetting.backing as SharedPreferences

        //ecu ota update 무선 업데이트
        val enabled =
            ((hu_appSetting.getString("head_unit_model_name", "") != "")
                    || (hu_appSetting.getInt("ecu_ota_update_support", -1) == 1))
        // Enabled when a head unit model name is stored or "ecu_ota_update_support" is 1. With no
        // model name and no OTA key, it is disabled. onBannerClicked uses the same test for the
        // Version entry.
        headUnitUpdateState.j(ConnectionState(enabled))

        //대기 중인 이동 액션 처리
        pendingMoveToAction?.let { moveToAction ->
            handleMoveToAction(moveToAction)
            // Cleared after handling so that the next view creation does not run the action again.
            pendingMoveToAction = null
        }
    }

    override fun refreshContent() {
        CommonUtils.startActivity(requireActivity(), DebugActivity::class.java, arrayOf<Pair<String, Any?>>())
    }

    /**
     * Alert service 항목 클릭
     * */
    override fun onItemClicked(alertType: AlertType) {
        // Only the two entries that can appear in the alert list are handled. Any other type does
        // nothing.
        when (alertType) {
            AlertType.AlertService -> {
                // Reads the stored "alert_service" flag, which defaults to true when the key is
                // missing, and passes it to c_2.i together with ActionLambda 7 and a no-op action.
                val alertServiceEnabled = (appSetting.backing as SharedPreferences).getBoolean("alert_service", true)
                c_2.i(this, alertServiceEnabled, ActionLambda(7,this), NoOpAction.instance)
            }

            // Starts the maintenance alert screen with no extras.
            AlertType.MaintenanceAlert -> CommonUtils.startActivity(requireActivity(), MaintenanceAlertActivity::class.java, arrayOf<Pair<String, Any?>>())
            else -> {}
        }
    }


    /**
     * 항목 리스트
     * */
    override fun onBannerClicked(settingsItemType: SettingsItemType) {
        // Each case matches an entry that onViewCreated may add to the settings list.
        when (settingsItemType) {
            SettingsItemType.AppGuide ->  { //Setting App guide
                CommonUtils.startActivity(requireActivity(), AppGuideActivity::class.java, arrayOf<Pair<String, Any?>>())
            }

            SettingsItemType.AboutBrand -> {
                var context = requireContext()
                val redirectUrl = ApiUrls.REDIRECT_URL
                var url = ""
                // The URL is chosen by region and brand flags. When no pair matches, url stays
                // empty.
                if (FeatureFlags.REGION_IN) {
                    if (FeatureFlags.BRAND_H) {
                        url = "https://www.brand-h.example/in/en/story/connected/overview.html"
                    } else if (FeatureFlags.BRAND_K) {
                        url = "https://www.brand-k.example/in/connect.html"
                    }
                } else if (FeatureFlags.REGION_BR && FeatureFlags.BRAND_H) {
                    url = "https://www.brand-h-br.example/connected"
                }

                Uri.parse(url)?.let {
                    // FLAG_ACTIVITY_NEW_TASK lets the view intent start from the application
                    // context as well as from an activity.
                    val intent = Intent(Intent.ACTION_VIEW, it)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        // The intent is only started when some activity can resolve it. If none
                        // can, the tap does nothing.
                        if (intent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(intent)
                        }
                    } catch (ex: Exception) {
                        // A failure to start is logged and not rethrown, so the tap just does
                        // nothing.
                        AppLogger.logInfoException("startExternalActivity Exception", ex)
                    }
                }
            }


            SettingsItemType.Notice -> CommonUtils.startActivity(requireActivity(), NoticeActivity::class.java, arrayOf<Pair<String, Any?>>())
            SettingsItemType.Faq -> CommonUtils.startActivity(requireActivity(), FAQActivity::class.java, arrayOf<Pair<String, Any?>>())
            // Handled by h_2.H, given this fragment and MainMoreClickHandler 24.
            SettingsItemType.CustomerCall -> android.support.v4.media.session.h_2.H(this, MainMoreClickHandler(this, 24))
            SettingsItemType.BravoVio ->  CommonUtils.startActivity(requireActivity(), BravoVioActivity::class.java, arrayOf<Pair<String, Any?>>())
            SettingsItemType.Imprint -> CommonUtils.startActivity(requireActivity(), ImprintActivity::class.java, arrayOf<Pair<String, Any?>>())
            SettingsItemType.CustomerSupport -> CommonUtils.startActivity(requireActivity(), CustomerSupportActivity::class.java, arrayOf<Pair<String, Any?>>())
            SettingsItemType.ProvideInformation -> CommonUtils.startActivity(requireActivity(), ProvideInformationActivity::class.java, arrayOf<Pair<String, Any?>>())

            SettingsItemType.Version -> {

                val hu_appSettings = appSetting.backing as SharedPreferences

                // The same head unit test as in onViewCreated, re-read from preferences at tap
                // time.
                val enabled = ((hu_appSettings.getString("head_unit_model_name", "") != "")
                        || (hu_appSettings.getInt("ecu_ota_update_support", -1) == 1))

                if (!enabled) {
                    // When neither a model name nor OTA support is stored, tapping Version does
                    // nothing.
                    return
                }

                CommonUtils.startActivity(requireActivity(), VersionActivity::class.java, arrayOf<Pair<String, Any?>>())
            }
        }
    }



    /**
     * 더보기 메뉴화면 아이템 클릭 이벤트
     * */
    override fun onMenuSelected(alertMenu: AlertListEvent?) {
        // A null or unhandled entry falls to else and does nothing.
        when (alertMenu) {
            AlertListEvent.MyPage -> CommonUtils.startActivity(requireActivity(), MyPageActivity::class.java, arrayOf<Pair<String, Any?>>())
            // Passes a null action, unlike the subscription move-to action, which passes
            // "MOVE_TO_ACTION_SUBSCRIPTION".
            AlertListEvent.CarAndServiceSetting -> openSubscription(null)
            AlertListEvent.MoreApps -> CommonUtils.startActivity(requireActivity(), MoreAppsActivity::class.java, arrayOf<Pair<String, Any?>>())
            AlertListEvent.VehicleEvreZaSetting -> {
                // The dialog is created before the request and handed to both the success and the
                // error handler.
                val progressDialog = d_2.g0(this)
                val request = DKCEvreZaLibVerRequest()
                request.interfaceCode = "APPS09"
                // The request fields are set here and then copied into the params map, which is
                // what is actually sent.
                request.osType = "0"
                // Brand flags are checked in order H, K, G, so the first true flag wins. If none
                // is set, brandCd is null and is still put into the params.
                val brandCd =
                    if (FeatureFlags.BRAND_H) {
                        "H"
                    } else if (FeatureFlags.BRAND_K) {
                        "K"
                    } else if (FeatureFlags.BRAND_G) {
                        "G"
                    } else {
                        null
                    }
                request.brandCd = brandCd

                // 디지털 키 라이브러리 버전 조회
                val repository = evreZaCenterViewModel.repository
                val params = HashMap<String, Any?>()
                params["interfaceCode"] = request.interfaceCode
                params["osType"] = request.osType
                params["brandCd"] = request.brandCd
                // The API object and error mapper come from the view model's repository and are
                // cast to their concrete types. A different type there would throw
                // ClassCastException.
                val api = repository.api as EvreZaApi
                val keyVersionResponse = api.getEvreZaLibVersion(params)
                val mapper = MapperFunction(repository.errorMapper as ErrorMapper, 1)

                // The call is subscribed on the IO scheduler and its results are delivered on the
                // main thread. Note the handlers take the fragment and dialog in opposite order:
                // (this, dialog) for success and (dialog, this) for error.
                compositeDisposable.add(
                    MappedSingle(keyVersionResponse, mapper, 2)
                        .subscribeOn(IoScheduler.instance)
                        .observeOn(MainSchedulers.mainThread())
                        .subscribe(
                            FunctionConsumer3(EvreZaVersionHandler(this, progressDialog), 27),
                            FunctionConsumer3(EvreZaVersionHandler(progressDialog, this), 15)
                        )
                )
            }

            // Goes through openInCarPayment, which re-checks the in-car payment setting before
            // opening.
            AlertListEvent.InCarPayment -> openInCarPayment(null)
            AlertListEvent.AccountSetting -> CommonUtils.startActivity(requireActivity(), AccountSettingActivity::class.java, arrayOf<Pair<String, Any?>>())
            AlertListEvent.AppSetting -> CommonUtils.startActivity(requireActivity(), AppSettingActivity::class.java, arrayOf<Pair<String, Any?>>())
            AlertListEvent.Consent -> CommonUtils.startActivity(requireActivity(), ConsentAdvertisingActivity::class.java, arrayOf<Pair<String, Any?>>())
            // Handled by c_2.C with this fragment.
            AlertListEvent.PhevChargeFinish -> c_2.C(this)
            AlertListEvent.ServiceList ->CommonUtils.startActivity(requireActivity(), ServiceListActivity::class.java, arrayOf<Pair<String, Any?>>())
            AlertListEvent.ValueAddedService -> CommonUtils.startActivity(requireActivity(), ValueAddedServiceActivity::class.java, arrayOf<Pair<String, Any?>>())
            AlertListEvent.FourScreen -> CommonUtils.startActivity(requireActivity(), FourScreenActivity::class.java, arrayOf<Pair<String, Any?>>())
            AlertListEvent.VehicleSetting -> CommonUtils.startActivity(requireActivity(), VehicleSelectActivity::class.java, arrayOf<Pair<String, Any?>>())
            AlertListEvent.EcoScore -> CommonUtils.startActivity(requireActivity(), EcoScoreActivity::class.java, arrayOf<Pair<String, Any?>>())
            AlertListEvent.EvService -> CommonUtils.startActivity(requireActivity(), EvServiceActivity::class.java, arrayOf<Pair<String, Any?>>())
            else -> {}
        }
    }


    fun handleMoveToAction(moveToAction: String) {
        // Every action is logged, including ones that match no case below.
        AppLogger.logInfo("moveToAction action = $moveToAction")
        // Only these two strings are acted on; any other value is ignored after logging.
        when (moveToAction) {
            "ACTION_MOVE_TO_SETTING_PAGE" -> {
                CommonUtils.startActivity(requireActivity(), AppSettingActivity::class.java, arrayOf<Pair<String, Any?>>())
            }
            "ACTION_MOVE_TO_SUBSCRIPTION_PAGE" -> {
                // Passes its own action name, so the subscription handler can tell this route
                // apart from a menu tap, which passes null.
                openSubscription("MOVE_TO_ACTION_SUBSCRIPTION")
            }
        }
    }

    /**
     * In Car Payment 화면 열기
     * */
    fun openInCarPayment(webUrl: String?) {
        // Returns without opening anything when in-car payment is disabled in the stored settings.
        if (!appSetting.isInCarPaymentEnabled) return
        // webUrl is passed as the "WEB_URL" extra even when it is null, as it is from the menu.
        CommonUtils.startActivity(requireActivity(), InCarPaymentActivity::class.java, arrayOf(Pair<String, Any?>("WEB_URL", webUrl)))
    }

    fun openSubscription(action: String?) {
        // Waits for the user's vehicles, then runs LambdaFunction 11 with this fragment and the
        // given action on the main thread. Errors are passed to an empty consumer, so a failure
        // opens nothing.
        compositeDisposable.add(
            vehicleViewModel.userVehicles
                .observeOn(MainSchedulers.mainThread())
                .subscribe(
                    FunctionConsumer3(LambdaFunction(11, this, action), 24),
                    RxCallbacks.emptyErrorConsumer
                )
        )
    }


}
