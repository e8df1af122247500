/*
 * Works as a one-shot Boolean source and as a task completion listener, and the four constructor
 * fields mean different things on each path. On the subscribe path, kind 0 reads target as a
 * search item and payload as a POI view model. It compares the item's location with address book
 * entries taken either from the navi profile's sync settings or from the merged profile's
 * non-deletable entries. Any other kind starts a profile load under a shared lock and relays its
 * outcome. On the listener path, a Boolean resolved from remote config picks the next startup
 * step.
 */
package app.poi

import app.account.AccountController
import app.charge.ProfileUtils
import app.emit.EmitterCallback
import app.errors.ErrorCallback
import app.helper.RxHelper
import app.mainhome.InitStep
import app.mainhome.StartupFlow
import app.mainmap.SearchPoiItem
import app.map.favorite.PoiType
import app.profile.ProfileCache
import app.profile.ProfileResultCallback
import app.rx.ConsumerAdapter
import app.AppUtils
import app.LogDirection
import app.viewmodel6.AccessTokenViewModel
import app.viewmodel.PoiViewModel
import app.viewmodel6.ProfileViewModel
import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.repositories.PoiExistenceMapper
import hmns.global.server.model.cpw.NaviPoiItem
import hmns.global.utils.log.NetworkLog
import java.util.Date
import org.json.JSONException

/**
 * kind 0: checks whether a POI matches a synced or non-deletable address book entry.
 * Any other kind: loads the profile and forwards the result to the emitter.
 * As a task listener it decides whether the Google Calendar link popup is shown.
 */
