/*
 * Turns a PushDevice2 into a vehicle-status source for its registered vehicle. The id given at
 * construction picks the source, and every API, DAO and handler comes from the view model's
 * repository. Remote fetches go through two Pa.g steps: first a mapper, then a
 * ResponseHandlerAdapter over the repository's response handler. Id 3 instead observes the local
 * VehicleStatusLocal table, and id 2 and every other id hand the vehicle id to repository calls.
 */
package app.viewmodel6

import app.data.QueryCallable
import app.locale.FeatureFlags
import app.rx.ResponseHandlerAdapter
import app.startup2.ActionRunnable
import app.vehicle.model.PushDevice2
import hmns.global.mobile.repositories.AppDatabase
import hmns.global.mobile.repositories.ResponseMapper2
import hmns.global.mobile.repositories.VehicleStatusMapper
import kotlin.jvm.internal.Lambda

class DeviceStatusLambda(val viewModel: VehicleViewModel, val id: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        // The cast comes before the branch, so every id needs a PushDevice2 and fails with
        // ClassCastException on any other type.
        val device = obj as PushDevice2
        return when (id) {
            0 -> {
                val vehicleId = device.registeredVehicleId
                // The renewal flag is checked first and wins over useVehicleStatusV2. For example,
                // with useRenewalStatus false and useVehicleStatusV2 true, the V2 fetch runs with
                // VehicleStatusMapper 0. With both flags false, the latest-status fetch runs with
                // mapper 1.
                if (FeatureFlags.useRenewalStatus) {
                    val repository = viewModel.repository
                    val renewalStatus = repository.vehicleStatusApi.fetchRenewalStatus(vehicleId)
                    val mapped = Pa.g(renewalStatus, VehicleStatusMapper(repository, vehicleId, 4), 1)
                    Pa.g(mapped, ResponseHandlerAdapter(repository.responseHandler, 2), 2)
                } else {
                    val repository = viewModel.repository
                    val handler = repository.responseHandler
                    val api = repository.vehicleStatusApi
                    if (FeatureFlags.useVehicleStatusV2) {
                        val status = api.fetchVehicleStatusV2(vehicleId)
                        val mapped = Pa.g(status, VehicleStatusMapper(repository, vehicleId, 0), 1)
                        Pa.g(mapped, ResponseHandlerAdapter(handler, 2), 2)
                    } else {
                        val latestStatus = api.fetchLatestVehicleStatus(vehicleId)
                        val mapped = Pa.g(latestStatus, VehicleStatusMapper(repository, vehicleId, 1), 1)
                        Pa.g(mapped, ResponseHandlerAdapter(handler, 2), 2)
                    }
                }
            }
            1 -> {
                val repository = viewModel.repository
                // Climate settings come from the air-pollution API and are mapped by
                // ResponseMapper2 instead of VehicleStatusMapper. The handler step after that is
                // the same as in the status fetches.
                val airPollution = repository.airPollutionApi.fetchClimateSettings(device.registeredVehicleId)
                val mapped = Pa.g(airPollution, ResponseMapper2(4), 1)
                Pa.g(mapped, ResponseHandlerAdapter(repository.responseHandler, 2), 2)
            }
            // Id 2 passes the registered vehicle id straight to the repository, with no mapping
            // step here.
            2 -> viewModel.repository.getVehicleStatus(device.registeredVehicleId)
            3 -> {
                val vehicleId = device.registeredVehicleId
                val dao = viewModel.repository.vehicleStatusDao
                // Observes the locally stored status of the registered vehicle.
                val query = q0.m_2.d(1, "SELECT * FROM VehicleStatusLocal WHERE vehicleId = ?")
                // A null vehicle id is bound as SQL NULL. Because "vehicleId = NULL" is never true
                // in SQL, the query then matches no rows.
                if (vehicleId == null) {
                    query.bindNull(1)
                } else {
                    query.bindString(1, vehicleId)
                }
                val tables = arrayOf("VehicleStatusLocal")
                val callable = QueryCallable(dao, query, 1)
                q0.TableFlows.a(dao.db as AppDatabase, tables, callable).p(ab.BackgroundSchedulers.c)
            }
            else -> {
                val repository = viewModel.repository
                val vehicleId = device.registeredVehicleId
                // Any other id, negatives included, runs ActionRunnable 13 with the repository and
                // vehicle id through Ka.c_2.
                Ka.c_2(2, ActionRunnable(13, repository, vehicleId))
            }
        }
    }
}
