/*
 * Carries out one ProfileViewModel session step chosen by type: fetching the account's user
 * profile, wiping stored session data, checking a driver index, or registering the user id with
 * the jam API. Each step returns a Single for the next stage, but DRIVER_INDEX can throw a
 * ServiceException, and CLEAR_DATA does its deletes synchronously before returning. loadHomeData
 * uses USER_PROFILE and loadVehicle uses DRIVER_INDEX. Any type value other than the three
 * constants runs the jam registration.
 */
package app.viewmodel6

import android.content.SharedPreferences
import android.util.Base64
import app.charge.ChargeScheduleStore
import app.db.AccessTokenDaoImpl
import app.db.DeleteAllStatement
import app.jam.JamResponseMapper
import app.locale.FeatureFlags
import app.net.adapter.MapperFunction
import app.net.error.ServiceException
import io.reactivex.rxjava3.core.Single
import Pa.g as FlatMapSingle
import app.rx.single.MapSingle
import app.vehicle.model.AccessToken
import app.vehicle.model.UserProfile2
import hmns.global.mobile.repositories.AppDatabase
import hmns.global.mobile.repositories.UserSessionFunction
import hmns.global.server.model.profile.DriverIndex
import java.nio.charset.StandardCharsets

class SessionActionFunction(
        val owner: ProfileViewModel,
        val type: Int
) : (Any) -> Any {

    override fun invoke(t: Any): Any {
        return when (type) {
            // The incoming value is ignored here. The profile comes from a fresh account API call,
            // passed through UserSessionFunction and then the error transformer.
            USER_PROFILE -> {
                com.bumptech.glide.c_2.d = true
                val repository = owner.profileRepository
                val profile = FlatMapSingle(repository.accountApi.getUserProfile(),
                        UserSessionFunction(repository, 3), 0)
                FlatMapSingle(profile, MapperFunction(repository.errorTransformer, 3), 2)
            }
            CLEAR_DATA -> {
                // Every delete below runs on the calling thread as soon as the function is
                // invoked, not when the returned Single is subscribed.
                val token = t as AccessToken
                ChargeScheduleStore.manager.of(owner.getApplication()).reset(null)
                val repository = owner.profileRepository

                // Delete the stored access token inside a database transaction
                val tokenDao = repository.tokenDao as AccessTokenDaoImpl
                val tokenDatabase = tokenDao.database as AppDatabase
                // Room rejects this blocking transaction inside a suspending transaction, so the
                // check comes before beginTransaction.
                tokenDatabase.assertNotSuspendingTransaction()
                val tokenStatement: io.realm.p_2 = tokenDao.deleteAllStatement as DeleteAllStatement
                val tokenDelete = tokenStatement.a()
                try {
                    tokenDatabase.beginTransaction()
                    try {
                        tokenDelete.executeUpdateDelete()
                        // Only a delete that completes marks the transaction successful. If
                        // executeUpdateDelete throws, endTransaction rolls the delete back and the
                        // outer finally still runs.
                        tokenDatabase.setTransactionSuccessful()
                    } finally {
                        tokenDatabase.endTransaction()
                    }
                } finally {
                    tokenStatement.i(tokenDelete)
                }

                // Delete the stored user profile the same way
                val profileDao = repository.userProfileDao
                val profileDatabase = profileDao.database as AppDatabase
                profileDatabase.assertNotSuspendingTransaction()
                val profileStatement: io.realm.p_2 = profileDao.deleteAllStatement as DeleteAllStatement
                val profileDelete = profileStatement.a()
                try {
                    profileDatabase.beginTransaction()
                    try {
                        profileDelete.executeUpdateDelete()
                        profileDatabase.setTransactionSuccessful()
                    } finally {
                        profileDatabase.endTransaction()
                    }
                } finally {
                    profileStatement.i(profileDelete)
                }

                // Vehicles and the car repository are cleared only after both Room deletes. A
                // throw in either delete skips these steps, and no Single is returned.
                owner.termsRepository.vehicleDao.deleteAll()
                owner.carRepository.clear()

                // The same token is emitted back, so the next stage can still use it after storage
                // is emptied.
                Single.just(token)
            }
            DRIVER_INDEX -> {
                val driverIndex = t as DriverIndex
                // Read before the new index is written, so it still holds the previous value for
                // the unlink comparison below.
                val savedIndex = owner.appSetting.driverIndex
                val index = driverIndex.index
                val authFlag = if (driverIndex.authFlag == 1) 1 else 0
                val appSetting = owner.appSetting
                val isVehicleMaster = appSetting.isVehicleMaster()
                val preferences = appSetting.preferences as SharedPreferences
                // Both values, including an authFlag normalised from any value other than 1 to 0,
                // are written before any check. They are kept even when a ServiceException
                // follows.
                preferences.edit().putInt("driver_index", index).apply()
                preferences.edit().putInt("driver_auth_flag", authFlag).apply()
                // With driver auth on, authFlag 0 fails with the owner variant for a vehicle
                // master and the plain variant otherwise, and authFlag 1 with index 0 fails as not
                // initialized. With it off, only index 0 fails: a saved 3 and a new 0 gives
                // driver.index.unlink.changed, while a saved 0 and a new 0 gives
                // driver.index.unlinked.
                if (FeatureFlags.driverAuthEnabled) {
                    if (authFlag == 0) {
                        if (isVehicleMaster) {
                            throw ServiceException(
                                    "driver.index.unauthorized.owner",
                                    "driver index unauthorized owner."
                            )
                        }
                        throw ServiceException(
                                "driver.index.unauthorized",
                                "driver index unauthorized."
                        )
                    }
                    if (index == 0) {
                        throw ServiceException(
                                "driver.index.authorized.not.initialized",
                                "driver index authorized not initialized."
                        )
                    }
                } else if (index == 0) {
                    if (savedIndex == index) {
                        throw ServiceException("driver.index.unlinked", "driver index unlink.")
                    }
                    throw ServiceException("driver.index.unlink.changed", "driver index unlink change.")
                }
                Single.just(driverIndex)
            }
            else -> {
                val profile = t as UserProfile2
                val repository = owner.profileRepository
                val userId = profile.userId
                // The Basic header is the fixed client string, Base64-encoded without line
                // wrapping, and the body carries only the profile's userId.
                val authorization = "Basic " + Base64.encodeToString(
                        "CLIENT_ID_PLACEHOLDER:".toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP)
                val body = HashMap<String, Any>()
                body["userId"] = userId
                val response = repository.jamApi.register(authorization, "application/json", body)
                val mapped = MapSingle(response, JamResponseMapper(9), 0)
                FlatMapSingle(mapped, MapperFunction(repository.errorTransformer, 3), 2)
            }
        }
    }

    companion object {
        const val USER_PROFILE = 0
        const val CLEAR_DATA = 1
        const val DRIVER_INDEX = 2
    }
}
