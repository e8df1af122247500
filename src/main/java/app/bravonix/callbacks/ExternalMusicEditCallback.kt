/*
 * Runs each step of removing music services from the edit screen, and mode picks the step an
 * instance performs. Any mode outside 0 to 4 fills a confirmation dialog whose positive button is
 * a mode 4 instance. Mode 4 reads the fragment's serviceList, builds a source from it and the
 * repository, and subscribes with a mode 2 instance for success and a mode 3 instance for failure.
 * Modes 0 and 1 take a service-name list or its error. The state these steps share is the
 * fragment's editViewModel.
 */
package app.bravonix.callbacks

import Ba.F_2
import android.app.Activity
import app.popup.AlertDialogHelper
import app.lambda.LambdaFunction
import hmns.global.mobile.pages.personalservice.external.musicsstreaming.ExternalServiceBravoNixEditFragment
import hmns.global.mobile.repositories.ResultMapper2
import hmns.global.server.model.cinemo.DeletedService
import app.dalrivo.DialogDismissRunnable
import app.dalrivo.FunctionConsumer
import rxops.FlatMapSingle
import rxsources.PoiSourceSubscribe
import schedulers.SchedulerProvider
import app.zalvono.callbacks.MessageFormatter

/**
 * p1 must have the type that the chosen branch casts to, or a ClassCastException is thrown.
 */
class ExternalMusicEditCallback(val fragment: ExternalServiceBravoNixEditFragment, val mode: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (this.mode) {
            0 -> {
                // p1 must be a non-null List<String>, and a null here throws.
                val services = (p1 as List<String>).toTypedArray()
                fragment.editViewModel.serviceItems.j(fragment.toServiceItems(services))
                // serviceList is passed its own current value after serviceItems is set.
                fragment.editViewModel.serviceList.j(fragment.editViewModel.serviceList.d() as List<*>?)
            }
            1 -> {
                p1 as Throwable
                com.bumptech.glide.c_2.i0(fragment, p1, null)
            }
            2 -> {
                // A null list stays null, and only the entries with isDelete set are kept.
                val existParamList = (p1 as List<DeletedService>?)?.filter { it.isDelete }
                var isNotException = false
                if (!(existParamList == null || existParamList.isEmpty())) {
                    isNotException = true
                }
                if (isNotException) {
                    // If the fragment has no attached activity, nothing happens.
                    fragment.activity?.run {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                } else {

                    fragment.activity?.run {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }

                }
            }
            3 -> {
                p1 as Throwable
                com.bumptech.glide.c_2.i0(fragment, p1, null)
            }
            4 -> {
                // A null list finishes with RESULT_OK and never reaches the repository.
                val list = fragment.editViewModel.serviceList.d() as List<*>?
                if (list == null) {
                    fragment.activity?.run {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                } else {

                    val progress = com.bumptech.glide.d_2.g0(fragment)
                    val repository = fragment.bravoNixViewModel.repository

                    // Without a cinemoApi, the source is built from the formatted
                    // "persistence.invalid.data" message, so loadCinemoToken is never called.
                    val serviceList: F_2<*> = F_2.of(if (repository.cinemoApi == null) {
                        MessageFormatter.format("persistence.invalid.data", "Not Support BravoNix Cinemo.")
                    } else {
                        FlatMapSingle(repository.loadCinemoToken(), ResultMapper2(14, LambdaFunction(14, repository, list)), 0)
                    })

                    val observed = serviceList.i(SchedulerProvider.scheduler())
                    // The progress object from g0 goes into a DialogDismissRunnable, which is
                    // wrapped around the scheduled source.
                    val dismissing: F_2<*> = F_2.of(PoiSourceSubscribe(4, observed, DialogDismissRunnable(progress, 4)))
                    val delete = dismissing.m(
                        FunctionConsumer(ExternalMusicEditCallback(fragment, 2), 15),
                        FunctionConsumer(ExternalMusicEditCallback(fragment, 3), 16)
                    )

                    // The subscription is kept in the fragment's compositeDisposable.
                    fragment.compositeDisposable.a(delete)
                }
            }
            else -> {
                (p1 as AlertDialogHelper).run {
                    // The neutral button gets the no-op dismiss callback.
                    setMessage(fragment.getString(2131887938))
                    setPositiveButton(2131886431, ExternalMusicEditCallback(fragment, 4))
                    setNeutralButton(2131886423, DialogDismissNoOpCallback)
                }
            }

        }
    }

}
