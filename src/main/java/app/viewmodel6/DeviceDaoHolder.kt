package app.viewmodel6

import android.app.Application
import api.DeviceSettingApi
import app.dispatch.ServiceBundle
import app.net.error.ErrorMapper
import hmns.global.mobile.api.RealApiStore

/**
 * The start's version check: asks the server which app versions it supports. The request and the
 * error mapping are left to the caller.
 */
class DeviceDaoHolder(application: Application) : BaseViewModel(application) {

    val repository = DeviceVersionRepository(providers)

    /** The stored optional-update check (when the user last put an offered update off). */
    val versionDao = VersionCheckStore(appSetting.preferences as android.content.SharedPreferences)

    /**
     * The optional-update check kept in the app's preferences: when it was put off, for which
     * version and its download link. Empty while no update was put off.
     */
    class VersionCheckStore(private val preferences: android.content.SharedPreferences) {
        /** The stored check for [version] (any version when empty). */
        fun findVersion(version: String): io.reactivex.rxjava3.core.Maybe<entity.VersionCheckRecord> =
            io.reactivex.rxjava3.core.Maybe.fromCallable {
                val stored = preferences.getString("version_check_version", null)
                if (stored == null || (version.isNotEmpty() && stored != version)) null
                else entity.VersionCheckRecord(preferences.getLong("version_check_at", 0L), stored,
                    preferences.getString("version_check_download_url", "") ?: "")
            }
    }

    /** The device API of the shared API store and the shared error mapper. */
    class DeviceVersionRepository(providers: ServiceBundle) {
        @JvmField
        val api: DeviceSettingApi = (providers.third as RealApiStore).deviceApi

        @JvmField
        val errorMapper: ErrorMapper = providers.first as ErrorMapper
    }
}
