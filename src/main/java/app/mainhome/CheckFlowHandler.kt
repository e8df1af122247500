/*
 * Acts as one callback of the startup check flow, with caseIndex fixed at construction choosing
 * which branch invoke runs. Cases 0, 8, 10, 12, 14 and 16 read a per-user or per-vehicle "do not
 * show" flag from the helper's SharedPreferences. Cases 2 and 6 decide from a vehicle date or a
 * Boolean. These branches then either push an InitStep onto helper.flowSubject, so the matching
 * popup step runs, or call helper.checkFlowNext to move on. Error branches log their input and
 * move on, while cases 4 and 5 return a computed value instead of Unit. The caller must pair each
 * index with the input type its branch casts to, or the cast throws.
 */
package app.mainhome

import android.content.SharedPreferences
import app.AppUtils
import app.LogDirection
import app.settings.AppSettings
import app.vehicle.model.UserProfile
import app.vehicle.model.Vehicle
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import hmns.global.utils.log.NetworkLog
import java.util.Calendar
import java.util.Date

class CheckFlowHandler(
    val helper: StartupFlow,
    val caseIndex: Int
) : Function1<Any?, Any?> {


    /**
     * No branch both emits an InitStep and calls checkFlowNext. A given callback therefore either
     * redirects the flow to a popup step or skips to the next check, never both.
     */
    override fun invoke(o1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val userProfile = o1 as UserProfile
                val appSetting = helper.appSetting
                val userId = userProfile.userId
                // The key joins the flag name with the user id, so the eco score opt-out is stored
                // per user. getBoolean defaults to false, so a user with no stored flag gets the
                // popup.
                val ecoScoreDialogDoNotShowKey = AppSettings.encodeKeyPair("eco_score_dialog_do_not_show", userId)
                if (!(appSetting.preferences as SharedPreferences).getBoolean(ecoScoreDialogDoNotShowKey, false)) {
                    AppUtils.logDebug("checkFlowNext onNext(InitStep.ECO_SCORE_POPUP)")
                    helper.flowSubject.onNext(InitStep.ECO_SCORE_POPUP)
                } else {
                    helper.checkFlowNext()
                }
            }

            1 -> {
                // Failure path for the eco score check: the error is only logged, and the flow
                // continues instead of stopping.
                AppUtils.logDebug("checkFlowNext onError(InitStep.ECO_SCORE_POPUP), " + o1)
                helper.checkFlowNext()
            }

            2 -> {
                val vehicle = o1 as Vehicle
                // Start of the day 30 days before the stored date
                val validationCalendar = vehicle.lastUpdated?.run {
                    Calendar.getInstance().apply {
                        // this@run is the non-null lastUpdated Date; when lastUpdated is null the
                        // whole block is skipped and validationCalendar stays null.
                        time = this@run
                        add(Calendar.DATE, -30)
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }
                }
                // Today truncated to midnight, so the comparison below works on whole days on both
                // sides.
                val currentCalendar = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }
                // With lastUpdated on day D, this is true whenever today's midnight is later than
                // midnight of D minus 30 days. A null lastUpdated always gives false.
                val isLastUpdateOneMonth = validationCalendar != null && currentCalendar.after(validationCalendar)
                // A missing key reads as -1, which never equals 5. A stored value of 5 selects the
                // subscription step whatever the date check says.
                val vasOpeningType = (helper.appSetting.preferences as SharedPreferences).getInt("network_opening_type", -1)
                if (vasOpeningType == 5 || isLastUpdateOneMonth) {
                    helper.flowSubject.onNext(InitStep.SUBSCRIPTION_FREE_EXPIRATION)
                } else {
                    AppUtils.logDebug("checkFlowNext appSetting.isValueAddedServiceDoNotShow is false.")
                    helper.checkFlowNext()
                }
            }

            3 -> {
                // The cast requires a Throwable; any other input makes the cast throw before
                // anything is logged.
                AppUtils.logInfoException("checkFlowNext InitStep.VAS_POPUP Exception.", o1 as Throwable)
                helper.checkFlowNext()
            }

            // Unlike the popup branches, this one and case 5 return their result rather than Unit
            // and neither emit a step nor advance the flow here.
            4 -> {
                val pair = o1 as Pair<String, String>
                val vehicleRepository = helper.vehicleRepository
                val second = pair.second
                val userProfile = vehicleRepository.profileRepository.getUserProfile()
                // The user profile is fetched first, and the driver index is looked up for the
                // pair's second element, not the first.
                val driverIndex = Pa.g(userProfile, { _: Any? -> vehicleRepository.getDriverIndex(second) }, 0)
                // Fails with a ServiceException unless the driver index is 0
                return Pa.g(driverIndex, DriverIndexCheck(pair, 0), 1)
            }

            5 -> {
                // The two pair elements go to getDriversLinkInfo in their pair order, and
                // responseHandler::handle is passed along with the response.
                val (first, second) = o1 as Pair<String, String>
                val mobileRepository = helper.mobileRepository
                val driverLinkInfo = mobileRepository.driversApi.getDriversLinkInfo(first, second)
                val responseHandler = mobileRepository.responseHandler
                return Pa.g(driverLinkInfo, responseHandler::handle, 2)
            }

            6 -> {
                // A null Boolean falls to the else branch, so only an explicit true shows the
                // account link step.
                val isAccountLink = o1 as Boolean?
                if (isAccountLink == true) {
                    AppUtils.logDebug("checkFlowNext onNext(InitStep.ACCOUNT_LINK)")
                    helper.flowSubject.onNext(InitStep.ACCOUNT_LINK)
                } else {
                    helper.checkFlowNext()
                }
            }

            7 -> {
                AppUtils.logDebug("checkFlowNext onError(InitStep.ACCOUNT_LINK), " + o1)
                helper.checkFlowNext()
            }

            8 -> {
                val userProfile = o1 as UserProfile
                val appSetting = helper.appSetting
                val userId = userProfile.userId
                // Per-user consent flag; a missing key reads as false, so the consent page is
                // shown until the flag is stored.
                val consentPageDialogDontShowKey = AppSettings.encodeKeyPair("consent_page_popup_do_not_show", userId)
                if (!(appSetting.preferences as SharedPreferences).getBoolean(consentPageDialogDontShowKey, false)) {
                    AppUtils.logDebug("checkFlowNext onNext(InitStep.CONSENT_ADVERTISING_PAGE)")
                    helper.flowSubject.onNext(InitStep.CONSENT_ADVERTISING_PAGE)
                } else {
                    helper.checkFlowNext()
                }
            }

            9 -> {
                AppUtils.logDebug("checkFlowNext onError(InitStep.CONSENT_ADVERTISING_PAGE), " + o1)
                helper.checkFlowNext()
            }

            10 -> {
                val userProfile = o1 as UserProfile
                val appSetting = helper.appSetting
                val userId = userProfile.userId
                val googleCalendarLinkDialogDoNotAgainKey = AppSettings.encodeKeyPair("google_calendar_link_dialog_do_not_again", userId)
                // Holds the negated flag: true when the stored flag is false or missing.
                val isGoogleCalendarLinkDialogDoNotAgain = !(appSetting.preferences as SharedPreferences).getBoolean(googleCalendarLinkDialogDoNotAgainKey, false)
                if (isGoogleCalendarLinkDialogDoNotAgain) {
                    // Refresh the remote config (at most once per hour) before continuing the flow
                    val remoteConfig = FirebaseRemoteConfig.getInstance()
                    val configSettings = FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(3600L)
                        .build()
                    // The minimum fetch interval of 3600 seconds means fetches within an hour of
                    // the last one are served from the cached values.
                    remoteConfig.setConfigSettingsAsync(configSettings)

                    // checkFlowNext runs in the completion listener whether the fetch succeeded or
                    // failed, so invoke returns before the flow advances. Only a successful fetch
                    // is logged, and this case never emits an InitStep itself.
                    remoteConfig.fetchAndActivate().addOnCompleteListener {
                        helper.checkFlowNext()
                        if (it.isSuccessful) {
                            AppUtils.logNetwork(NetworkLog(
                                "RemoteConfig CalendarsLinkPopup", "",
                                "remoteConfig isGoogleCalendarLinkDialogDoNotAgain = [$isGoogleCalendarLinkDialogDoNotAgain]",
                                LogDirection.Res, Date()))
                        }

                    }
                } else {
                    // When the flag is set, the same log entry is written right away, and the flow
                    // advances without touching remote config.
                    AppUtils.logNetwork(NetworkLog(
                        "RemoteConfig CalendarsLinkPopup", "",
                        "remoteConfig isGoogleCalendarLinkDialogDoNotAgain = [$isGoogleCalendarLinkDialogDoNotAgain]",
                        LogDirection.Res, Date()))
                    helper.checkFlowNext()
                }
            }

            11 -> {
                // Case 11 ignores its input and only advances the flow, as do cases 18 to 24.
                helper.checkFlowNext()
            }

            12 -> {
                val (username, vin) = o1 as Pair<String, String>
                val appSetting = helper.appSetting
                // The key is built from the flag name, username and VIN, so the feature on demand
                // opt-out is stored per user and per vehicle.
                val featureOnDemandDialogDoNotShowKey = AppSettings.encodeKeyTriple("feature_on_demand_popup_do_not_show", username, vin)
                if (!(appSetting.preferences as SharedPreferences).getBoolean(featureOnDemandDialogDoNotShowKey, false)) {
                    helper.flowSubject.onNext(InitStep.FOD_POPUP)
                } else {
                    AppUtils.logDebug("checkFlowNext appSetting.isFeatureOnDemandDoNotShow is false.")
                    helper.checkFlowNext()
                }
            }

            13 -> {
                AppUtils.logInfoException("checkFlowNext InitStep.FOD_POPUP Exception.", o1 as Throwable)
                helper.checkFlowNext()
            }

            14 -> {
                // Destructured as (vin, username), the reverse of cases 12 and 16, while
                // encodeKeyTriple still receives username before vin. The caller must build this
                // pair in that order, or the key will not match the stored flag.
                val (vin, username) = o1 as Pair<String, String>
                val appSetting = helper.appSetting
                val skinGuideDialogDoNotShowKey = AppSettings.encodeKeyTriple("skin_guide_do_not_show", username, vin)
                if (!(appSetting.preferences as SharedPreferences).getBoolean(skinGuideDialogDoNotShowKey, false)) {
                    AppUtils.logDebug("checkFlowNext onNext(InitStep.COACH_MARK)")
                    helper.flowSubject.onNext(InitStep.COACH_MARK)
                } else {
                    helper.checkFlowNext()
                }
            }

            15 -> {
                AppUtils.logDebug("checkFlowNext onError(InitStep.COACH_MARK), " + o1)
                helper.checkFlowNext()
            }

            16 -> {
                val (username, vin) = o1 as Pair<String, String>
                // Keeps the current time of day, unlike case 2, so the cutoff test is to the
                // millisecond.
                val currentCalendar = Calendar.getInstance()
                // The popup is only shown before 2022-11-01
                val freeServiceCalendar = Calendar.getInstance().apply {
                    set(Calendar.YEAR, 2022)
                    set(Calendar.MONTH, Calendar.NOVEMBER)
                    set(Calendar.DAY_OF_MONTH, 1)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }
                val VASDialogDoNotShowKey = AppSettings.encodeKeyTriple("value_added_service_message_do_not_show", username, vin)
                // Both conditions must hold: no stored opt-out for this user and vehicle, and the
                // current time strictly before the cutoff. At or after the cutoff, this step is
                // always skipped.
                if (!(helper.appSetting.preferences as SharedPreferences).getBoolean(VASDialogDoNotShowKey, false) && currentCalendar.before(freeServiceCalendar)) {
                    helper.flowSubject.onNext(InitStep.VAS_POPUP)
                } else {
                    AppUtils.logDebug("checkFlowNext appSetting.isValueAddedServiceDoNotShow is false.")
                    helper.checkFlowNext()
                }
            }

            17 -> {
                // Same handling as case 3: the input must be a Throwable, which is logged before
                // the flow advances.
                AppUtils.logInfoException("checkFlowNext InitStep.VAS_POPUP Exception.", o1 as Throwable)
                helper.checkFlowNext()
            }

            18 -> helper.checkFlowNext()
            19 -> {
                helper.checkFlowNext()
            }

            20 -> {
                helper.checkFlowNext()
            }

            21 -> helper.checkFlowNext()
            22 -> {
                helper.checkFlowNext()
            }

            23 -> helper.checkFlowNext()

            24 -> {
                helper.checkFlowNext()
            }

            25 -> {
                // Advances first and logs afterwards, so the failure line is written only after
                // checkFlowNext returns.
                helper.checkFlowNext()
                AppUtils.logDebug("MainCheckFlowHelper.InitStep.ECO_SCORE_POPUP getUserProfile failed, $o1")
            }

            else -> {
                // Any index not listed above also just advances the flow, so an unknown caseIndex
                // never blocks startup.
                helper.checkFlowNext()
            }
        }
        // Every branch except cases 4 and 5 ends here.
        return Unit
    }
}
