/*
 * Turns the array of local digital keys handed to z into one status string for the vehicle key,
 * then acts on that status. z first sets four flags by matching local keys against the vehicle
 * key's id. It then walks a long precedence chain to pick the status and writes it into
 * statusHolder, a Ref shared with the caller. Some statuses post a numbered EvreZaActionRunnable
 * on the UI thread, and the rest start a second digital-key request whose EvreZaStatusCallback
 * receives the chosen status. Errors reaching w post action 9.
 */
package app.dalrivo

import android.support.v4.media.session.h_2
import evreza.compat.KeyInfo
import hmns.global.server.model.evreza.DKCVehicleEvreZaInfoResponse
import hmns.global.ui.mobile.pages.main.more.evreza.VehicleEvreZaFragment
import kotlin.jvm.internal.Ref

/**
 * The Ref arguments are owned by the caller and changed here, so the caller sees the chosen status
 * and flags after z runs. vehicleKeyInfoResponse drives the status choice, while response only
 * supplies the key info handed to the follow-up callback.
 */
class VehicleKeyStatusCallback(
    private val vehicleKeyInfoResponse: DKCVehicleEvreZaInfoResponse,
    private val fragment: VehicleEvreZaFragment,
    private val statusHolder: Ref.ObjectRef<String>,
    private val untrackedFlag: Ref.BooleanRef,
    private val terminatingFlag: Ref.BooleanRef,
    private val unknownFlag: Ref.BooleanRef,
    private val otherFlag: Ref.BooleanRef,
    private val response: DKCVehicleEvreZaInfoResponse
) : h_2() {

    // Sets each flag when a local key with the vehicle key's id is in the matching state.
    private fun prefetchKeyStatuses(keyInfo: Array<KeyInfo>) {
        // An absent id becomes "", which then matches local keys whose evreZaId is null.
        val keyId = vehicleKeyInfoResponse.vehicleEvreZaInfo?.id ?: ""

        // A local key passes the first filter only when its evreZaId equals keyId; the second
        // filter keeps both UNTRACKED and KTS_READY, which count together as untracked.
        val matchingKeys = keyInfo.filter { (it.evreZaId ?: "") == keyId }.filter {
            (it.status == "UNTRACKED") || (it.status == "KTS_READY")
        }
        untrackedFlag.element = matchingKeys.isNotEmpty()

        // TERMINATED and IN_TERMINATION both count as terminating.
        val matchingKeys2 = keyInfo.filter { (it.evreZaId ?: "") == keyId }.filter {
            (it.status == "TERMINATED") || (it.status == "IN_TERMINATION")
        }
        terminatingFlag.element = matchingKeys2.isNotEmpty()

        // This filter catches every status outside the five named ones, so a matching key with any
        // unlisted status sets only this flag; several flags can be true at once when matching
        // keys differ in status.
        val matchingKeys3 = keyInfo.filter { (it.evreZaId ?: "") == keyId }.filter {
            (it.status != "TERMINATED") && (it.status != "UNKNOWN") && (it.status != "IN_TERMINATION") &&
                (it.status != "UNTRACKED") && (it.status != "KTS_READY")
        }
        otherFlag.element = matchingKeys3.isNotEmpty()

        val matchingKeys4 = keyInfo.filter { (it.evreZaId ?: "") == keyId }.filter {
            it.status == "UNKNOWN"
        }
        unknownFlag.element = matchingKeys4.isNotEmpty()
    }

    override fun z(result: Any?) {
        // A null result is accepted; a non-null value that is not an Array<KeyInfo> fails here
        // with ClassCastException.
        val keyInfoArray = result as Array<KeyInfo>?
        if (!keyInfoArray.isNullOrEmpty() && vehicleKeyInfoResponse.vehicleEvreZaInfo != null) {
            // The prefetch is skipped for a null or empty array or a missing vehicle key, leaving
            // the four flags at whatever values the caller gave them.
            prefetchKeyStatuses(keyInfoArray)
        }
        val vehicleKeyInfo = vehicleKeyInfoResponse.vehicleEvreZaInfo
        val ownerInfo = vehicleKeyInfoResponse.ownerEvreZaInfo
        // Missing fields become empty strings so the comparisons below never meet null; an empty
        // keyType matches neither TYPE_SHARED nor TYPE_OWNER.
        val keyType = vehicleKeyInfo?.keyType ?: ""
        val keyStatus = vehicleKeyInfo?.status ?: ""
        val ownerDkId = ownerInfo?.id ?: ""
        val vehicleDkId = vehicleKeyInfo?.id ?: ""

        // The three nested tests peel off master items with no vehicle key. With no owner info
        // either, the status is MASTER_BASIC. An INACTIVE owner gives MASTER_BASIC_INACTIVE. Any
        // other owner status gives MASTER_NON_SHARED. Past them, a vehicle key exists or the item
        // is not master.
        if (vehicleKeyInfo != null || ownerInfo != null || !fragment.vehicleItem.isMaster) {
            if (vehicleKeyInfo != null || ownerInfo == null || ownerInfo?.status != "INACTIVE" || !fragment.vehicleItem.isMaster) {
                if (vehicleKeyInfo != null || ownerInfo == null || ownerInfo?.status == "INACTIVE" || !fragment.vehicleItem.isMaster) {
                    // Branches run top to bottom, so for a shared master key the untracked flag
                    // beats terminating, then unknown, then other; matching keys UNTRACKED and
                    // TERMINATED give MASTER_SHARED_UNTRACKED.
                    if (keyType == "TYPE_SHARED" && keyStatus != "TERMINATED" && keyStatus != "INTERMINATION" && fragment.vehicleItem.isMaster && untrackedFlag.element) {
                        statusHolder.element = "MASTER_SHARED_UNTRACKED"
                    } else if (keyType == "TYPE_SHARED" && keyStatus != "TERMINATED" && keyStatus != "INTERMINATION" && fragment.vehicleItem.isMaster && terminatingFlag.element) {
                        statusHolder.element = "MASTER_SHARED_TERMINATED"
                    } else if (keyType == "TYPE_SHARED" && keyStatus != "TERMINATED" && keyStatus != "INTERMINATION" && fragment.vehicleItem.isMaster && unknownFlag.element) {
                        statusHolder.element = "MASTER_SHARED_UNKNOWN"
                    } else if (keyType == "TYPE_SHARED" && keyStatus != "TERMINATED" && keyStatus != "INTERMINATION" && fragment.vehicleItem.isMaster && otherFlag.element) {
                        statusHolder.element = "MASTER_SHARED"
                    } else if (vehicleKeyInfo != null && ownerInfo != null && ownerDkId == vehicleDkId && keyType == "TYPE_OWNER" && fragment.vehicleItem.isMaster && untrackedFlag.element && keyStatus != "TERMINATED" && keyStatus != "INTERMINATION") {
                        statusHolder.element = "MASTER_MAIN_UNTRACKED"
                    } else if (vehicleKeyInfo != null && ownerInfo != null && ownerDkId == vehicleDkId && keyType == "TYPE_OWNER" && fragment.vehicleItem.isMaster && terminatingFlag.element && keyStatus != "TERMINATED" && keyStatus != "INTERMINATION") {
                        statusHolder.element = "MASTER_MAIN_TERMINATED"
                    } else if (vehicleKeyInfo != null && ownerInfo != null && ownerDkId == vehicleDkId && keyType == "TYPE_OWNER" && fragment.vehicleItem.isMaster && otherFlag.element && keyStatus != "TERMINATED" && keyStatus != "INTERMINATION") {
                        statusHolder.element = "MASTER_MAIN"
                    } else if (vehicleKeyInfo != null && ownerInfo != null && ownerDkId == vehicleDkId && keyType == "TYPE_OWNER" && fragment.vehicleItem.isMaster && unknownFlag.element && keyStatus != "TERMINATED" && keyStatus != "INTERMINATION") {
                        statusHolder.element = "MASTER_MAIN_UNKNOWN"
                    } else if (vehicleKeyInfo != null && keyStatus == "TERMINATED" && fragment.vehicleItem.isMaster) {
                        statusHolder.element = "MASTER_TERMINATED"
                    } else if (vehicleKeyInfo == null && !fragment.vehicleItem.isMaster) {
                        statusHolder.element = "SLAVE_BASIC"
                    } else if (keyType == "TYPE_SHARED" && keyStatus != "TERMINATED" && keyStatus != "INTERMINATION" && !fragment.vehicleItem.isMaster && untrackedFlag.element) {
                        statusHolder.element = "SLAVE_SHARED_UNTRACKED"
                    } else if (keyType == "TYPE_SHARED" && keyStatus != "TERMINATED" && keyStatus != "INTERMINATION" && !fragment.vehicleItem.isMaster && terminatingFlag.element) {
                        statusHolder.element = "SLAVE_SHARED_TERMINATED"
                    } else if (keyType == "TYPE_SHARED" && keyStatus != "TERMINATED" && keyStatus != "INTERMINATION" && !fragment.vehicleItem.isMaster && unknownFlag.element) {
                        statusHolder.element = "SLAVE_SHARED_UNKNOWN"
                    } else if (keyType == "TYPE_SHARED" && keyStatus != "TERMINATED" && keyStatus != "INTERMINATION" && !fragment.vehicleItem.isMaster && otherFlag.element) {
                        statusHolder.element = "SLAVE_SHARED"
                    } else {
                        // Reached when no flag-based branch matched, such as an owner key on a
                        // non-master item.
                        if (vehicleKeyInfo != null && keyType == "TYPE_OWNER" && !fragment.vehicleItem.isMaster) {
                            statusHolder.element = "SLAVE_MAIN"
                        } else {
                            // The else gives SLAVE_TERMINATED exactly when a vehicle key exists,
                            // its status is TERMINATED and the item is not master.
                            if (vehicleKeyInfo == null || keyStatus != "TERMINATED" || fragment.vehicleItem.isMaster) {
                                // If none of these three in-termination cases match, statusHolder
                                // keeps the value it already held, and that value decides the
                                // dispatch below.
                                if (vehicleKeyInfo != null && ownerInfo != null && ownerDkId == vehicleDkId && keyType == "TYPE_OWNER" && keyStatus == "INTERMINATION" && fragment.vehicleItem.isMaster) {
                                    statusHolder.element = "MASTER_MAIN_IN_TERMINATION"
                                } else if (keyType == "TYPE_SHARED" && keyStatus == "INTERMINATION" && fragment.vehicleItem.isMaster) {
                                    statusHolder.element = "MASTER_SHARED_IN_TERMINATION"
                                } else if (keyType == "TYPE_SHARED" && keyStatus == "INTERMINATION" && !fragment.vehicleItem.isMaster) {
                                    statusHolder.element = "SLAVE_SHARED_IN_TERMINATION"
                                }
                            } else {
                                statusHolder.element = "SLAVE_TERMINATED"
                            }
                        }
                    }
                } else {
                    statusHolder.element = "MASTER_NON_SHARED"
                }
            } else {
                statusHolder.element = "MASTER_BASIC_INACTIVE"
            }
        } else {
            statusHolder.element = "MASTER_BASIC"
        }
        // Dispatch by status: MASTER_NON_SHARED posts action 10, the master shared family posts
        // action 11, and the rest go on.
        if (statusHolder.element == "MASTER_NON_SHARED") {
            fragment.requireActivity().runOnUiThread(EvreZaActionRunnable(fragment, 10))
        } else if (statusHolder.element == "MASTER_SHARED" || statusHolder.element == "MASTER_SHARED_UNTRACKED" || statusHolder.element == "MASTER_SHARED_TERMINATED" || statusHolder.element == "MASTER_SHARED_IN_TERMINATION" || statusHolder.element == "MASTER_SHARED_UNKNOWN") {
            fragment.requireActivity().runOnUiThread(EvreZaActionRunnable(fragment, 11))
        } else {
            // MASTER_BASIC_INACTIVE skips the second lookup and falls to action 12; any other
            // status, including one left unchanged above, enters the lookup.
            if (statusHolder.element != "MASTER_BASIC_INACTIVE") {
                val info = response.vehicleEvreZaInfo
                val status = statusHolder.element
                // Without the framework no request is made and EvreZaPopup is passed to h_2.H
                // instead; either way the return skips action 12.
                if (fragment.evreZaFrameworkCompat.isAvailable()) {
                    // The next lookup starts from a blank status and cleared flags.
                    val resultStatus = Ref.ObjectRef<String>()
                    resultStatus.element = ""
                    val firstFlag = Ref.BooleanRef()
                    val secondFlag = Ref.BooleanRef()
                    val thirdFlag = Ref.BooleanRef()
                    // The status chosen here is passed as a plain value, while the fresh Refs
                    // collect the follow-up callback's own results.
                    fragment.evreZaFrameworkCompat.requestDigitalKeys(EvreZaStatusCallback(info, firstFlag, resultStatus, secondFlag, thirdFlag, status, fragment))
                } else {
                    h_2.H(fragment, EvreZaPopup(fragment))
                }
                return
            }
            fragment.requireActivity().runOnUiThread(EvreZaActionRunnable(fragment, 12))
        }
    }

    /**
     * The stack trace is printed and action 9 is posted on the UI thread; requireActivity throws
     * if the fragment is no longer attached, as it does for every post in this class.
     */
    override fun w(error: Throwable) {
        error.printStackTrace()
        fragment.requireActivity().runOnUiThread(EvreZaActionRunnable(fragment, 9))
    }
}