class PoiFavoriteCheck(
    val target: Any,
    val syncMode: Boolean,
    val payload: Any,
    val kind: Int
) : Ba.AppSingleOnSubscribe<Boolean>, com.google.android.gms.tasks.OnCompleteListener<Boolean> {

    /**
     * The fields are cast to different types for each kind. A kind that does not match the target
     * and payload types fails with ClassCastException at these casts, not at construction.
     */
    override fun h(dispatcher: Pa.a_2<Boolean>) {
        when (this.kind) {
            0 -> {
                val value = this.target as SearchPoiItem
                val poiViewModel = this.payload as PoiViewModel
                var poiId = PoiType.None
                // Maps the favourite type's ordinal to a POI type. For example, ordinal 4 gives
                // FavoriteOffice, while ordinals 1, 2 and any above 7 leave None, which reaches
                // the empty else branch further down.
                when (value.favoriteType.ordinal) {
                    0 -> poiId = PoiType.RegistPoint
                    3 -> poiId = PoiType.FavoriteHome
                    4 -> poiId = PoiType.FavoriteOffice
                    5 -> poiId = PoiType.Favorite1
                    6 -> poiId = PoiType.Favorite2
                    7 -> poiId = PoiType.Favorite3
                }
                // syncMode picks the data source: the navi profile's per-slot sync settings when
                // true, and the merged address book's non-deletable entries when false.
                if (this.syncMode) {
                    val profileUtils = ProfileUtils.naviResponse
                    val isFavEnabled = profileUtils.supportFavorite()
                    val isGroupEnabled = profileUtils.supportGroup()
                    // The repository chain for this POI id is built and scheduled on the
                    // background schedulers only when the profile supports neither favourites nor
                    // groups.
                    if (!isFavEnabled && !isGroupEnabled) {
                        val poiId2 = value.poiId
                        val repository = poiViewModel.repository
                        Ma.k_2(0, repository.roomRunner.observeDevice(), PoiExistenceMapper(repository, poiId2, 0)).p(ab.BackgroundSchedulers.c)
                    }

                    // Each single-slot block follows the same steps. A slot counts only when its
                    // navi item exists and its sync setting is On. Its stored value is found by
                    // the same key in naviSetupList, and a null item, a null setup list or a
                    // missing key leaves the value null before the location match.
                    var item = profileUtils.getNaviItem("addressbookHome")
                    var condition = item?.syncOnOff
                    if (condition == NaviPoiItem.SyncType.On) {
                        val to = profileUtils.naviSetupList?.find { it.key == "addressbookHome" }?.value?.let { nb.ListHelpers.e0(it) }
                        if (ProfileUtils.matchesLocation(value, to)) {
                            dispatcher.a(true)
                        }
                    }

                    item = profileUtils.getNaviItem("addressbookOffice")
                    condition = item?.syncOnOff
                    if (condition == NaviPoiItem.SyncType.On) {
                        val to = profileUtils.naviSetupList?.find { it.key == "addressbookOffice" }?.value?.let { nb.ListHelpers.e0(it) }
                        if (ProfileUtils.matchesLocation(value, to)) {
                            dispatcher.a(true)
                        }
                    }

                    item = profileUtils.getNaviItem("addressbookFavorite1")
                    condition = item?.syncOnOff
                    if (condition == NaviPoiItem.SyncType.On) {
                        val to = profileUtils.naviSetupList?.find { it.key == "addressbookFavorite1" }?.value?.let { nb.ListHelpers.e0(it) }
                        if (ProfileUtils.matchesLocation(value, to)) {
                            dispatcher.a(true)
                        }
                    }

                    item = profileUtils.getNaviItem("addressbookFavorite2")
                    condition = item?.syncOnOff
                    if (condition == NaviPoiItem.SyncType.On) {
                        val to = profileUtils.naviSetupList?.find { it.key == "addressbookFavorite2" }?.value?.let { nb.ListHelpers.e0(it) }
                        if (ProfileUtils.matchesLocation(value, to)) {
                            dispatcher.a(true)
                        }
                    }

                    item = profileUtils.getNaviItem("addressbookFavorite3")
                    condition = item?.syncOnOff
                    if (condition == NaviPoiItem.SyncType.On) {
                        val to = profileUtils.naviSetupList?.find { it.key == "addressbookFavorite3" }?.value?.let { nb.ListHelpers.e0(it) }
                        if (ProfileUtils.matchesLocation(value, to)) {
                            dispatcher.a(true)
                        }
                    }

                    // Unlike the single slots, the group slot walks every entry of its setup value
                    // and passes true once per matching entry, so several matches lead to several
                    // true calls.
                    item = profileUtils.getNaviItem("addressbookGroup")
                    condition = item?.syncOnOff
                    if (condition == NaviPoiItem.SyncType.On) {
                        val list = profileUtils.naviSetupList?.find { it.key == "addressbookGroup" }?.value
                        list?.forEach { item2 ->
                            if (ProfileUtils.matchesLocation(value, item2)) {
                                dispatcher.a(true)
                            }
                        }
                    }
                } else {
                    // Switches on the mapped POI type's ordinal, not the favourite type's, so
                    // which non-deletable entry is compared depends on PoiType's declaration
                    // order.
                    when (poiId.ordinal) {
                        3 -> if (ProfileUtils.matchesLocation(value, ProfileUtils.profileInfo.getAddressbookMerge().getArrFavorite().getNoDelHome())) {
                            dispatcher.a(true)
                        }
                        4 -> if (ProfileUtils.matchesLocation(value, ProfileUtils.profileInfo.getAddressbookMerge().getArrFavorite().getNoDelOffice())) {
                            dispatcher.a(true)
                        }
                        5 -> if (ProfileUtils.matchesLocation(value, ProfileUtils.profileInfo.getAddressbookMerge().getArrFavorite().getNoDelFavorite1())) {
                            dispatcher.a(true)
                        }
                        6 -> if (ProfileUtils.matchesLocation(value, ProfileUtils.profileInfo.getAddressbookMerge().getArrFavorite().getNoDelFavorite2())) {
                            dispatcher.a(true)
                        }
                        7 -> if (ProfileUtils.matchesLocation(value, ProfileUtils.profileInfo.getAddressbookMerge().getArrFavorite().getNoDelFavorite3())) {
                            dispatcher.a(true)
                        }
                        8 -> {
                            // The !! throws NullPointerException when the merged address book has
                            // no non-deletable group list.
                            ProfileUtils.profileInfo.getAddressbookMerge().getNoDeleteArrGroup()!!.forEach { item2 ->
                                if (ProfileUtils.matchesLocation(value, item2)) {
                                    dispatcher.a(true)
                                }
                            }
                        }
                        else -> {}
                    }
                }
                // Reached on every kind-0 path, so false always follows any true passed above.
                dispatcher.a(false)
            }
            else -> {
                val context = this.target as Context
                val syncMode = this.syncMode
                val controller = this.payload as AccountController
                // The subject is created and the profile load subscribed while the shared
                // ProfileCache lock is held. The load's disposable goes into ProfileCache's
                // composite, which therefore owns it.
                val subject = synchronized(ProfileCache.lock) {
                    val created = bb.AppSingleSubject()
                    val application = context.applicationContext as MyApplication
                    val profileViewModel = ProfileViewModel(application)
                    val application2 = context.applicationContext as MyApplication
                    val accessTokenViewModel = AccessTokenViewModel(application2)
                    val single = profileViewModel.loadProfile()
                    // The result callback receives syncMode, the new subject and the access token
                    // view model. Success and error each reach the subject through a
                    // ConsumerAdapter wrapper with its own code.
                    val callback = ProfileResultCallback(syncMode, created, accessTokenViewModel, 0)
                    val onSuccess = ConsumerAdapter(callback, 22)
                    val errorCallback = ErrorCallback(6, created)
                    val disposable = single.m(onSuccess, ConsumerAdapter(errorCallback, 23))
                    ProfileCache.compositeDisposable.a(disposable)
                    created
                }
                // The subject leaves the synchronized block and is subscribed outside it, and both
                // result callbacks wrap the same dispatcher with the same code.
                val disposable = RxHelper.subscribeResult(subject, EmitterCallback(20, dispatcher), EmitterCallback(20, dispatcher))
                // Disposing the controller's composite cancels this subscription but not the
                // profile load held by ProfileCache.
                controller.compositeDisposable.a(disposable)
            }
        }
    }

    /**
     * As a task listener, target is the remote config and payload is the startup flow. syncMode
     * is the caller's "popup not turned off by the user" flag.
     */
    override fun onComplete(task: Task<Boolean>) {
        // This path never reads kind; the casts assume the object was built for listener use.
        val getAccessToken2 = this.target as FirebaseRemoteConfig
        val this_ = this.payload as StartupFlow
        // getValue returns a value object even for an unknown key, and its source tells whether it
        // came from activated remote values, in-app defaults or neither.
        val remote = getAccessToken2.getValue("isShowGoogleCalendarLinkPopup")
        val mPerservedConfigs = remote.source
        // Only a remote-sourced value becomes the active string. For a default or static source,
        // result stays null and the default branch decides.
        val activate = if (mPerservedConfigs == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) remote else null
        var result: String? = null
        if (activate != null) {
            try {
                result = activate.asString()
            } catch (e: JSONException) {
            }
        }
        // The value read as a boolean: true or false for the library's true and false words, null for anything else.
        val compiledPattern = { _: String -> try { remote.asBoolean() } catch (e: IllegalArgumentException) { null } }
        // Starts true and becomes false only on an explicit false, a non-boolean default or a
        // missing default.
        var active = true
        // Active values win; otherwise the default values decide, and a missing or non-boolean value counts as false.
        var resolved = false
        // For example, a remote value "false" gives result "false" and the lambda returns false,
        // so active becomes false, resolved becomes true and the default branch is skipped.
        if (result != null) {
            if (compiledPattern(result) == true) {
                resolved = true
            } else if (compiledPattern(result) == false) {
                active = false
                resolved = true
            }
        }
        if (!resolved) {
            var defaultValue: String? = null
            val paramDefault = if (mPerservedConfigs == FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT) remote else null
            if (paramDefault != null) {
                try {
                    defaultValue = paramDefault.asString()
                } catch (e: JSONException) {
                }
            }
            if (defaultValue != null) {
                // A default of true leaves active true. A default of false sets it false without a
                // warning, and a non-boolean default logs the warning first.
                if (compiledPattern(defaultValue) != true) {
                    if (compiledPattern(defaultValue) == null) {
                        Log.w("FirebaseRemoteConfig", "No value of type 'Boolean' exists for parameter key 'isShowGoogleCalendarLinkPopup'.")
                    }
                    active = false
                }
            } else {
                // Reached both for a remote value that is not boolean, such as "yes", and for a
                // static-source value, because both leave defaultValue null.
                Log.w("FirebaseRemoteConfig", "No value of type 'Boolean' exists for parameter key 'isShowGoogleCalendarLinkPopup'.")
                active = false
            }
        }
        val isSuccessful = task.isSuccessful
        // Records the input flag, the task outcome and the resolved flag before either startup
        // branch runs.
        val networkLog = NetworkLog(
            "RemoteConfig CalendarsLinkPopup",
            "",
            "remoteConfig isGoogleCalendarLinkDialogDoNotAgain = [" + this.syncMode + "]" + "\n" + "remoteConfig task isSuccessful = [" + isSuccessful + "]" + "\n" + "remoteConfig isShowGoogleCalendarLinkPopup = [" + active + "]",
            LogDirection.Res,
            Date()
        )
        AppUtils.logNetwork(networkLog)
        // The calendar-link step needs a successful task, an enabled flag and the user not
        // having turned the popup off (syncMode). Every other case continues the normal
        // startup flow.
        if (task.isSuccessful && active) {
            val access = this.syncMode
            if (access) {
                this_.flowSubject.onNext(InitStep.GOOGLE_CALENDAR_LINK)
                return
            }
        }
        this_.checkFlowNext()
    }
}
