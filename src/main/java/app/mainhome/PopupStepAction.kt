/*
 * Provides Function1 callbacks for the startup popups as enum constants, so each is a stateless
 * singleton that can be passed where a lambda is expected. DRIVER_LINK_CHECK turns a
 * DriversLinkInfo into its needAccountLink flag, and CHARGEABLE_FILTER narrows a list of search
 * results by charge status. Several DISMISS_HANDLER constants fill an AlertDialogHelper with a
 * message and a positive button whose callback is another constant of this enum. That callback
 * constant only returns Unit, and many other constants are no-ops in the same way.
 */
package app.mainhome

import app.popup.AlertDialogHelper
import app.mainmap.SearchPoiItem
import app.mainmap.ChargeStatus
import hmns.global.server.model.profile.DriversLinkInfo

enum class PopupStepAction : Function1<Any?, Any?> {
    DRIVER_LINK_CHECK() {

        override fun invoke(
            o: Any?
        ): Any? {
            // The input must be a DriversLinkInfo; its needAccountLink value goes to Ba.F_2.h, and
            // that call's result is returned unchanged.
            val driversLinkInfo = o as DriversLinkInfo
            return Ba.F_2.h(driversLinkInfo.needAccountLink())

        }
    },
    /**
     * Ignores its input and returns Unit, serving as a callback with no effect.
     */
    DISMISS_HANDLER_ONE() {

        override fun invoke(
            o: Any?
        ): Any? {
            return Unit
        }
    },
    ERROR_HANDLER_ONE() {

        override fun invoke(
            o: Any?
        ): Any? {
            return Unit
        }
    },
    CHARGEABLE_FILTER() {

        override fun invoke(
            o: Any?
        ): Any? {

            // Each element is cast to SearchPoiItem inside the filters, so a null or foreign
            // element throws. An item whose stationInfo is null counts as not chargeable.
            val chargeableList = o as List<*>
            val list = chargeableList.asIterable()
            val chargeAbleList = list.filter {
                (it as SearchPoiItem).let {
                    it.stationInfo?.getChargeStatus() == ChargeStatus.ChargeAble
                }
            }
            // The two filters split the input in its original order, and every item lands in
            // exactly one of them.
            val nonChargeableList = list.filter {
                (it as SearchPoiItem).let {
                    it.stationInfo?.getChargeStatus() != ChargeStatus.ChargeAble
                }
            }
            // Worked cases: [A chargeable, B, C] gives [A, B]. [A chargeable] alone falls to the
            // else branch and gives [A]. [A, D chargeable, B] gives [A, D], dropping B.
            val listSize = chargeAbleList.size
            // A single chargeable item is paired with the first non-chargeable one
            val resultChargingList = when {
                listSize == 1 && !nonChargeableList.isNullOrEmpty() ->
                    listOf(chargeAbleList.first(), nonChargeableList.first())

                // With no chargeable items, the whole non-chargeable list is returned, which is
                // empty for an empty input.
                listSize == 0 -> nonChargeableList
                else -> chargeAbleList
            }
            return resultChargingList
        }
    },
    ECO_SCORE_POPUP() {

        override fun invoke(
            o: Any?
        ): Any? {
            return Unit
        }
    },
    DISMISS_HANDLER_TWO() {

        override fun invoke(
            o: Any?
        ): Any? {
            // The positive button gets ECO_SCORE_POPUP as its callback, a constant whose invoke
            // does nothing but return Unit.
            val popup = o as AlertDialogHelper
            popup.apply {
                setMessage(2131888371)
                setPositiveButton(2131886457, ECO_SCORE_POPUP)
            }
            return Unit
        }
    },
    DISMISS_HANDLER_THREE() {

        override fun invoke(
            o: Any?
        ): Any? {
            return Unit
        }
    },
    ACCOUNT_LINK_POPUP() {

        override fun invoke(
            o: Any?
        ): Any? {
            return Unit
        }
    },
    DISMISS_HANDLER_FOUR() {

        override fun invoke(
            o: Any?
        ): Any? {
            // Same setup as DISMISS_HANDLER_TWO, including its message and button ids, but with
            // ACCOUNT_LINK_POPUP as the button callback.
            val popup = o as AlertDialogHelper
            popup.apply {
                setMessage(2131888371)
                setPositiveButton(2131886457, ACCOUNT_LINK_POPUP)
            }
            return Unit
        }
    },
    CONSENT_ADVERTISING_POPUP() {

        override fun invoke(
            o: Any?
        ): Any? {
            return Unit
        }
    },
    DISMISS_HANDLER_FIVE() {

        override fun invoke(
            o: Any?
        ): Any? {
            // Uses a different message id from the other handlers and the same button id as
            // DISMISS_HANDLER_TWO, wired to CONSENT_ADVERTISING_POPUP.
            val popup = o as AlertDialogHelper
            popup.apply {
                setMessage(2131886209)
                setPositiveButton(2131886457, CONSENT_ADVERTISING_POPUP)
            }
            return Unit
        }
    },
    FEATURE_ON_DEMAND_POPUP() {

        override fun invoke(
            o: Any?
        ): Any? {
            return Unit
        }
    },
    DISMISS_HANDLER_SIX() {

        override fun invoke(
            o: Any?
        ): Any? {
            // Shares its message and button ids with DISMISS_HANDLER_ELEVEN, FOURTEEN and
            // SEVENTEEN, differing only in the callback constant.
            val popup = o as AlertDialogHelper
            popup.apply {
                setMessage(2131888369)
                setPositiveButton(2131886426, FEATURE_ON_DEMAND_POPUP)
            }
            return Unit
        }
    },
    DISMISS_HANDLER_SEVEN() {

        override fun invoke(
            o: Any?
        ): Any? {
            return Unit
        }
    },
    DISMISS_HANDLER_EIGHT() {

        override fun invoke(
            o: Any?
        ): Any? {
            return Unit
        }
    },
    COACH_MARK_POPUP() {

        override fun invoke(
            o: Any?
        ): Any? {
            return Unit
        }
    },
    DISMISS_HANDLER_NINE() {

        override fun invoke(
            o: Any?
        ): Any? {
            // Same button id as DISMISS_HANDLER_SIX, with its own message id, and COACH_MARK_POPUP
            // as the no-op callback.
            val popup = o as AlertDialogHelper
            popup.apply {
                setMessage(2131888834)
                setPositiveButton(2131886426, COACH_MARK_POPUP)
            }
            return Unit
        }
    },
    DISMISS_HANDLER_TEN() {

        override fun invoke(
            o: Any?
        ): Any? {
            return Unit
        }
    },
    VAS_POPUP() {

        override fun invoke(
            o: Any?
        ): Any? {
            return Unit
        }
    },
    DISMISS_HANDLER_ELEVEN() {

        override fun invoke(
            o: Any?
        ): Any? {
            // Identical to DISMISS_HANDLER_SIX except that the callback is VAS_POPUP.
            val popup = o as AlertDialogHelper
            popup.apply {
                setMessage(2131888369)
                setPositiveButton(2131886426, VAS_POPUP)
            }
            return Unit
        }
    },
    GOOGLE_CALENDAR_POPUP() {

        override fun invoke(
            o: Any?
        ): Any? {
            return Unit
        }
    },
    DISMISS_HANDLER_TWELVE() {

        override fun invoke(
            o: Any?
        ): Any? {
            // Has its own message id; the button callback is GOOGLE_CALENDAR_POPUP, which only
            // returns Unit.
            val popup = o as AlertDialogHelper
            popup.apply {
                setMessage(2131888822)
                setPositiveButton(2131886426, GOOGLE_CALENDAR_POPUP)
            }
            return Unit
        }
    },
    DISMISS_HANDLER_THIRTEEN() {

        override fun invoke(
            o: Any?
        ): Any? {
            return Unit
        }
    },
    SUBSCRIPTION_POPUP() {

        override fun invoke(
            o: Any?
        ): Any? {
            return Unit
        }
    },
    DISMISS_HANDLER_FOURTEEN() {

        override fun invoke(
            o: Any?
        ): Any? {
            // Identical to DISMISS_HANDLER_SIX except that the callback is SUBSCRIPTION_POPUP.
            val popup = o as AlertDialogHelper
            popup.apply {
                setMessage(2131888369)
                setPositiveButton(2131886426, SUBSCRIPTION_POPUP)
            }
            return Unit
        }
    },
    DISMISS_HANDLER_FIFTEEN() {

        override fun invoke(
            o: Any?
        ): Any? {
            return Unit
        }
    },
    DISMISS_HANDLER_SIXTEEN() {

        override fun invoke(
            o: Any?
        ): Any? {
            return Unit
        }
    },
    ACCOUNT_POPUP() {

        override fun invoke(
            o: Any?
        ): Any? {
            return Unit
        }
    },
    DISMISS_HANDLER_SEVENTEEN() {

        override fun invoke(
            o: Any?
        ): Any? {
            // Identical to DISMISS_HANDLER_SIX except that the callback is ACCOUNT_POPUP.
            val popup = o as AlertDialogHelper
            popup.apply {
                setMessage(2131888369)
                setPositiveButton(2131886426, ACCOUNT_POPUP)
            }
            return Unit
        }
    },
    DISMISS_HANDLER_EIGHTEEN() {

        override fun invoke(
            o: Any?
        ): Any? {
            // Like the other no-op constants, this ignores its input and returns Unit.
            return Unit
        }
    }
}
