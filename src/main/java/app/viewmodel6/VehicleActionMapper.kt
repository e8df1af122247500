/*
 * Turns the value an earlier step emits into the next step for VehicleViewModel2, with kind
 * choosing the action. Kind 0 takes a UserVehicle2 and saves its master flag. Every other kind
 * takes a PushDevice2 and, by its ids, does one of these: asks the vehicle API for valet status or
 * version, looks up the Vehicle or UserVehicle row, sends a wake-up control command, or runs a
 * repository action. Remote results are chained with ErrorHandlerFunction on the repository's
 * errorHandler.
 */
package app.viewmodel6

import android.content.SharedPreferences
import app.dao.DaoQueryCallable
import app.dao.VehicleQueryCallable
import app.error.ErrorHandlerFunction
import app.task.RepositoryAction
import app.util.PreferenceUtils
import app.vehicle.model.PushDevice2
import app.vehicle.model.UserVehicle2
import hmns.global.mobile.repositories.AppDatabase
import hmns.global.mobile.repositories.ControlCommand
import hmns.global.mobile.repositories.ControlRepository
import hmns.global.mobile.repositories.ControlStep
import hmns.global.mobile.repositories.VehicleResponseMapper
import kotlin.jvm.internal.Lambda

class VehicleActionMapper(
    val owner: VehicleViewModel2,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A p1 of any other type throws ClassCastException here; the same holds for the
                // PushDevice2 casts below.
                val userVehicle = p1 as UserVehicle2
                val preferences = owner.appSetting.preferences
                val master = userVehicle.master
                // Persists the master flag under "vehicle_master". preferences must be a
                // SharedPreferences.
                PreferenceUtils.putBoolean(preferences as SharedPreferences, "vehicle_master", master)
                return Ka.j_2.d
            }
            1 -> {
                val pushDevice = p1 as PushDevice2
                val repository = owner.vehicleRepository
                val uuid = pushDevice.activeVehicleId
                val valetSingle = repository.api.getValetStatus(uuid)
                // The response goes to Pa.g with VehicleResponseMapper 0, then with
                // ErrorHandlerFunction 3 built on the repository's errorHandler. Kind 4 uses the
                // same chain with mapper 3.
                val mapped = Pa.g(valetSingle, VehicleResponseMapper(0), 1)
                val errorHandler = repository.errorHandler
                return Pa.g(mapped, ErrorHandlerFunction(errorHandler, 3), 2)
            }
            2 -> {
                // Kinds 2 and 3 both look up the Vehicle row by the active vehicle id. Only kind 3 builds its
                // query here and names the Vehicle table for it.
                val deviceId = (p1 as PushDevice2).activeVehicleId
                val repository = owner.vehicleRepository
                return repository.vehicleDao.findVehicle(deviceId).subscribeOn(ab.BackgroundSchedulers.c)
            }
            3 -> {
                val pushDevice2 = p1 as PushDevice2
                val repository = owner.vehicleRepository
                val deviceId = pushDevice2.activeVehicleId
                wa.b_2.m("getVehicleByIdOnLive : $deviceId")
                val dao = repository.vehicleDao
                val query = q0.m_2.d(1, "SELECT * FROM Vehicle WHERE vehicleId = ?")
                // A null id is bound as SQL NULL. Since vehicleId = NULL is never true in SQL, the
                // query then finds no row.
                if (deviceId == null) {
                    query.bindNull(1)
                } else {
                    query.bindString(1, deviceId)
                }
                val tables = arrayOf("Vehicle")
                val callable = VehicleQueryCallable(dao, query)
                return q0.TableFlows.a(dao.database as AppDatabase, tables, callable).p(ab.BackgroundSchedulers.c)
            }
            4 -> {
                // Remote calls for valet status and version, like the database lookups, use the
                // device's active vehicle id.
                val deviceId2 = (p1 as PushDevice2).activeVehicleId
                val repository = owner.vehicleRepository
                // Here getVersion gets the active vehicle id, while checkHeadUnitFirmwareUpdate in
                // VehicleViewModel2 passes registeredVehicleId.
                val versionSingle = repository.api.getVersion(deviceId2)
                val mapped = Pa.g(versionSingle, VehicleResponseMapper(3), 1)
                val errorHandler = repository.errorHandler
                return Pa.g(mapped, ErrorHandlerFunction(errorHandler, 3), 2)
            }
            5 -> {
                // The device's active vehicle id is matched against the vehicleId column of UserVehicle.
                val vehicleId = (p1 as PushDevice2).activeVehicleId
                val repository = owner.vehicleRepository
                val dao = repository.vehicleDao
                val query = q0.m_2.d(1, "SELECT * FROM UserVehicle WHERE vehicleId = ?")
                // As in kind 3, a null id binds NULL and matches no UserVehicle row.
                if (vehicleId == null) {
                    query.bindNull(1)
                } else {
                    query.bindString(1, vehicleId)
                }
                return q0.RxRoom.b(DaoQueryCallable(dao, query, 0)).p(ab.BackgroundSchedulers.c)
            }
            6 -> {
                val pushDevice3 = p1 as PushDevice2
                val controlRepository = owner.controlRepository
                // Unlike the other kinds, activeVehicleId plays no part here.
                val registrationId = pushDevice3.registrationId
                val uuid = pushDevice3.deviceId
                // Sends PRE_WAKE_UP to the device's server device id, with its registrationId in the request
                // body.
                val command = ControlCommand.PRE_WAKE_UP
                val body = ControlRepository.createRequestBody(registrationId, command)
                val wakeSingle = controlRepository.api.sendControl(uuid, body)
                val errorHandler = controlRepository.errorHandler
                // ErrorHandlerFunction 2 is used here, where the vehicle calls use 3.
                val handled = Pa.g(wakeSingle, ErrorHandlerFunction(errorHandler, 2), 2)
                return Ka.a_2(5, handled, ControlStep(22))
            }
            else -> {
                // Reached by kind 7 from switchVehicle and by any kind above 6. The active vehicle id
                // goes to RepositoryAction 13.
                val uuid = (p1 as PushDevice2).activeVehicleId
                val repository = owner.vehicleRepository
                // A null activeVehicleId, which kinds 3 and 5 allow for, is handed to
                // RepositoryAction as it is.
                val action = RepositoryAction(13, repository, uuid)
                return Ka.c_2(2, action)
            }
        }
    }
}
