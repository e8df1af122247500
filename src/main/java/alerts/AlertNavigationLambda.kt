/*
 * Runs one of two deferred actions, and the private constructor's variant is fixed by whichever
 * public constructor is used. Built from an AlertServiceFragment, it starts the alert activity
 * chosen by index: geofence, valet, speed, time fence or idle. Built from a ServiceViewModel2, it
 * returns a FlatMapSingle that fetches an auth token first and then hands it to a SwitchLambda
 * carrying the same index.
 */
package alerts

import app.evreza.SwitchLambda
import app.rx.operators.FlatMapSingle
import app.support.util.CommonUtils
import app.viewmodel6.LambdaAdapter
import app.viewmodel6.ServiceViewModel2
import hmns.global.mobile.special.alertservice.AlertServiceFragment
import hmns.global.mobile.special.alertservice.GeoFenceAlertActivity
import hmns.global.mobile.special.alertservice.IdleAlertActivity
import hmns.global.mobile.special.alertservice.SpeedAlertActivity
import hmns.global.mobile.special.alertservice.TimeFenceAlertActivity
import hmns.global.mobile.special.alertservice.ValetAlertActivity

internal class AlertNavigationLambda private constructor(
    private val variant: Int,
    private val index: Int,
    private val receiver: Any,
) : Function0<Any?> {

    /**
     * The public constructors tie each variant to one receiver type: variant 0 takes an
     * AlertServiceFragment and variant 1 takes a ServiceViewModel2. This keeps the casts in invoke
     * consistent.
     */
    constructor(index: Int, receiver: AlertServiceFragment) : this(0, index, receiver)
    constructor(receiver: ServiceViewModel2, index: Int) : this(1, index, receiver)

    override fun invoke(): Any? {
        when (this.variant) {
            // Indexes 0 to 4 map to the five alert activities in order. Any other index starts
            // nothing but still returns Unit.
            0 -> { when (this.index) {
                0 -> { CommonUtils.startActivityWithParams((this.receiver as AlertServiceFragment).requireActivity(),
                    GeoFenceAlertActivity::class.java) }
                1 -> { CommonUtils.startActivityWithParams((this.receiver as AlertServiceFragment).requireActivity(),
                    ValetAlertActivity::class.java) }
                2 -> { CommonUtils.startActivityWithParams((this.receiver as AlertServiceFragment).requireActivity(),
                    SpeedAlertActivity::class.java) }
                3 -> { CommonUtils.startActivityWithParams((this.receiver as AlertServiceFragment).requireActivity(),
                    TimeFenceAlertActivity::class.java) }
                4 -> { CommonUtils.startActivityWithParams((this.receiver as AlertServiceFragment).requireActivity(),
                    IdleAlertActivity::class.java) }
            }
                return Unit
            }
            else -> { return FlatMapSingle((this.receiver as ServiceViewModel2).authRepository.fetchToken(),
                LambdaAdapter(SwitchLambda(this.index, 6, this.receiver), 15), 0) }
        }
    }
}
