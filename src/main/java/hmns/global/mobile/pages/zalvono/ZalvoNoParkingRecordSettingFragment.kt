package hmns.global.mobile.pages.zalvono

import android.os.Bundle
import android.view.View
import app.zalvono.callbacks.ParkingSettingHandler
import app.zalvono.callbacks.ZalvoNoSettingViewModel
import app.zalvono.events.UxZalvoNoSettingInfo
import com.bumptech.glide.d_2
import hmns.global.ui.pages.zalvono.UxZalvoNoParkingRecordSettingFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

/** The camera's parking record setting: reads the camera's settings and sends each change. */
class ZalvoNoParkingRecordSettingFragment : UxZalvoNoParkingRecordSettingFragment() {

    /** The requests to the camera (RxJava 3, as the setting view model returns them). */
    private val requests = CompositeDisposable()

    private val settingViewModel: ZalvoNoSettingViewModel
        get() = com.bumptech.glide.e_2.p(this, ZalvoNoSettingViewModel::class.java) as ZalvoNoSettingViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = d_2.g0(this)
        requests.add(
            settingViewModel.loadSettingInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { dialog.dismiss() }
                .subscribe({ info -> ParkingSettingHandler(this, 0).invoke(info) },
                    { error -> ParkingSettingHandler(this, 1).invoke(error) })
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requests.clear()
    }

    override fun setPeriod(period: Int) = update { if (it.rcdTimeItemV2 == period) null else it.copy(rcdTimeItemV2 = period) }

    override fun setParkingRecordEnabled(enable: Boolean) =
        update { if (it.rcdPrkMode == enable) null else it.copy(rcdPrkMode = enable) }

    override fun setParkingEventRecordEnabled(enable: Boolean) =
        update { if (it.rcdPrkEvtMode == enable) null else it.copy(rcdPrkEvtMode = enable) }

    override fun setParkingEventMessageEnabled(enable: Boolean) =
        update { if (it.prkEvtMsg == enable) null else it.copy(prkEvtMsg = enable) }

    /**
     * Applies [change] to the loaded settings and sends them; nothing is sent before the settings
     * are loaded or when the value is unchanged (change gives null). A failed send restores the
     * previous settings.
     */
    private fun update(change: (UxZalvoNoSettingInfo) -> UxZalvoNoSettingInfo?) {
        val old = viewModel.settingInfo.value ?: return
        val new = change(old) ?: return
        viewModel.settingInfo.value = new
        val dialog = d_2.g0(this)
        requests.add(
            settingViewModel.updateSetting(new)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { dialog.dismiss() }
                .subscribe({ }, { error ->
                    viewModel.settingInfo.value = old
                    ParkingSettingHandler(this, 1).invoke(error)
                })
        )
    }
}
