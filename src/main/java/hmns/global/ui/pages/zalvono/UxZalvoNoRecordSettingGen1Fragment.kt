package hmns.global.ui.pages.zalvono

import android.os.Bundle
import android.view.View

/** Base of the record setting of first-generation cameras: its driving and parking record rows, recording on or off. */
abstract class UxZalvoNoRecordSettingGen1Fragment :
    hmns.global.mobile.pages.zalvono.ZalvoNoRecordSettingBaseFragment(R.layout.ux_fragment_zalvono_record_setting_gen1) {

    abstract fun onRecordStart()

    abstract fun onRecordStop()

    abstract fun setEnabledState(enabled: Boolean)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.zalvoNoDrivingRecord).setOnClickListener { onRecordStart() }
        view.findViewById<View>(R.id.zalvoNoParkingRecord).setOnClickListener { onRecordStop() }
    }
}
