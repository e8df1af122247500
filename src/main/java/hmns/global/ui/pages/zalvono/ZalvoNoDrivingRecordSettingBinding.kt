package hmns.global.ui.pages.zalvono

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar

/**
 * The views of the driving record setting screen (ux_fragment_zalvono_driving_record_setting): the
 * toolbar and, in driveRecordLayout, the event record (rcdDrvMode) and audio record (rcdDrvEvtMode)
 * toggles.
 */
class ZalvoNoDrivingRecordSettingBinding(val root: View) {
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    val driveRecordLayout = DriveRecordLayout(root.findViewById(R.id.drive_record_layout))

    class DriveRecordLayout(val root: View) {
        val rcdDrvMode: SwitchCompat = root.findViewById(R.id.rcd_drv_mode)
        val rcdDrvEvtMode: SwitchCompat = root.findViewById(R.id.rcd_drv_evt_mode)
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ZalvoNoDrivingRecordSettingBinding =
            ZalvoNoDrivingRecordSettingBinding(
                inflater.inflate(R.layout.ux_fragment_zalvono_driving_record_setting, parent, false)
            )
    }
}
