/*
 * Reads and writes the built-in camera's settings over the network. Each request takes the auth
 * token, the base URL and a fresh sequence number, then posts under /DVRS on the io scheduler;
 * without an API it fails as an unsupported error. The RecordSettings overload of updateSetting
 * first loads the current settings, then sends them through the UxZalvoNoSettingInfo overload,
 * which converts the values to the camera's form.
 */
package app.zalvono.callbacks

import app.zalvono.events.RecordSettings

import android.app.Application
import app.zalvono.events.UxZalvoNoSettingInfo
import app.dispatch3.CallbackDispatcher
import app.event.AppHelper
import app.event.ConnectionManager
import app.functions.EvreZaFunction
import app.net.error.ErrorMapper
import app.net.error.ServiceException
import app.viewmodel6.BaseViewModel
import com.google.firebase.messaging.k_2
import hmns.global.mobile.pages.debug.DebugActivity
import hmns.global.mobile.repositories.DemoDataSource
import hmns.global.mobile.repositories.ErrorRouter
import hmns.global.server.model.buildtincam.ZalvoNoGetSettingInfoPayload
import hmns.global.server.model.buildtincam.ZalvoNoSettingInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.math.abs

class ZalvoNoSettingViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Set to 1 in init and never changed, so updateSetting always takes the halving branch.
     */
    val variant: Int
    val authManager: ConnectionManager
    val tokenStore: AppHelper
    val settingRepository: DemoDataSource
    val errorTransformer: ErrorMapper

    init {
        this.variant = 1
        this.authManager = ConnectionManager.getInstance()
        this.tokenStore = AppHelper.getInstance()
        // The repository is built from the inherited providers, as is the error mapper below.
        this.settingRepository = DemoDataSource(providers)
        this.errorTransformer = this.providers.errorMapper as ErrorMapper
    }


    fun loadSettingInfo(): Ba.F_2<UxZalvoNoSettingInfo> {
        val authToken = authManager.getAuthToken()
        val baseUrl = authManager.getBaseUrl(true)
        // A new sequence number is used on every call, even when the API turns out to be null.
        val sequence = tokenStore.nextSequence()
        val api = settingRepository.zalvoNoApi

        val rawSource: Single<*> = if (api == null) {
            ErrorSingles.create("persistence.invalid.data", "Not Support ZalvoNo.")
        } else if (DebugActivity.zalvoNoDebugEnabled) {
            settingRepository.loadDemoJson(ZalvoNoGetSettingInfoPayload::class.java, "zalvoNoSettingInfo")
        } else {
            val params = HashMap<String, Any?>()
            params["authToken"] = authToken
            // The request body carries only the auth token.
            api.postCamSettingInfo("$baseUrl/DVRS/setting", sequence, params)
                .subscribeOn(Schedulers.io())
                .map(k_2(27))
                .onErrorResumeNext(RxFunctionAdapter(ErrorRouter(settingRepository, 6), 28))
        }

        val settingCallback = CallbackDispatcher(16, this)

        val first = EvreZaFunction(27, settingCallback)
        // The payload is mapped through EvreZaFunction, which wraps a CallbackDispatcher bound to
        // this view model.
        val mid = rawSource.map(first)

        // Errors are routed through errorTransformer.common
        val errorMapper = FragmentFunctionRef(
            1,
            errorTransformer,
            ErrorMapper::class.java,
            "common",
            "common(Ljava/lang/Throwable;)Lio/reactivex/Single;",
            2
        )

        // The cast assumes the mapping above produces a UxZalvoNoSettingInfo.
        @Suppress("UNCHECKED_CAST")
        return Ba.F_2.of((mid as Single<UxZalvoNoSettingInfo>).onErrorResumeNext(
            EvreZaFunction(28, errorMapper) as io.reactivex.rxjava3.functions.Function<Throwable, Single<UxZalvoNoSettingInfo>>
        ))
    }


    /**
     * Saves the sensitivity screen's picks: the camera's current settings are read and sent back
     * with the shock sensitivity (drive and parking) and the record time mode replaced. Surround
     * recording has no field of its own in the camera's setting message, so it is not sent.
     */
    fun updateSetting(settings: RecordSettings): Completable =
        loadSettingInfo().flatMapCompletable { current ->
            updateSetting(
                current.copy(
                    shkSensDrvMode = settings.sensitivity,
                    shkSensPrkMode = settings.sensitivity,
                    rcdTimMode = settings.recordMode
                )
            )
        }

    fun updateSetting(setting: UxZalvoNoSettingInfo): Completable {
        // Inverts the 1 to 5 scale: 1 gives abs(1-5)+1 = 5, 3 gives 3, and 5 gives 1. Values
        // outside that range are not clamped; 7 gives 3.
        val shkDrv = abs(setting.shkSensDrvMode - 5) + 1
        val shkPrk = abs(setting.shkSensPrkMode - 5) + 1

        val adjustedSubBattTime = when {
            // For example, 10 becomes 10/2-1 = 4, and 2 becomes 0.
            variant == 1 -> (setting.rcdSubBattTime / 2) - 1
            else -> setting.rcdSubBattTime
        }

        // Arguments are positional and must follow the ZalvoNoSettingInfo constructor order
        // exactly.
        val saveValue = ZalvoNoSettingInfo(
            setting.rcdDrvMode,
            setting.rcdPrkMode,
            setting.rcdDrvEvtMode,
            setting.rcdPrkEvtMode,
            setting.rcdTimMode,
            setting.rcdEvtAlarm,
            shkDrv,
            shkPrk,
            setting.subBattExist,
            setting.subBattRecAbleTime,
            adjustedSubBattTime,
            setting.rcdTimState,
            setting.swVer,
            setting.fwVer,
            setting.rcdTimeItem,
            setting.rcdTimeItemV2,
            setting.prkEvtMsgAble,
            setting.prkEvtMsg,
            setting.timeOSDAble,
            setting.timeOSD,
            setting.subBattAble,
            setting.rcdAudioMode,
            setting.rcdEvtBeforeTime,
            setting.rcdEvtAfterTime,
            setting.sdcardStatus,
            setting.speedOSD,
            setting.gearOSD,
            setting.directionOSD,
            setting.impactStrengthOSD,
            setting.gpsOSD
        )

        val authToken = authManager.getAuthToken()
        val baseUrl = authManager.getBaseUrl(true)
        val sequence = tokenStore.nextSequence()
        val api = settingRepository.zalvoNoApi

        val requestSource: Completable =
            if (api == null) {
                Completable.error(
                    ServiceException("persistence.invalid.data", "Not Support ZalvoNo.")
                )
            } else {
                val params = HashMap<String, Any?>()
                params["authToken"] = authToken
                // The converted ZalvoNoSettingInfo is sent, not the screen's object.
                params["settingInfo"] = saveValue
                // The response body is discarded; only success or error reaches the Completable.
                api.postCamRequestNoContent("$baseUrl/DVRS/updateSetting", sequence, params)
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext(RxFunctionAdapter(ErrorRouter(settingRepository, 11), 27))
                    .toCompletable()
            }

        return requestSource
    }
}
