/*
 * Works out a key status string for one vehicle entry and passes it to VehicleEvreZaFragment. z
 * takes its argument as an array of KeyInfo and refreshes three BooleanRef flags by matching
 * records to the entry's id and status. It then walks an ordered when over the entry's status,
 * those flags and keyType, stores the pick in statusResult and calls updateEvreZaStatus. The refs
 * belong to the caller, so flags set by an earlier call stay in force when the array is null or
 * empty. w prints the throwable and posts an EvreZaActionRunnable built with 13 on the activity's
 * UI thread.
 */
package app.dalrivo

import android.support.v4.media.session.h_2
import evreza.compat.KeyInfo
import hmns.global.server.model.evreza.DKCVehicleEvreZaInfoResponse
import hmns.global.ui.mobile.pages.main.more.evreza.VehicleEvreZaFragment
import kotlin.jvm.internal.Ref

class EvreZaStatusCallback(
    private val evreZaInfo: DKCVehicleEvreZaInfoResponse.VehicleEvreZaInfo?,
    private val activeFlag: Ref.BooleanRef,
    private val statusResult: Ref.ObjectRef<String>,
    private val suspendedFlag: Ref.BooleanRef,
    private val activeOrSuspendedFlag: Ref.BooleanRef,
    private val keyType: String,
    private val fragment: VehicleEvreZaFragment
) : h_2() {

    override fun z(result: Any?) {
        // A null result leaves the array null, so the flag refresh below is skipped.
        val dpResults = result as Array<KeyInfo>?
        evreZaInfo?.let { info ->
            // Flags are only refreshed when results were returned
            if (!dpResults.isNullOrEmpty()) {
                // Ids compare with null read as empty, so a record with no evreZaId matches an
                // entry with no id. A record with id A and status ACTIVE sets this flag only when
                // info.id is also A.
                activeFlag.element = dpResults
                    .filter { result ->
                        (result.evreZaId ?: "") == (info.id ?: "") &&
                                (result.status ?: "") == "ACTIVE"
                    }
                    .isNotEmpty()

                suspendedFlag.element = dpResults
                    .filter { result ->
                        (result.evreZaId ?: "") == (info.id ?: "") &&
                                (result.status ?: "") == "SUSPENDED"
                    }
                    .isNotEmpty()

                // Within one refresh this equals activeFlag or suspendedFlag.
                activeOrSuspendedFlag.element = dpResults
                    .filter { result ->
                        (result.evreZaId ?: "") == (info.id ?: "") &&
                                ((result.status ?: "") == "ACTIVE" || (result.status ?: "") == "SUSPENDED")
                    }
                    .isNotEmpty()
            }

            // Determine digital key status based on API data and flags
            statusResult.element = when {
                ((info.status ?: "") == "ACTIVE" || (info.status ?: "") == "INACTIVE") && activeFlag.element -> {
                    "ACTIVE"
                }
                ((info.status ?: "") == "ACTIVE" || (info.status ?: "") == "INACTIVE"
                        || (info.status ?: "") == "INSHARING") && suspendedFlag.element -> {
                    "SUSPEND"
                }
                (info.status ?: "") == "SUSPEND" && activeOrSuspendedFlag.element -> {
                    "SUSPEND"
                }
                (info.status ?: "") == "INSUSPENSION" && suspendedFlag.element -> {
                    "SUSPEND"
                }
                (info.status ?: "") == "INSUSPENSION" && activeFlag.element -> {
                    "INSUSPENSION"
                }
                (info.status ?: "") == "INRESUME" && activeOrSuspendedFlag.element -> {
                    "INRESUME"
                }
                (info.status ?: "") == "INTERMINATION" && activeOrSuspendedFlag.element -> {
                    "INTERMINATION"
                }
                // The when takes the first match, so keyType is reached only after every status
                // check above fails: info status ACTIVE with activeFlag true gives ACTIVE whatever
                // keyType holds. Only these three keyTypes give TERMINATED; MASTER_TERMINATED and
                // SLAVE_TERMINATED fall through to UNKNOWN below.
                keyType == "MASTER_SHARED_TERMINATED" ||
                        keyType == "MASTER_MAIN_TERMINATED" ||
                        keyType == "SLAVE_SHARED_TERMINATED" -> {
                    "TERMINATED"
                }
                // This branch comes before the INSHARING check, so an INSHARING entry with
                // activeFlag true still reports INTERMINATION for these keyTypes.
                keyType == "MASTER_MAIN_IN_TERMINATION" ||
                        keyType == "MASTER_SHARED_IN_TERMINATION" ||
                        keyType == "SLAVE_SHARED_IN_TERMINATION" -> {
                    "INTERMINATION"
                }
                (info.status ?: "") == "INSHARING" && activeFlag.element -> {
                    "INSHARING"
                }
                keyType == "MASTER_SHARED_UNTRACKED" ||
                        keyType == "MASTER_MAIN_UNKNOWN" ||
                        keyType == "MASTER_TERMINATED" ||
                        keyType == "MASTER_MAIN_UNTRACKED" ||
                        keyType == "SLAVE_TERMINATED" ||
                        keyType == "MASTER_SHARED_UNKNOWN" ||
                        keyType == "SLAVE_SHARED_UNTRACKED" ||
                        keyType == "SLAVE_SHARED_UNKNOWN" -> {
                    "UNKNOWN"
                }
                else -> "UNKNOWN"
            }

            // Update UI with the status
            VehicleEvreZaFragment.updateEvreZaStatus(fragment, statusResult.element, keyType)
        } ?: run {
            // If no digital key info, sets "UNKNOWN" status
            VehicleEvreZaFragment.updateEvreZaStatus(fragment, "UNKNOWN", keyType)
        }
    }

    override fun w(e: Throwable) {
        e.printStackTrace()
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        fragment.requireActivity().runOnUiThread(EvreZaActionRunnable(fragment, 13))
    }
}
