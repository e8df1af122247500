/*
 * Routes a value from a reservation chain by case. Cases 1 and 3 expect a ControlTokenEntry. They
 * reload the climate state for its vehicle and pass the entry on in a TokenResultAction tagged 1
 * or 2 respectively. Every other case, including unlisted ones, expects a Throwable and hands it
 * to ReservationViewModel.handleError.
 */
package app.viewmodel6

import app.vehicle.model.ControlTokenEntry
import operators.SingleChain

/**
 * case 값에 따라 예약 제어 오류를 처리하거나 제어 토큰의 차량 정보를 다시 불러온다.
 */
class ReservationFailureHandler(
    private val repository: ReservationViewModel,
    private val case: Int
) : (Any?) -> Any? {

    override fun invoke(v: Any?) : Any? {
        return when (case) {
            // The as casts throw ClassCastException when the value is not the kind its case
            // expects, for example a token entry under case 0.
            0 -> ReservationViewModel.handleError(repository, v as Throwable)
            1 -> (v as ControlTokenEntry).let {
                SingleChain(
                    repository.climateRepository.loadClimate(it.vehicleId),
                    Function1Adapter(TokenResultAction(it, 1), 13),
                    1
                ).asResult()
            }
            2 -> ReservationViewModel.handleError(repository, v as Throwable)
            3 -> (v as ControlTokenEntry).let {
                SingleChain(
                    repository.climateRepository.loadClimate(it.vehicleId),
                    Function1Adapter(TokenResultAction(it, 2), 14),
                    1
                ).asResult()
            }
            4 -> ReservationViewModel.handleError(repository, v as Throwable)
            5 -> ReservationViewModel.handleError(repository, v as Throwable)
            6 -> ReservationViewModel.handleError(repository, v as Throwable)
            else -> ReservationViewModel.handleError(repository, v as Throwable)
        }
    }
}
