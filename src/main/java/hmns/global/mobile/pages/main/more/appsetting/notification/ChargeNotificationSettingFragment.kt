/*
 * Edits the two charge-related push toggles, Climate and Charge, on top of a PushSetting taken
 * from the fragment arguments. onCreate reads the setting. onViewCreated builds the two rows and
 * checks them through updateItemStates. onItemsChanged writes each row's checked state into both
 * the start and end flags of its group and sends the edited object through settingViewModel.
 * isFullScreen finishes the hosting activity and returns pushSetting under
 * RES_SERIALIZABLE_PUSH_SETTING, the key that NotificationSettingFragment.onActivityResult reads.
 */
package hmns.global.mobile.pages.main.more.appsetting.notification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.account.FunctionCallbackAdapter
import app.main2.CallbackAction
import app.notification.settings.ChargeItemInfo
import app.route.DismissProgressRunnable
import app.startup2.ActionRunnable
import app.viewmodel6.DispatchLambda
import app.viewmodel6.MainViewModel
import app.viewmodel6.ScopedMapper
import hmns.global.server.model.setting.PushSetting
import hmns.global.ui.pages.appsetting.notification.UxChargeNotificationSettingFragment
import hmns.global.ui.pages.appsetting.notification.UxChargeNotificationSettingItem

class ChargeNotificationSettingFragment : UxChargeNotificationSettingFragment() {
    lateinit var settingViewModel: MainViewModel
    /**
     * This stays null when the argument is missing or is not a PushSetting. In that case
     * updateItemStates shows both rows checked, and onItemsChanged starts from a new
     * PushSetting().
     */
    var pushSetting: PushSetting? = null

    /**
     * Always returns true. When an activity is attached, it first sets RESULT_OK with pushSetting
     * as it stands at this moment and then finishes the activity.
     */
    override fun isFullScreen(): Boolean {
        val activity = activity
        if (activity != null) {
            val result = Intent()
            result.putExtra("RES_SERIALIZABLE_PUSH_SETTING", pushSetting)
            activity.setResult(Activity.RESULT_OK, result)
            activity.finish()
        }
        return true
    }

    override fun onItemsChanged(items: List<UxChargeNotificationSettingItem>) {
        val progress = com.bumptech.glide.d_2.g0(this)
        // Edits go onto the object that copy() returns rather than onto pushSetting. That edited
        // object is also what the completion callback receives.
        val setting = if (pushSetting == null) PushSetting() else pushSetting!!.copy()
        for (item in items) {
            val on = item.checked.get()
            when (item.type) {
                ChargeItemInfo.Climate -> {
                    // One row drives both flags of its group. For example, Climate unchecked sets
                    // isEvHvacStartEnabled and isEvHvacEndEnabled to false. Any other type changes
                    // nothing.
                    setting.isEvHvacStartEnabled = on
                    setting.isEvHvacEndEnabled = on
                }
                ChargeItemInfo.Charge -> {
                    setting.isEvChargeStartEnabled = on
                    setting.isEvChargeEndEnabled = on
                }
            }
        }
        // Builds and subscribes the save request; the progress dialog is closed when it ends
        val settingViewModel = settingViewModel
        val source = settingViewModel.session.current()
        val mapper = ScopedMapper(CallbackAction(29, settingViewModel, setting), 15)
        val request = Ka.a_2(5, source, mapper)
        val observed = Ka.h_2(request, Ca.MainLooperSchedulers.a(), 1)
        val completable: Ba.b_2 = Ka.a_2(1, observed, DismissProgressRunnable(progress, 8))
        val onComplete = ActionRunnable(25, this, setting)
        val onError = DispatchLambda(10, this)
        val disposable = completable.j(FunctionCallbackAdapter(onError, 17), onComplete)
        compositeDisposable.a(disposable)
    }

    /**
     * Reads the rows back from vwModel.itemsLiveData, so it must run after they are stored there.
     * A null list is skipped, and a null element throws at item!!.
     */
    fun updateItemStates() {
        @Suppress("UNCHECKED_CAST")
        val items = vwModel.itemsLiveData.value as List<UxChargeNotificationSettingItem?>?
        if (items != null) {
            for (item in items) {
                when (item!!.type) {
                    // A row is checked when pushSetting is null or when either flag of its pair is
                    // on. Start false with end true gives checked; both false gives unchecked.
                    ChargeItemInfo.Climate -> item.checked.set((pushSetting == null) || pushSetting!!.isEvHvacStartEnabled || (pushSetting != null) && pushSetting!!.isEvHvacEndEnabled)
                    ChargeItemInfo.Charge -> item.checked.set((pushSetting == null) || pushSetting!!.isEvChargeStartEnabled || (pushSetting != null) && pushSetting!!.isEvChargeEndEnabled)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            pushSetting = arguments.getSerializable("EXTRA_SERIALIZABLE_PUSH_SETTING") as? PushSetting
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // settingViewModel is lateinit and is only assigned here, so onItemsChanged must not run
        // before onViewCreated.
        settingViewModel = com.bumptech.glide.e_2.p(this, MainViewModel::class.java)
        val items: MutableList<UxChargeNotificationSettingItem> = ArrayList()
        items.add(UxChargeNotificationSettingItem(ChargeItemInfo.Climate))
        items.add(UxChargeNotificationSettingItem(ChargeItemInfo.Charge))
        // Climate comes first and Charge second. The rows are published before updateItemStates
        // runs, because it reads them back.
        vwModel.itemsLiveData.value = items
        updateItemStates()
    }
}
