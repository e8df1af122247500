/*
 * Converts vehicle status and climate values for one vehicle id, with mode choosing the
 * conversion. Modes 0, 1 and the default build a VehicleStatusEntity from three response shapes,
 * insert it through the status DAO and return it, so the row is written before the value moves on.
 * Mode 2 reads the saved climate setting on the io scheduler. Mode 3 builds, stores and returns a
 * default setting from the vehicle's options.
 */
package hmns.global.mobile.repositories

import android.content.SharedPreferences

import app.climate.ClimateRequestFactory
import app.functions.CapturingFunction
import app.vehicle.model.ClimateSetting
import app.vehicle.model.SeatHeaterVentCmd
import app.vehicle.model.Vehicle2
import app.vehicle.model.VehicleStatusEntity
import hmns.global.server.model.base.BaseResponse
import hmns.global.server.model.vehicle.VehicleStatusLatestPayload
import hmns.global.server.model.vehiclestatus.RenewalRecentCarStatusResponse
import hmns.global.server.model.vehiclestatus.VehicleStatus
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers

class VehicleStatusMapper(
    private val repository: VehicleRepository,
    private val vehicleId: String,
    private val mode: Int
) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return when (mode) {
            0 -> {
                // VehicleStatus レスポンスからの変換
                val response = t as BaseResponse<*>
                val data = response.data as VehicleStatus
                val entity = VehicleStatusEntity.create(vehicleId, data)
                repository.vehicleStatusDao.insertEntity(entity)
                entity
            }
            1 -> {
                // 最新ステータスからの変換
                val response = t as BaseResponse<*>
                // Only the nested vehicleStatus of the latest payload is used; the rest of
                // vehicleStatusInfo is not read.
                val vehicleStatus = (response.data as VehicleStatusLatestPayload).vehicleStatusInfo.vehicleStatus
                val entity = VehicleStatusEntity.create(vehicleId, vehicleStatus)
                repository.vehicleStatusDao.insertEntity(entity)
                entity
            }
            2 -> {
                // 保存済みの空調設定を読み込む
                val ret = t as ClimateSetting
                val observable = repository.vehicleDao.getClimateSetting(vehicleId)
                    .subscribeOn(Schedulers.io())
                // Returns an Observable, not an entity. Each stored setting it emits goes to a
                // CapturingFunction holding the incoming setting, which must yield a Single
                // because flatMapSingle is used.
                observable.flatMapSingle(CapturingFunction(27, ret))
            }
            3 -> {
                // デフォルト空調設定の作成
                val vehicle = t as Vehicle2
                // Without vehicle options the temperature type stays 0; otherwise it is
                // hvacTempType converted by ClimateRequestFactory.toInt with a null second
                // argument.
                var temp = 0
                val option = vehicle.option
                if (option != null) {
                    temp = ClimateRequestFactory.toInt(option.hvacTempType, null)
                }
                val climateSetting = ClimateSetting(vehicleId)
                climateSetting.hvacTempType = temp
                climateSetting.temperatureValue = 24.0f
                // Duration is 15 for vehicle type "EV" and 2 for any other non-null type, while a
                // null type leaves the ClimateSetting default.
                val vehicleType = vehicle.vehicleType
                if (vehicleType != null) {
                    if (vehicleType == "EV") {
                        climateSetting.durationTime = 15
                    } else {
                        climateSetting.durationTime = 2
                    }
                }
                val option2 = vehicle.option
                if (option2 != null) {
                    val seatHeatOptions = option2.seatHeaterVent
                    if (seatHeatOptions != null) {
                        // Each seat whose option passes isValidStatus gets command 2, and the rest
                        // keep the SeatHeaterVentCmd defaults. Without seat options the setting
                        // keeps whatever seatHeaterVentCmd it started with.
                        val seatHeaterVentCmd = SeatHeaterVentCmd()
                        if (VehicleRepository.isValidStatus(seatHeatOptions.drvSeatOpt)) {
                            seatHeaterVentCmd.drvSeatOptCmd = 2
                        }
                        if (VehicleRepository.isValidStatus(seatHeatOptions.astSeatOpt)) {
                            seatHeaterVentCmd.astSeatOptCmd = 2
                        }
                        if (VehicleRepository.isValidStatus(seatHeatOptions.flSeatOpt)) {
                            seatHeaterVentCmd.flSeatOptCmd = 2
                        }
                        if (VehicleRepository.isValidStatus(seatHeatOptions.frSeatOpt)) {
                            seatHeaterVentCmd.frSeatOptCmd = 2
                        }
                        if (VehicleRepository.isValidStatus(seatHeatOptions.rlSeatOpt)) {
                            seatHeaterVentCmd.rlSeatOptCmd = 2
                        }
                        if (VehicleRepository.isValidStatus(seatHeatOptions.rrSeatOpt)) {
                            seatHeaterVentCmd.rrSeatOptCmd = 2
                        }
                        climateSetting.seatHeaterVentCmd = seatHeaterVentCmd
                    }
                }
                // The default is written through the vehicle DAO before it is returned.
                repository.vehicleDao.insertVehicle(climateSetting)
                climateSetting
            }
            else -> {
                // RenewalRecentCarStatusResponse からの変換
                val response = t as BaseResponse<*>
                val data = response.data as RenewalRecentCarStatusResponse
                val preferences = repository.preferences
                // The third argument is true only when the backing preferences hold app_mode "EV5"
                // and the vehicle type is "EV". A missing app_mode reads as "" and gives false.
                val converted = data.convertToSDMRecentCarStatusResponse(
                    preferences.vehicleType,
                    preferences.driverPosition,
                    (preferences.backing as SharedPreferences).getString("app_mode", "") == "EV5" && preferences.vehicleType == "EV",
                    preferences.isCcuCcs2ProtocolActive()
                )
                val entity = VehicleStatusEntity.create(vehicleId, converted)
                repository.vehicleStatusDao.insertEntity(entity)
                entity
            }
        }
    }
}
