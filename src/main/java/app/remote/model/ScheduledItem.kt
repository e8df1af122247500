/*
 * Groups the schedule screens' data: the charge and climate schedule lists, a charge mode, an
 * off-peak setting and a departure time. The mode and off-peak parts default to new items, while
 * both lists and the departure time must be supplied. items returns the charge list reference
 * itself.
 */
package app.remote.model

data class ScheduledItem(
    val chargeItemList: @JvmSuppressWildcards List<ScheduledChargeItem>,
    val climateItemList: @JvmSuppressWildcards List<ScheduledClimateItem>,
    val chargeModeItem: ScheduledChargeModeItem = ScheduledChargeModeItem(),
    val offPeakItem: ScheduledOffPeakItem = ScheduledOffPeakItem(),
    val departureTimeItem: ScheduledDepartureTimeItem,
) {
    override fun toString(): String =
        "UxMainRemoteScheduledItem(chargeItemList=$chargeItemList, climateItemList=$climateItemList" +
            ", chargeModeItem=$chargeModeItem, offPeakItem=$offPeakItem, departureTimeItem=$departureTimeItem)"

    /** The charge schedules ([chargeItemList]), under the name the schedule screens read. */
    val items: List<ScheduledChargeItem> get() = chargeItemList

    /**
     * create forwards all four arguments to ClimateRequestFactory.createScheduleData and returns
     * its result unchanged.
     */
    companion object {
        /** The schedule screens' items made from a saved reservation payload (see ClimateRequestFactory). */
        @JvmStatic
        fun create(
            context: android.content.Context?,
            vehicleType: String?,
            payload: hmns.global.server.model.reservation.ChargeSchedulePayload?,
            isEv5: Boolean
        ): ScheduledItem = app.request.ClimateRequestFactory.createScheduleData(context, vehicleType, payload, isEv5)
    }
}
