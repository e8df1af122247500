/*
 * Runs one of two fragment actions, chosen by kind, and casts its four untyped arguments to what
 * that action needs. Kind 0 finishes a vehicle selection. It dismisses the progress dialog,
 * refreshes the fragment, fetches the profile on a background scheduler with the result delivered
 * on the main looper, and then clears the last stored location. Any other kind opens the media
 * viewer for a saved recording. It passes the record list, the selected item's index and the front
 * and rear GPS metadata lists.
 */
package app.poi

import android.content.Intent
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import app.AppUtils
import app.dalrivo.FunctionConsumer
import app.charge.ProfileUtils
import app.evreza.ErrorAction
import app.evreza.PageActionLambda
import app.locale.FeatureFlags
import app.settings.AppSettings
import app.viewmodel6.ProfileViewModel
import carselection.CarSelectionHolder
import carselection.CarSelectionStatus
import com.bumptech.glide.c_2
import com.welvara.ccs.zalvono.screen.main.view.list.data.LocalRecordItem
import com.welvara.ccs.zalvono.screen.main.view.list.data.RecordItem
import hmns.global.mobile.pages.zalvono.ZalvoNoMediaViewerActivity
import hmns.global.mobile.pages.zalvono.ZalvoNoSavedVideoFragment
import hmns.global.ui.common.UxBaseFragment
import hmns.global.ui.pages.vehicleselect.UxVehicleItem
import java.util.ArrayList

class FragmentActionRunnable(
    private val fragment: UxBaseFragment,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val kind: Int
) : Fa.a_2 {
    override fun run() {
        val f = fragment
        when (kind) {
            0 -> {
                val progress = arg1 as AlertDialog
                val viewModel = arg2 as ProfileViewModel
                val settings = arg3 as AppSettings
                val item = arg4 as UxVehicleItem
                AppUtils.logVerbose("handleVehicleSelected()")
                c_2.D(f)
                if (FeatureFlags.carChangeSyncEnabled) {
                    // The car-changed message goes out only when the sync flag is on and a car is
                    // selected, and only while the fragment still has a context.
                    if (CarSelectionHolder.status != CarSelectionStatus.NOT_CAR_SELECTED) {
                        f.context?.let { ctx ->
                            android.support.v4.media.session.h_2.D(ctx, "sendCarChanged")
                        }
                    }
                }
                progress.dismiss()
                c_2.r0(f)
                c_2.t0(f)
                // The fetched profile goes to a PageActionLambda built with the settings and the
                // chosen item. Any error goes to ErrorAction.
                viewModel.repository
                    .fetch()
                    .p(ab.BackgroundSchedulers.c)
                    .i(Ca.MainLooperSchedulers.a())
                    .m(
                        FunctionConsumer(PageActionLambda(29, settings, item), 25),
                        ErrorAction(25)
                    )
                ProfileUtils.lastLocation = null
            }
            else -> {
                // Every kind other than 0 requires the fragment to be a
                // ZalvoNoSavedVideoFragment.
                val adapter = (f as ZalvoNoSavedVideoFragment)
                val selectedItem: RecordItem = arg1 as LocalRecordItem
                @Suppress("UNCHECKED_CAST")
                val list = arg2 as ArrayList<Parcelable>
                @Suppress("UNCHECKED_CAST")
                val frontList = arg3 as ArrayList<Parcelable>
                @Suppress("UNCHECKED_CAST")
                val rearList = arg4 as ArrayList<Parcelable>
                val intent = Intent(adapter.requireContext(), ZalvoNoMediaViewerActivity::class.java)
                // With CLEAR_TOP and SINGLE_TOP, a viewer already in the task is brought to the
                // top and receives the new intent, instead of a second viewer being stacked.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.putParcelableArrayListExtra("RECORD_ITEM_LIST", list)
                // indexOf matches by equals. If the selected item is not in the list, the index
                // sent is -1.
                intent.putExtra("SELECTED_ITEM_INDEX", list.indexOf(selectedItem))
                intent.putParcelableArrayListExtra("FRONT_GPS_META_DATA_LIST", frontList)
                intent.putParcelableArrayListExtra("REAR_GPS_META_DATA_LIST", rearList)
                adapter.startActivity(intent)
            }
        }
    }
}
