/*
 * Edits the charge-finish alarm timings and sends the chosen set to the server. onCreate reads a
 * ChargeAlarm from the arguments, maps codes 1 to 3 to ChargeNotificationTiming values and hands
 * them to the state holder. bindCheckBoxes turns the checked boxes back into codes, using Off when
 * none are checked. It chains the auth-token source with a CallbackAction carrying those codes,
 * switches to the main thread, then runs a DismissAction. The result goes to a success dispatcher
 * and an error handler, and the subscription is kept in compositeDisposable. remoteViewModel is
 * set only in onViewCreated, so bindCheckBoxes must not run before the view is created.
 */
package hmns.global.mobile.pages.evservice

import android.os.Bundle
import android.view.View
import app.zalvono.callbacks.DismissAction
import app.viewmodel4.ChargeNotificationTiming
import collections.CollectionUtils
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import app.widget.setup.FunctionConsumer
import app.dispatch3.CallbackDispatcher
import handlers.ObserverDispatcherSetup
import hmns.global.server.model.charge.ChargeAlarm
import hmns.global.ui.pages.chargefinishnotificationsetting.UxChargeFinishNotificationSettingFragment
import java.util.ArrayList
import logging.AppLog
import Ka.a_2 as ChainedOperation
import app.main2.CallbackAction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainSchedulers
import viewmodel.FunctionAdapter
import app.remote.model.RemoteViewModel

class ChargeFinishNotificationSettingFragment : UxChargeFinishNotificationSettingFragment() {

    lateinit var remoteViewModel: RemoteViewModel
    /**
     * Starts empty and stays empty unless the arguments hold a usable ChargeAlarm.
     */
    var alarmTimes = arrayListOf<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The safe cast gives null for a missing or differently typed extra, and alarmTimes
            // then falls back to an empty list.
            val chargeAlarm = it.getSerializable("EXTRA_SERIALIZE_ALARM_TYPE") as? ChargeAlarm
            AppLog.logDebug("chargeAlarm = $chargeAlarm")
            // alarmTimes also becomes empty when alarmTime is null or is not an ArrayList.
            this.alarmTimes = chargeAlarm?.alarmTime as? ArrayList<Int> ?: arrayListOf()
        }

        val oldItems = stateLazy.value.state
        val chargeTimeList = arrayListOf<ChargeNotificationTiming>()
        // Codes outside 1 to 3 are skipped. For example, [1, 3, 0] becomes [Before10Min,
        // Before30Min].
        this.alarmTimes.forEach { alarmTime ->
            when (alarmTime) {
                1 -> chargeTimeList.add(ChargeNotificationTiming.Before10Min)
                2 -> chargeTimeList.add(ChargeNotificationTiming.Before20Min)
                3 -> chargeTimeList.add(ChargeNotificationTiming.Before30Min)
            }
        }
        oldItems.j(chargeTimeList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.remoteViewModel = e_2.p(this, RemoteViewModel::class.java)
    }

    override fun bindCheckBoxes(checkBoxes: ArrayList<android.widget.CheckBox>) {
        // The boxes are the 10, 20 and 30 minute timings, in that order.
        val checkedItems = ArrayList(checkBoxes.indices.filter { checkBoxes[it].isChecked }.map { ChargeNotificationTiming.values()[it] })
        // With nothing checked, the request carries Off's code instead of an empty list.
        if (checkedItems.isEmpty()) {
            checkedItems.add(ChargeNotificationTiming.Off)
        }
        // The size from collectionSizeOrDefault only presizes the list; codes are added below in
        // the same order as the checked timings.
        val arrayList = ArrayList<Int>(
            CollectionUtils.collectionSizeOrDefault(
                checkedItems
            )
        )
        val it = checkedItems.iterator()
        while (it.hasNext()) {
            arrayList.add((it.next() as ChargeNotificationTiming).code)
        }
        val glRequestManager = d_2.g0(this)
        val remoteViewModel = this.remoteViewModel
        val authRepository = remoteViewModel.authRepository
        // The auth-token source is the first stage of the chain; the alarm request built from
        // arrayList runs after it through alarmRequestAdapter.
        val dismissListener = authRepository.getAuthToken()
        val alarmRequest = CallbackAction(
            27,
            remoteViewModel,
            arrayList
        )
        val alarmRequestAdapter = FunctionAdapter(
            alarmRequest,
            28
        )
        val zipped =
            ChainedOperation(
                5,
                dismissListener,
                alarmRequestAdapter
            ).observeOn(MainSchedulers.mainThread())
        val dismissAction = DismissAction(
            glRequestManager,
            23
        )
        val flatMap =
            ChainedOperation(
                1,
                zipped,
                dismissAction
            )
        val errorHandler = ObserverDispatcherSetup(
            5,
            this
        )
        val successCallback = CallbackDispatcher(
            29,
            this
        )
        val subscribe =
            flatMap.toSingleDefault(Unit).subscribe(
                FunctionConsumer(
                    successCallback,
                    9
                ), errorHandler
            )
        val compositeDisposable = this.compositeDisposable
        // Each call to bindCheckBoxes adds another subscription to compositeDisposable.
        compositeDisposable.add(subscribe)
    }
}
