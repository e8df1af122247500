/*
 * Runs one of three screen actions for the SVM image fragment, chosen by kind; it works as an
 * RxJava Action or as a one-argument callback. Kind 0 acts as a back press, kind 1 navigates with
 * the SVM image request code, and any other kind posts "updateList" to a shared LiveData and then
 * leaves the screen.
 */
package app.di

import io.reactivex.rxjava3.functions.Action
import app.banner.BannerClickListener
import android.support.v4.media.session.DpConverter
import androidx.lifecycle.MutableLiveData
import hmns.global.mobile.special.svm.SVMImageFragment

class SvmFragmentAction(
    private val fragment: SVMImageFragment,
    private val kind: Int,
) : Action, (Any?) -> Unit {

    /** Handed on as a callback (a dialog's builder, an error consumer): the argument is not read. */
    override fun invoke(p1: Any?) = run()

    override fun run() {
        when (kind) {
            0 -> {
                fragment.requireActivity().onBackPressed()
            }
            1 -> {
                DpConverter.navigate(fragment, RequestCodes.SVM_IMAGE)
            }
            else -> {
                // LiveData.setValue must be called on the main thread, so this action has to run
                // there.
                @Suppress("UNCHECKED_CAST")
                (BannerClickListener.factory.getCache().binding as MutableLiveData<String>).setValue("updateList")
                val activity = fragment.requireActivity()
                // popBackStack only queues the pop, so the count read next is still the count from
                // before it; the activity is finished only when the stack was already empty.
                activity.supportFragmentManager.popBackStack()
                if (activity.supportFragmentManager.backStackEntryCount == 0) {
                    activity.finish()
                }
            }
        }
    }
}
