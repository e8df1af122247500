/*
 * Edits the idle alert: an on/off switch plus interval, maximum notification count and idle time,
 * all taken from an AlertSettings passed in the arguments. onViewCreated finds the alert whose
 * type is 4 and the idle block. It snaps each number to a listed option or a default with
 * findOptionOrDefault, then publishes the result into titleLiveData, messageLiveData and
 * itemsLiveData. onThirdOptionChanged writes the values held in messageLiveData back onto those
 * objects and sends an AlertSettings carrying that alert and the idle block through
 * alertServiceViewModel. isFullScreen and the other option callbacks each hand
 * IdlePickerPopupAction their own selector.
 */
package hmns.global.mobile.pages.main.more.appsetting.notification

import alerts.IntervalOptions
import alerts.MaxNotiCountOptions
import alerts.PageOptions
import android.os.Bundle
import android.view.View
import app.account.FunctionCallbackAdapter
import app.charge.FunctionAdapter
import app.dalrivo.FragmentActionRunnable
import app.galmeren.IdlePickerPopupAction
import app.main2.CallbackAction
import app.notification.settings.GalmeRenSettings
import app.route.DismissProgressRunnable
import util.AppUtils
import app.viewmodel6.ControlAppViewModel
import hmns.global.server.model.alert.AlertSettings
import hmns.global.ui.pages.appsetting.notification.UxGalmeRenSettingFragment

class GalmeRenSettingFragment : UxGalmeRenSettingFragment() {
    lateinit var alertSetting: AlertSettings
    lateinit var alertServiceViewModel: ControlAppViewModel

    /**
     * Display strings used to match the idle time in findOptionOrDefault. Every element of
     * IntervalOptions.OPTIONS must be a SpinnerEntry, or the cast throws while the fragment is
     * being constructed.
     */
    val idleTimeOptions = IntervalOptions.OPTIONS.map { (it as app.banner.SpinnerEntry).displayValue }.toTypedArray()
    /**
     * Display strings matched against the alert interval. They are built from PageOptions.OPTIONS
     * with the same SpinnerEntry cast.
     */
    val intervalOptions = PageOptions.OPTIONS.map { (it as app.banner.SpinnerEntry).displayValue }.toTypedArray()
    /**
     * Each option goes through toInt() before toString(), so the strings take the form
     * Int.toString() produces and compare directly with a maximum count.
     */
    val maxNotiCountOptions = MaxNotiCountOptions.OPTIONS.map { it.toInt().toString() }.toTypedArray()

    /**
     * Returns true only when enabledLiveData holds true; false or null returns false without the
     * call. Selector 1 is used here, 2, 3 and 5 in the option callbacks, and 4 as the save error
     * callback.
     */
    override fun isFullScreen(): Boolean {
        return if (viewModel.enabledLiveData.value == true) {
            android.support.v4.media.session.h_2.H(this, IdlePickerPopupAction(this, 1))
            true
        } else {
            false
        }
    }

    override fun onFirstOptionChanged() {
        android.support.v4.media.session.h_2.H(this, IdlePickerPopupAction(this, 2))
    }

    override fun onSecondOptionChanged() {
        android.support.v4.media.session.h_2.H(this, IdlePickerPopupAction(this, 3))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        alertServiceViewModel = com.bumptech.glide.e_2.p(this, ControlAppViewModel::class.java)
        val arguments = arguments
        if (arguments != null) {
            // This is a hard cast, so a missing or non-AlertSettings extra throws here. Null
            // arguments leave alertSetting uninitialized, and the next line then throws.
            alertSetting = arguments.getSerializable("SERIALIZABLE_ALERT_SETTING") as AlertSettings
        }
        val alerts = alertSetting.alertList
        val idleAlert = alerts.firstOrNull { it.type == 4 }
        // A missing alert or a null enable counts as 1, so the switch starts on. An enable of 0
        // starts it off.
        val checked = (idleAlert?.enable ?: 1) == 1
        val intervalTime = idleAlert?.interval
        val idle = alertSetting.idle
        val maxCount = idle?.maxNotiCount
        val idleTime = idle?.idleTime
        val vm = viewModel
        // titleLiveData and messageLiveData receive equal but separate instances, and
        // onThirdOptionChanged reads only messageLiveData. The defaults are 15 for interval and
        // idle time and 3 for the count.
        vm.titleLiveData.value = GalmeRenSettings(checked, findOptionOrDefault(intervalTime, 15, intervalOptions), findOptionOrDefault(maxCount, 3, maxNotiCountOptions), findOptionOrDefault(idleTime, 15, idleTimeOptions))
        vm.messageLiveData.value = GalmeRenSettings(checked, findOptionOrDefault(intervalTime, 15, intervalOptions), findOptionOrDefault(maxCount, 3, maxNotiCountOptions), findOptionOrDefault(idleTime, 15, idleTimeOptions))
        vm.itemsLiveData.value = checked
    }

    override fun onThirdOptionChanged() {
        val progress = com.bumptech.glide.d_2.g0(this)
        val alerts = alertSetting.alertList
        val idleAlert = alerts.firstOrNull { it.type == 4 }
        val idleSetting = alertSetting.idle
        // When messageLiveData is empty, nothing is rewritten and the current values are sent
        // unchanged.
        val settings = viewModel.messageLiveData.value
        if (settings != null) {
            // A null idleSettingChecked is treated like false and gives 0. When no alert has type
            // 4, the enable and interval writes are skipped.
            idleAlert?.enable = if (settings.idleSettingChecked == true) 1 else 0
            // The fallbacks 15, 15 and 3 match the defaults that onViewCreated uses.
            idleAlert?.interval = if (settings.intervalTime != null) settings.intervalTime!! else 15
            idleSetting.idleTime = if (settings.idleTime != null) settings.idleTime!! else 15
            idleSetting.maxNotiCount = if (settings.idleMaxNotiCount != null) settings.idleMaxNotiCount!! else 3
        }
        // The values are written onto the objects read from alertSetting. The request carries only
        // the idle alert and the idle block, not the whole alert list.
        val setting = AlertSettings().apply {
            alertList = AppUtils.singletonList2(idleAlert)
            this.idle = idleSetting
        }
        // Builds and subscribes the update request; the progress dialog is closed when it ends
        val alertServiceViewModel = alertServiceViewModel
        val source = alertServiceViewModel.session.current()
        val mapper = FunctionAdapter(CallbackAction(17, alertServiceViewModel, setting), 14)
        val request = Ka.a_2(5, source, mapper)
        val observed = Ka.h_2(request, Ca.MainLooperSchedulers.a(), 1)
        val completable: Ba.b_2 = Ka.a_2(1, observed, DismissProgressRunnable(progress, 9))
        val onComplete = FragmentActionRunnable(19, this)
        val onError = IdlePickerPopupAction(this, 4)
        val disposable = completable.j(FunctionCallbackAdapter(onError, 18), onComplete)
        compositeDisposable.a(disposable)
    }

    override fun onFourthOptionChanged() {
        android.support.v4.media.session.h_2.H(this, IdlePickerPopupAction(this, 5))
    }

    companion object {
        // Returns the value when it is one of the options, otherwise the default
        fun findOptionOrDefault(value: Int?, defaultValue: Int, options: Array<String>): Int {
            var result = defaultValue
            for (option in options) {
                if (option == value.toString()) {
                    result = value ?: defaultValue
                    break
                }
            }
            return result
        }
    }
}
