package app.di

import hmns.global.mobile.special.svm.SVMVideoFragment
import io.reactivex.rxjava3.functions.Consumer

/** A frame of the SVM video screen could not be saved: the failure is shown on the screen. */
class SvmVideoErrorHandler(private val fragment: SVMVideoFragment, val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        com.bumptech.glide.c_2.i0(fragment, error, null)
    }
}
