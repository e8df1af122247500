/*
 * Turns a vehicle info response into one auth status string and then acts on it. If the framework
 * compat is unavailable, the key entries are never examined. Otherwise four flags are derived from
 * the key entries whose evreZaId matches the vehicle id, and an ordered chain of conditions picks
 * the status. The status is logged before it is acted on. Three statuses post a UI task, the
 * MASTER_SHARED family opens a deep link in the framework, and every other status reloads the
 * user's vehicles.
 */
package app.mainhome

import Ca.MainLooperSchedulers
import Ha.RxHelpers
import android.support.v4.media.session.h_2
import app.AppUtils
import app.LogDirection
import evreza.compat.KeyInfo
import hmns.global.mobile.pages.main.MainMoreFragment
import hmns.global.server.model.evreza.DKCVehicleEvreZaInfoResponse
import hmns.global.utils.log.NetworkLog
import java.util.Date

/**
 * Callback for a DKCVehicleEvreZaInfoResponse. It maps the response, the local key entries and
 * the master flag to one auth status string, logs that status, then acts on it. A null or empty
 * keyEntries leaves every per-key flag false.
 */
class EvreZaStatusHandler(
    private val fragment: MainMoreFragment,
    private val keyEntries: Array<KeyInfo>?
) : Function1<DKCVehicleEvreZaInfoResponse, Unit> {

    override fun invoke(data: DKCVehicleEvreZaInfoResponse) {
        // isMaster is read once, so every branch below tests the same value.
        val isMaster = fragment.appSetting.isVehicleMaster()
        val compat = fragment.evreZaFrameworkCompat
        // In the unavailable case, h_2.H is called with a handler built with 19 before the status
        // becomes AUTH_UNKNOWN, so the dispatch below also posts the AUTH_UNKNOWN UI task.
        val status = if (!compat.isAvailable) {
            h_2.H(fragment, MainMoreClickHandler(fragment, 19))
            "AUTH_UNKNOWN"
        } else {
            var isUntracked = false
            var isTerminated = false
            var isShared = false
            var isUnknown = false
            // The flags are computed only when both the entries and the vehicle info exist.
            // Otherwise all stay false, and every flag-dependent branch below is ruled out. For
            // example, a master with an ACTIVE TYPE_SHARED vehicle and no entries falls through to
            // AUTH_UNKNOWN.
            if (!keyEntries.isNullOrEmpty() && data.vehicleEvreZaInfo != null) {
                // Null ids on both sides are coalesced before comparing, so they count as equal.
                // The flags are not exclusive: two matching entries, one UNTRACKED and one ACTIVE,
                // set both isUntracked and isShared.
                isUntracked = keyEntries.filter {
                    (it.evreZaId ?: "") == (data.vehicleEvreZaInfo?.id ?: "") &&
                        ((it.status ?: "") == "UNTRACKED" ||
                         (it.status ?: "") == "KTS_READY")
                }.isNotEmpty()
                isTerminated = keyEntries.filter {
                    (it.evreZaId ?: "") == (data.vehicleEvreZaInfo?.id ?: "") &&
                        ((it.status ?: "") == "TERMINATED" ||
                         (it.status ?: "") == "IN_TERMINATION")
                }.isNotEmpty()
                // Any matching entry whose status is none of the five listed sets this flag,
                // including an entry with a null status, because null is coalesced before the
                // check.
                isShared = keyEntries.filter {
                    (it.evreZaId ?: "") == (data.vehicleEvreZaInfo?.id ?: "") &&
                        (it.status ?: "") !in listOf(
                            "TERMINATED",
                            "UNKNOWN",
                            "IN_TERMINATION",
                            "UNTRACKED",
                            "KTS_READY"
                        )
                }.isNotEmpty()
                // The status is compared without coalescing, so a null status never sets
                // isUnknown.
                isUnknown = keyEntries.filter {
                    (it.evreZaId ?: "") == (data.vehicleEvreZaInfo?.id ?: "") &&
                        it.status == "UNKNOWN"
                }.isNotEmpty()
                // Every entry is logged, not only those matching the vehicle id, with one
                // NetworkLog per entry.
                keyEntries.forEach { keyInfo ->
                    AppUtils.logNetwork(
                        NetworkLog(
                            "evreZaFrameworkCompat KeyInfo", "",
                            "evreZaFrameworkCompat KeyInfo Id = [${keyInfo.evreZaId ?: ""}] " +
                                "Status = [${keyInfo.status ?: ""}]",
                            LogDirection.Res, Date()
                        )
                    )
                }
            }
            // Missing parts default so the string comparisons below need no null checks. The
            // branches still test the objects themselves for null wherever presence matters.
            val vehicleStatus = data.vehicleEvreZaInfo?.status ?: ""
            val vehicleKeyType = data.vehicleEvreZaInfo?.keyType ?: ""
            val ownerStatus = data.ownerEvreZaInfo?.status ?: ""
            val ownerId = data.ownerEvreZaInfo?.id ?: ""
            val vehicleId = data.vehicleEvreZaInfo?.id ?: ""
            // The first true branch wins, so order decides ties between flags. Shared keys test
            // untracked, terminated, unknown, then shared. Owner keys test untracked, terminated,
            // shared, then unknown. So an UNTRACKED entry plus an ACTIVE entry on a master shared
            // vehicle yields MASTER_SHARED_UNTRACKED.
            when {
                // With no vehicle info, a master always stops in one of these first three
                // branches: no owner, an INACTIVE owner, or any other owner. A non-master stops at
                // SLAVE_BASIC.
                data.vehicleEvreZaInfo == null && data.ownerEvreZaInfo == null && isMaster ->
                    "MASTER_BASIC"
                data.vehicleEvreZaInfo == null && data.ownerEvreZaInfo != null &&
                    ownerStatus == "INACTIVE" && isMaster ->
                    "MASTER_BASIC_INACTIVE"
                data.vehicleEvreZaInfo == null && data.ownerEvreZaInfo != null &&
                    ownerStatus != "INACTIVE" && isMaster ->
                    "MASTER_NON_SHARED"
                // These four master shared branches skip TERMINATED and INTERMINATION vehicles. A
                // master shared vehicle with no matching flag falls through toward AUTH_UNKNOWN
                // unless it is TERMINATED or INTERMINATION.
                data.vehicleEvreZaInfo != null &&
                    vehicleKeyType == "TYPE_SHARED" &&
                    vehicleStatus !in listOf("TERMINATED", "INTERMINATION") &&
                    isMaster && isUntracked ->
                    "MASTER_SHARED_UNTRACKED"
                data.vehicleEvreZaInfo != null &&
                    vehicleKeyType == "TYPE_SHARED" &&
                    vehicleStatus !in listOf("TERMINATED", "INTERMINATION") &&
                    isMaster && isTerminated ->
                    "MASTER_SHARED_TERMINATED"
                data.vehicleEvreZaInfo != null &&
                    vehicleKeyType == "TYPE_SHARED" &&
                    vehicleStatus !in listOf("TERMINATED", "INTERMINATION") &&
                    isMaster && isUnknown ->
                    "MASTER_SHARED_UNKNOWN"
                data.vehicleEvreZaInfo != null &&
                    vehicleKeyType == "TYPE_SHARED" &&
                    vehicleStatus !in listOf("TERMINATED", "INTERMINATION") &&
                    isMaster && isShared ->
                    "MASTER_SHARED"
                // The owner branches also require the owner id to equal the vehicle id. A
                // TYPE_OWNER vehicle with a different id can only reach MASTER_TERMINATED or
                // AUTH_UNKNOWN.
                data.vehicleEvreZaInfo != null && data.ownerEvreZaInfo != null &&
                    ownerId == vehicleId && vehicleKeyType == "TYPE_OWNER" &&
                    isMaster && isUntracked &&
                    vehicleStatus !in listOf("TERMINATED", "INTERMINATION") ->
                    "MASTER_MAIN_UNTRACKED"
                data.vehicleEvreZaInfo != null && data.ownerEvreZaInfo != null &&
                    ownerId == vehicleId && vehicleKeyType == "TYPE_OWNER" &&
                    isMaster && isTerminated &&
                    vehicleStatus !in listOf("TERMINATED", "INTERMINATION") ->
                    "MASTER_MAIN_TERMINATED"
                data.vehicleEvreZaInfo != null && data.ownerEvreZaInfo != null &&
                    ownerId == vehicleId && vehicleKeyType == "TYPE_OWNER" &&
                    isMaster && isShared &&
                    vehicleStatus !in listOf("TERMINATED", "INTERMINATION") ->
                    "MASTER_MAIN"
                data.vehicleEvreZaInfo != null && data.ownerEvreZaInfo != null &&
                    ownerId == vehicleId && vehicleKeyType == "TYPE_OWNER" &&
                    isMaster && isUnknown &&
                    vehicleStatus !in listOf("TERMINATED", "INTERMINATION") ->
                    "MASTER_MAIN_UNKNOWN"
                // This catches a master's TERMINATED vehicle of any key type once the branches
                // above have failed.
                data.vehicleEvreZaInfo != null && vehicleStatus == "TERMINATED" && isMaster ->
                    "MASTER_TERMINATED"
                // A non-master with no vehicle info gets SLAVE_BASIC whatever the owner data is.
                data.vehicleEvreZaInfo == null && !isMaster -> "SLAVE_BASIC"
                data.vehicleEvreZaInfo != null &&
                    vehicleKeyType == "TYPE_SHARED" &&
                    vehicleStatus !in listOf("TERMINATED", "INTERMINATION") &&
                    !isMaster && isUntracked ->
                    "SLAVE_SHARED_UNTRACKED"
                data.vehicleEvreZaInfo != null &&
                    vehicleKeyType == "TYPE_SHARED" &&
                    vehicleStatus !in listOf("TERMINATED", "INTERMINATION") &&
                    !isMaster && isTerminated ->
                    "SLAVE_SHARED_TERMINATED"
                data.vehicleEvreZaInfo != null &&
                    vehicleKeyType == "TYPE_SHARED" &&
                    vehicleStatus !in listOf("TERMINATED", "INTERMINATION") &&
                    !isMaster && isUnknown ->
                    "SLAVE_SHARED_UNKNOWN"
                data.vehicleEvreZaInfo != null &&
                    vehicleKeyType == "TYPE_SHARED" &&
                    vehicleStatus !in listOf("TERMINATED", "INTERMINATION") &&
                    !isMaster && isShared ->
                    "SLAVE_SHARED"
                // For a non-master, TYPE_OWNER wins regardless of status or flags. So
                // SLAVE_TERMINATED is only reached for other key types, and an INTERMINATION owner
                // key still yields SLAVE_MAIN.
                data.vehicleEvreZaInfo != null && vehicleKeyType == "TYPE_OWNER" && !isMaster ->
                    "SLAVE_MAIN"
                data.vehicleEvreZaInfo != null && vehicleStatus == "TERMINATED" && !isMaster ->
                    "SLAVE_TERMINATED"
                // IN TERMINATION
                data.vehicleEvreZaInfo != null && data.ownerEvreZaInfo != null &&
                    ownerId == vehicleId && vehicleKeyType == "TYPE_OWNER" &&
                    vehicleStatus == "INTERMINATION" && isMaster ->
                    "MASTER_MAIN_IN_TERMINATION"
                // Shared INTERMINATION vehicles reach these branches regardless of the key flags,
                // because every earlier shared branch excludes that status.
                data.vehicleEvreZaInfo != null && vehicleKeyType == "TYPE_SHARED" &&
                    vehicleStatus == "INTERMINATION" && isMaster ->
                    "MASTER_SHARED_IN_TERMINATION"
                data.vehicleEvreZaInfo != null && vehicleKeyType == "TYPE_SHARED" &&
                    vehicleStatus == "INTERMINATION" && !isMaster ->
                    "SLAVE_SHARED_IN_TERMINATION"
                else -> "AUTH_UNKNOWN"
            }
        }

        // The chosen status is logged before any action, including the AUTH_UNKNOWN produced when
        // the framework is unavailable.
        AppUtils.logNetwork(
            NetworkLog(
                "digital key auth status", "",
                "digital key auth status = [$status]", LogDirection.Res, Date()
            )
        )

        // Only the statuses listed here have their own action. MASTER_BASIC, all MASTER_MAIN
        // statuses, MASTER_TERMINATED and every SLAVE status go to the else branch.
        when (status) {
            "MASTER_BASIC_INACTIVE" ->
                fragment.requireActivity().runOnUiThread(MainMoreUiTask(fragment, 3))
            "MASTER_NON_SHARED" ->
                fragment.requireActivity().runOnUiThread(MainMoreUiTask(fragment, 2))
            "AUTH_UNKNOWN" ->
                fragment.requireActivity().runOnUiThread(MainMoreUiTask(fragment, 4))
            "MASTER_SHARED",
            "MASTER_SHARED_TERMINATED",
            "MASTER_SHARED_UNKNOWN",
            "MASTER_SHARED_IN_TERMINATION",
            "MASTER_SHARED_UNTRACKED" -> {
                // The compat is read again from the fragment, and readiness is checked through
                // initialized rather than isAvailable.
                val compatLocal = fragment.evreZaFrameworkCompat
                val activityLocal = fragment.requireActivity()
                val keyId = data.vehicleEvreZaInfo?.id ?: ""
                // Either exception propagates out of invoke to whoever delivered the response, and
                // no deep link is opened.
                if (!compatLocal.initialized) {
                    throw IllegalStateException("not initialized or framework not available")
                }
                val framework = compatLocal.framework
                    ?: throw IllegalStateException("framework not available")
                // All MASTER_SHARED statuses require vehicle info, so keyId comes from the
                // vehicle's own id here.
                framework.openDeepLink(activityLocal, keyId)
            }
            else -> {
                // The returned disposable is kept in a local so it can be handed to the fragment's
                // compositeDisposable below.
                val disposable = fragment.vehicleViewModel.loadUserVehicles()
                    .i(MainLooperSchedulers.a())
                    .m(FunctionConsumer(MainMoreLambda(fragment, 1), 2), RxHelpers.e)
                fragment.compositeDisposable.a(disposable)
            }
        }
    }
}
