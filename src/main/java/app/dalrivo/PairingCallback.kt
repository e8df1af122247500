/*
 * Receives the framework's key results for a VehicleEvreZaFragment. Case 1 gets a single KeyInfo
 * from owner pairing, logs the success and subscribes it as a one-element array. Every other case
 * treats the result as a nullable key array and subscribes it, using an empty array for null. On
 * failure, case 1 requests the keys again with case 0 and logs the error. Every other case prints
 * the trace and posts an EvreZaActionRunnable on the UI thread.
 */
package app.dalrivo

import android.support.v4.media.session.h_2
import app.AppUtils
import app.LogDirection
import hmns.global.ui.mobile.pages.main.more.evreza.VehicleEvreZaFragment
import hmns.global.utils.log.NetworkLog
import evreza.compat.KeyInfo
import java.util.Date

/**
 * caseIndex is public, and it picks the branch in both z and w.
 */
class PairingCallback(
    private val fragment: VehicleEvreZaFragment,
    val caseIndex: Int
) : h_2() {

    override fun z(result: Any?) {
        when (caseIndex) {
            0 -> {
                // Null becomes an empty array, so subscribeEvreZaInfo is called even when the
                // device returns no keys.
                val keyInfos = result as Array<KeyInfo>? ?: emptyArray()
                fragment.subscribeEvreZaInfo(keyInfos)
            }
            1 -> {
                // Case 1 requires a single non-null KeyInfo; a null or an array result throws on
                // this cast.
                val keyInfo = result as KeyInfo
                // The success entry is written with LogDirection.Res and the current time before
                // the screen is updated.
                AppUtils.logNetwork(
                    NetworkLog("digital key info", "", "digital key owner pairing success. [$keyInfo]", LogDirection.Res, Date())
                )
                // The single paired key is wrapped so it takes the same subscribeEvreZaInfo path
                // as a full key list.
                fragment.subscribeEvreZaInfo(arrayOf(keyInfo))
            }
            2 -> {
                val keyInfos = result as Array<KeyInfo>? ?: emptyArray()
                fragment.subscribeEvreZaInfo(keyInfos)
            }
            3 -> {
                val keyInfos = result as Array<KeyInfo>? ?: emptyArray()
                fragment.subscribeEvreZaInfo(keyInfos)
            }
            4 -> {
                val keyInfos = result as Array<KeyInfo>? ?: emptyArray()
                fragment.subscribeEvreZaInfo(keyInfos)
            }
            5 -> {
                val keyInfos = result as Array<KeyInfo>? ?: emptyArray()
                fragment.subscribeEvreZaInfo(keyInfos)
            }
            else -> {
                val keyInfos = result as Array<KeyInfo>? ?: emptyArray()
                fragment.subscribeEvreZaInfo(keyInfos)
            }
        }
    }

    /**
     * Failures in cases 0 and 2 through 5 print the trace and post EvreZaActionRunnable with
     * the same index, except that case 0 posts 1. The else branch posts 7.
     */
    override fun w(throwable: Throwable) {
        when (caseIndex) {
            0 -> {
                throwable.printStackTrace()
                fragment.requireActivity().runOnUiThread(
                    EvreZaActionRunnable(
                        fragment,
                        1
                    )
                )
            }
            1 -> {
                // Request the digital keys again and log the failure
                val compat = fragment.evreZaFrameworkCompat
                // The retry uses case 0. Its success subscribes the keys and its failure posts
                // EvreZaActionRunnable case 1, so a failed pairing still refreshes the key list.
                compat.requestDigitalKeys(PairingCallback(fragment, 0))
                // The error is logged after the retry is issued, and no error screen is posted for
                // case 1.
                AppUtils.logError("digital key owner pairing fail. [$throwable]")
            }
            2 -> {
                throwable.printStackTrace()
                fragment.requireActivity().runOnUiThread(
                    EvreZaActionRunnable(
                        fragment,
                        2
                    )
                )
            }
            3 -> {
                throwable.printStackTrace()
                fragment.requireActivity().runOnUiThread(
                    EvreZaActionRunnable(
                        fragment,
                        3
                    )
                )
            }
            4 -> {
                throwable.printStackTrace()
                fragment.requireActivity().runOnUiThread(
                    EvreZaActionRunnable(
                        fragment,
                        4
                    )
                )
            }
            5 -> {
                throwable.printStackTrace()
                fragment.requireActivity().runOnUiThread(
                    EvreZaActionRunnable(
                        fragment,
                        5
                    )
                )
            }
            else -> {
                // The else branch covers case 6 from EvreZaAction and every other index not
                // listed.
                throwable.printStackTrace()
                fragment.requireActivity().runOnUiThread(
                    EvreZaActionRunnable(fragment, 7)
                )
            }
        }
    }
}
