/*
 * A parcelable pair of a valet's ActiveState and its ValetDetail, read by updateValet.
 */
package hmns.global.ui.pages.main.home.valet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import valet.ActiveState

@Parcelize
data class ValetInfo(
    val mode: ActiveState,
    val detail: ValetDetail
) : Parcelable
