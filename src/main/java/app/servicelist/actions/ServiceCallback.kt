/*
 * A single RxJava Consumer whose constructor index decides how to cast target and what to do with
 * each item. The actions are: applying service categories to ServiceListFragment, cleaning a
 * string, showing a toast and clearing download state on a video player, completing an emitter,
 * driving the password-change and password dialogs, and refreshing the home screen. Any unmatched
 * index clears a tracking row after an unauthorized error. The casts of target and t must match
 * the index, or they throw ClassCastException.
 */
package app.servicelist.actions

import app.charge.SettingsBinding
import app.event.ResultEvent
import app.locale.FeatureFlags
import app.AppUtils
import app.startup2.Cleanable
import app.support.util.CommonUtils
import app.ui.dialog.showToast
import app.ui.ext.finishRefresh
import app.ui.ext.hideProgress
import hmns.global.mobile.pages.zalvono.ZalvoNoVideoPlayerFragment
import hmns.global.mobile.pages.main.MainHomeFragment
import hmns.global.mobile.pages.main.more.servicelist.ServiceListFragment
import hmns.global.mobile.repositories.VehicleRepository2
import hmns.global.server.model.setting.ServiceSettingPayload
import hmns.global.ui.pages.password.UxPasswordChangeDialogFragment
import hmns.global.ui.pages.password.UxPasswordDialogFragment
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.Response

class ServiceCallback(
    private val index: Int,
    private val target: Any
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (index) {
            0 -> {
                val fragment = target as ServiceListFragment
                if (t is ServiceSettingPayload) {
                    val payload = t
                    // A null serviceCategorys leaves every flag unchanged, but the null list is
                    // still stored and passed to buildServiceItems below.
                    payload.serviceCategorys?.forEach { category ->
                        if (category.categoryName == 5) {
                            if (!category.isCategoryStatus) {
                                AppUtils.logDebug("disableFetch")
                                // When category 5 is disabled, fetchTime is set to 0L. When it is
                                // enabled, the latest vehicle status is requested, and
                                // onErrorComplete swallows any error.
                                SettingsBinding.fetchTime.value = 0L
                            } else {
                                fragment.vehicleStatusViewModel.observeLatest()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .ignoreElement()
                                    .onErrorComplete()
                                    .subscribe()
                            }
                        } else if (category.categoryName == 7) {
                            // Support counts only for the values 1 or 2. For example, 0 or 3 gives
                            // false.
                            fragment.vehicleOtaSupported =
                                (category.ecuOtaUpdateSupport == 1) ||
                                        (category.ecuOtaUpdateSupport == 2)
                        } else if (category.categoryName == 6) {
                            fragment.infotainmentOtaSupported =
                                (category.otaUpdateSupport == 1) ||
                                        (category.otaUpdateSupport == 2)
                        }
                    }

                    // This runs after the loop, so vehicleOtaSupported and
                    // infotainmentOtaSupported already reflect this payload when the items are
                    // built.
                    fragment.serviceCategories = payload.serviceCategorys
                    fragment.buildServiceItems(payload.serviceCategorys)
                    fragment.hideProgress()
                    fragment.finishRefresh()
                }
            }
            1 -> (target as Cleanable).clean(t as String)
            2 -> {
                // Indices 2 to 4 only check that the item is a Response. Any other type raises
                // ClassCastException.
                t as Response<*>
            }
            3 -> {
                t as Response<*>
            }
            4 -> {
                t as Response<*>
            }
            5 -> {
                val fragment = target as ZalvoNoVideoPlayerFragment
                fragment.showToast(2131886519)
                fragment.clearDownloadState()
            }
            6 -> {
                val emitter = target as ObservableEmitter<*>
                emitter.onComplete()
            }
            7 -> {
                val fragment = target as UxPasswordChangeDialogFragment
                val history = fragment.history
                val buffer = fragment.passwordBuffer
                // history grows by one entry on every call, including the last one. submit reads
                // only the first three entries, so history must hold at least three by the time
                // titleIndex reaches 3.
                history.add(buffer.getText())
                val step = fragment.titleIndex

                if (step < 3) {
                    fragment.titleIndex = step + 1
                    // showTitle receives the step value from before the increment.
                    fragment.showTitle(step)
                    buffer.clear()
                    // Clears indicators 0 through 3 so the next entry starts unselected.
                    for (i in 0 until 4) {
                        fragment.setIndicatorSelected(i, false)
                    }
                } else
                    fragment.submit(
                        history[0] as String,
                        history[1] as String,
                        history[2] as String
                    )
            }
            8 -> {
                val fragment = target as UxPasswordDialogFragment
                fragment.handlePassword(fragment.passwordBuffer.getText())
                fragment.dismiss()
            }
            9 -> {
                val fragment = target as MainHomeFragment

                // With scheduledRefresh on, scheduleRefresh(0L) replaces the direct
                // fetchVehicleStatus(true) call.
                if (FeatureFlags.scheduledRefresh)
                    fragment.scheduleRefresh(0L)
                else
                    fragment.fetchVehicleStatus(true)

                ResultEvent.post()
                fragment.hideProgress()
                fragment.finishRefresh()
            }
            else -> {
                val e = t as Throwable
                val repository = target as VehicleRepository2
                // Only an unauthorized error deletes data. Any other error is ignored.
                if (CommonUtils.hasErrorCode("unauthorized", e)) {
                    val trackingDao = repository.trackingDao
                    val db = trackingDao.database as hmns.global.mobile.repositories.AppDatabase
                    db.assertNotSuspendingTransaction()
                    val statement = trackingDao.deleteStatement
                    val acquire = statement.acquire()
                    // Binds "dealer_br" to the first statement parameter. SQLite parameter indices
                    // start at 1.
                    acquire.bindString(1, "dealer_br")
                    try {
                        // The delete is committed only if executeUpdateDelete returns normally.
                        // Otherwise endTransaction ends the transaction without
                        // setTransactionSuccessful, which rolls it back.
                        db.beginTransaction()
                        try {
                            acquire.executeUpdateDelete()
                            db.setTransactionSuccessful()
                        } finally {
                            db.endTransaction()
                        }
                    } finally {
                        // The outer finally returns the acquired statement to deleteStatement even
                        // when the transaction throws.
                        statement.release(acquire)
                    }
                }
            }
        }
    }
}
