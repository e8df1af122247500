/*
 * Shows the detail of one trip day passed in the arguments. onCreate reads the trip; onViewCreated
 * posts its start and end as a UxTripEvent and, only when a trip is present, requests the detail
 * for its identifiers through the trips view model. The result goes to TripDetailLambda. Errors
 * are logged and then passed to the error callback together with loadingDialog.
 */
package hmns.global.mobile.special.vehiclereport

import android.os.Bundle
import android.view.View
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import app.mainhome.DialogDismissRunnable
import app.charge.ErrorLogger
import hmns.global.ui.special.vehiclereport.UxVehicleReportMyTripsDetailFragment
import app.lambda.LambdaFunction
import reportcallbacks.TripDetailLambda
import app.calendar3.UxTripDay
import app.calendar3.UxTripEvent
import app.valet.ConsumerAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as Schedulers
import app.zalvono.callbacks.TripRequestLambda
import app.viewmodel6.DispatchFunction
import app.viewmodel6.ResultMapper
import app.viewmodel6.TripMonthlyViewModel

class VehicleReportMyTripsDetailFragment : UxVehicleReportMyTripsDetailFragment() {

    lateinit var tripsViewModel: TripMonthlyViewModel
    var trip: UxTripDay? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the key is absent or holds another type, which later skips both the event and
        // the request.
        arguments?.let { trip = it.getSerializable("EXTRA_STR_TRIP_DAY") as? UxTripDay }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned here, not in onCreate, but before the request below uses it.
        tripsViewModel = e_2.p(this, TripMonthlyViewModel::class.java)

        // Posts null when there is no trip.
        viewModel.tripEvent.j(trip?.run {
            UxTripEvent(startAddress, startDate, endAddress, endDate)
        })

        trip?.let {
            var loadingDialog = d_2.g0(this)
            val tripsModel = tripsViewModel

            tripsModel.repository.getData()
                .map(DispatchFunction(8))
                .flatMap(ResultMapper(TripRequestLambda(
                    tripsModel,
                    it.serviceTID,
                    it.tripDay,
                    it.tripStartTime,
                    it.startDate,
                    it.endDate,
                    1
                ), 1))
                .doOnError(ErrorLogger(21))
                .observeOn(Schedulers.mainThread())
                .doFinally(DialogDismissRunnable(loadingDialog, 25))
                .subscribe(
                    ConsumerAdapter(TripDetailLambda(this), 22),
                    ConsumerAdapter(LambdaFunction(23, loadingDialog, this), 23)
                ).let { disposable -> compositeDisposable.add(disposable) }
        }
    }
}
