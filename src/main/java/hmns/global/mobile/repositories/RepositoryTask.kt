package hmns.global.mobile.repositories

import app.AppUtils
import app.vehicle.model.PushDevice2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/**
 * The steps that end a merge of the local favourites into the car profile (after the profile was
 * saved on the server, VehicleRepoLambda kinds 1 and 2): kind 13 takes the stored device and
 * removes the favourites kept locally for its active vehicle, which now live in the profile (the
 * merge appends every local favourite, so keeping them would add them again on the next merge);
 * kind 14 takes a failure of that, logs it and completes, so the saved profile stands.
 */
class RepositoryTask(val repository: VehicleRepository2, val kind: Int) : Function<Any, CompletableSource> {
    override fun apply(value: Any): CompletableSource = when (kind) {
        13 -> {
            val vehicleId = (value as PushDevice2).activeVehicleId
            Completable.fromAction { deleteFavorites(vehicleId) }
        }
        else -> {
            AppUtils.logInfoException("Failed to clear the merged favorites.", value)
            Completable.complete()
        }
    }

    private fun deleteFavorites(vehicleId: String?) {
        val database = repository.favoritePoiDao.database
        val statement = database.getOpenHelper().writableDatabase
            .compileStatement("DELETE FROM FavoritePoi WHERE vehicleId = ?")
        statement.bindString(1, vehicleId ?: "")
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            statement.close()
        }
    }
}
