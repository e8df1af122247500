/*
 * Converts a fetched TripDetail into the trip detail screen's UI models and hands them to the
 * fragment's view model. The summary figures go to firstData, and the start point, end point and
 * coordinate trail go together to thirdData. Both the argument and the stored fragment are cast
 * unchecked, so any other type throws ClassCastException.
 */
package app.vehiclereport

import app.calendar3.UxDashboardViewModel
import app.calendar3.UxEndCoord
import app.calendar3.UxStartCoord
import app.calendar3.UxTotalTripDriving
import app.calendar3.UxTripDetail
import app.calendar3.UxTripDriving
import hmns.global.mobile.special.vehiclereport.VehicleReportMyTripsDetailFragment
import hmns.global.server.model.trip.TripDetail
import hmns.global.ui.special.vehiclereport.UxVehicleReportMyTripsDetailFragment
import kotlin.jvm.internal.Lambda

class TripDetailMapper(private val fragment: VehicleReportMyTripsDetailFragment) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(detail: Any?): Any {
        val detailResult = detail as TripDetail
        // The constructor keeps the fragment as VehicleReportMyTripsDetailFragment, and viewModel
        // is reached through this Ux subtype cast.
        val fragment = fragment as UxVehicleReportMyTripsDetailFragment

        fragment.viewModel.firstData.j(
            UxTripDetail(
                detailResult.tripDist,
                detailResult.tripDrvTime,
                detailResult.tripMaxSpeed,
                detailResult.tripAvgSpeed,
                detailResult.tripIdleTime,
                detailResult.tripExcessiveSpeedTime,
                detailResult.tripHardBreakingTime,
                detailResult.tripRapidAccelationTime
            )
        )

        val tripStartCoord1 = detailResult.tripStartCoord
        val tripStartCoord2 = UxStartCoord(tripStartCoord1.tripStartTime, tripStartCoord1.lat, tripStartCoord1.lon)

        val tripEndCoord1 = detailResult.tripEndCoord
        val tripEndCoord2 = UxEndCoord(tripEndCoord1.tripEndTime,  tripEndCoord1.lat, tripEndCoord1.lon)

        val tripCoords1 = detailResult.tripList
        val tripCoords2 = ArrayList<UxTripDriving>()

        // Points keep their order and each keeps its time, latitude and longitude. An empty
        // tripList gives an empty list, and thirdData still receives the start and end points.
        for (coord in tripCoords1) {
            tripCoords2.add(UxTripDriving(coord.tripTime, coord.lat, coord.lon))
        }

        fragment.viewModel.thirdData.j(UxTotalTripDriving(tripCoords2, tripStartCoord2, tripEndCoord2))

        return Unit
    }
}
